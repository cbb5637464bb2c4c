/*
 * Shows the result of a turntable spin in one inflated layout whose title, icon, background and
 * button text are filled in according to a numeric type. Callers pass the prize text and type
 * through show, which stores them before handing off to the base class's show, so onCreateView can
 * read them when the view is built. Types 1 and 2 render the same success state, while 0 and 3
 * render two different failure states.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.GlideHandler

class TurntableDialog : BaseDialogFragment() {
    /**
     * Selects the layout state; any value other than 0 to 3 leaves the inflated layout's defaults
     * untouched.
     */
    private var type = 0
    private lateinit var v: View
    /**
     * Prize text placed after a line break in the success title; only types 1 and 2 use it.
     */
    private var success = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_turntable_not, container, false)
        initData()
        return v
    }

    private fun initData() {
        // Each branch sets the same four views, so a new state has to fill in all four or it keeps
        // whatever the layout defines.
        when (type) {
            0 -> {
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_title).text = "橘宝不足，快去做任务\n赚取橘宝吧！"
                GlideHandler.setImageResource(v.findViewById<ImageView>(R.id.jb_dialog_turntable_iv), R.mipmap.jb_img_dialog_turntable_not)
                GlideHandler.setImageResource(v.findViewById<LinearLayout>(R.id.jb_dialog_turntable_ll), R.mipmap.jb_img_dialog_turntable_fail_bg)
                // This branch sets no click listener on the button, unlike the two branches below.
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_send).text = "去做任务"
            }
            1, 2 -> {
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_title).text = "恭喜您获得\n$success"
                GlideHandler.setImageResource(v.findViewById<ImageView>(R.id.jb_dialog_turntable_iv), R.mipmap.jb_img_dialog_turntable_success)
                GlideHandler.setImageResource(v.findViewById<LinearLayout>(R.id.jb_dialog_turntable_ll), R.mipmap.jb_img_dialog_turntable_success_bg)
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_send).text = "确认"
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_send).setOnClickListener { dismiss() }
            }
            3/*未中奖*/ -> {
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_title).text = "努力一定会有收获\n下次加油！"
                GlideHandler.setImageResource(v.findViewById<ImageView>(R.id.jb_dialog_turntable_iv), R.mipmap.jb_img_dialog_turntable_fail)
                GlideHandler.setImageResource(v.findViewById<LinearLayout>(R.id.jb_dialog_turntable_ll), R.mipmap.jb_img_dialog_turntable_fail_bg)
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_send).text = "确认"
                v.findViewById<TextView>(R.id.jb_dialog_turntable_tv_send).setOnClickListener { dismiss() }
            }
        }

    }

    /**
     * Must be called instead of a plain show so that type and success are set before onCreateView
     * runs.
     */
    fun show(context: Context, success: String, type: Int) {
        this.success = success
        this.type = type
        super.show(context)
    }
}
