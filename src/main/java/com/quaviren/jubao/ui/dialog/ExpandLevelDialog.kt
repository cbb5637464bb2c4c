/*
 * Shows a level-up style dialog whose layout is picked by type: 1 shows msg as the title, 2 wraps
 * msg in a fixed upgrade-success message, 3 shows msg as a number next to levelName, and 4 fills
 * in no text. In whichever layout is inflated, an optional left button only closes the dialog, and
 * an optional right button runs onClick and then closes it.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class ExpandLevelDialog(var type:Int = 0, var msg:String="", var levelName:String="", var onClick:(() ->Unit)?=null) : BaseDialogFragment(){
    private lateinit var v:View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (no-argument path): the constructor's values are gone, so this
        // one closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initType(inflater,container)
        return v
    }

    private fun initType(inflater:LayoutInflater,container:ViewGroup?) {
        // v is lateinit and is assigned only inside these branches, and onCreateView returns it
        // right after this call.
        when (type) {
            1 -> {
                v = inflater.inflate(R.layout.jb_dialog_expand_one, container, false)
                v.findViewById<TextView>(R.id.jb_dialog_expand_tv_title).text=msg
            }
            2 -> {
                v = inflater.inflate(R.layout.jb_dialog_expand_two, container, false)
                v.findViewById<TextView>(R.id.jb_dialog_expand_tv_title).text="升级成功！\n" +
                        "您已升级为：$msg！\n朝着下一个目标继续努力吧！"
            }
            3 -> {
                v = inflater.inflate(R.layout.jb_dialog_expand_three, container, false)
                v.findViewById<TextView>(R.id.jb_dialog_expand_tv_number).text=msg
                v.findViewById<TextView>(R.id.jb_dialog_expand_tv_level_name).text="为$levelName"
            }
            4 ->{
                v = inflater.inflate(R.layout.jb_dialog_expand_four, container, false)
            }
        }
        // Safe calls skip any button a layout lacks; the right button runs onClick before dismiss,
        // and a null onClick just closes the dialog.
        v.findViewById<TextView>(R.id.jb_dialog_expand_tv_left)?.setOnClickListener { dismiss() }
        v.findViewById<TextView>(R.id.jb_dialog_expand_tv_right)?.setOnClickListener { onClick?.invoke();dismiss() }
    }
}
