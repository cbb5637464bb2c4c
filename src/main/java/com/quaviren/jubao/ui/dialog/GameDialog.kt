/*
 * Game dialog whose close icon and back key finish the hosting activity instead of just the
 * dialog. The left and centre text views both open WebAty with the same TYPE extra of 4. The right
 * view forwards its click to a callback that the host registers with setOnClickListener.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.ui.aty.WebAty

class GameDialog : BaseDialogFragment() {


    // 定义View
    private lateinit var v: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_game, container, false)
        initEvent()
        return v
    }

    private fun initEvent() {
        v.findViewById<ImageView>(R.id.jb_dialog_game_iv_quit).setOnClickListener {
            // Finishes the whole activity, which also removes this dialog.
            activity?.finish()
        }

        v.findViewById<TextView>(R.id.jb_dialog_game_iv_left).setOnClickListener {
            val intent = Intent(activity!!, WebAty::class.java)
            intent.putExtra("TYPE", 4)
            startActivity(intent)
        }
        v.findViewById<TextView>(R.id.jb_dialog_game_tv).setOnClickListener {
            val intent = Intent(activity!!, WebAty::class.java)
            intent.putExtra("TYPE", 4)
            startActivity(intent)
        }

        // Does nothing if the host never registered a callback.
        v.findViewById<TextView>(R.id.jb_dialog_game_iv_right).setOnClickListener {
            onClick?.invoke(it)
        }
        // 返回键关闭页面，其余按键一律拦截
        dialog?.setOnKeyListener { _, i, _ ->
            when (i) {
                KeyEvent.KEYCODE_BACK -> {
                    activity?.finish()
                    true
                }

                else -> true
            }
        }
    }

    /**
     * Null until setOnClickListener is called; this is the dialog's own hook and is separate from
     * View.setOnClickListener.
     */
    private var onClick: ((v: View) -> Unit)? = null
    fun setOnClickListener(onClick: (v: View) -> Unit) {
        this.onClick = onClick
    }
}
