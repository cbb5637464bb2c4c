/*
 * Shows a blocking dialog whose title, error icon and right-button label come from public
 * properties that are read once in onCreateView, so they must be set before the view is created.
 * The left button runs its callback, finishes the host activity and then ends the process, while
 * the right button only runs onClickListener. Every key press is swallowed.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import kotlin.system.exitProcess

class BindWeChatDialog : BaseDialogFragment() {

    private lateinit var v: View

    var title: String = ""

    var isError: Boolean = false
    var rightText: String = ""
    var onLeftClickListener: (() -> Unit?)? = null
    var onClickListener: (() -> Unit?)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.jb_dialog_bind_wechat, container, false)

        // The isVisible setter uses GONE for false, so with the default false the icon takes no
        // space.
        v.findViewById<ImageView>(R.id.jb_dialog_check_logout_iv_error).isVisible = isError
        v.findViewById<TextView>(R.id.jb_dialog_check_logout_tv_title).text = title
        v.findViewById<TextView>(R.id.jb_dialog_check_logout_tv_left).setOnClickListener {
            onLeftClickListener?.invoke()
            activity?.finish()
            // Stops the whole app process after finish, so nothing queued after this click runs.
            exitProcess(0)
        }

        v.findViewById<TextView>(R.id.jb_dialog_check_logout_tv_right).setOnClickListener {
            onClickListener?.invoke()
        }
        v.findViewById<TextView>(R.id.jb_dialog_check_logout_tv_right).text = rightText
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            // 屏蔽掉手机上的返回键
            return@setOnKeyListener true
        }
        return v
    }
}
