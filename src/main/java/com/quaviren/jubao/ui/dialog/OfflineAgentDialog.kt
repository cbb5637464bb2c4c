/*
 * Shows one of three dialogs chosen by type, filling the first two with msg, msgT and openValue
 * through string templates. These values come only from the constructor, so an instance recreated
 * by the system closes itself in onCreate. initType inflates the chosen layout and wires its
 * buttons, and the right button runs onClick before dismissing.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class OfflineAgentDialog(var type:Int = 0, var msg:String = "",
                         var msgT:String = "", var openValue:String = "",var onClick:(()->Unit)? = null
) : BaseDialogFragment() {

    private lateinit var v:View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (no-argument path): the constructor's values are gone, so this
        // one closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initType(inflater,container)
        return v
    }

    private fun initType(inflater: LayoutInflater, container: ViewGroup?){
        // type must be 1, 2 or 3. v is lateinit and is set only in these branches, so any other
        // value leaves it unset and reading it below throws.
        when(type){
            1 -> {
                v =  inflater.inflate(R.layout.jb_dialog_offline_agent_one, container, false)
                v.findViewById<TextView>(R.id.jb_dialog_expand_tv_title).text = "您将消耗${openValue}橘宝\n成为${msg}地区的线下代理\n享受${msgT}的地区销售权益"
            }
            2 -> {
                v =  inflater.inflate(R.layout.jb_dialog_offline_agent_two, container, false)
                v.findViewById<TextView>(R.id.jb_dialog_expand_tv_title).text = "恭喜您成为${msg}的代理商！"
                v.setOnClickListener { dismiss() }
            }
            3 -> {
                v =  inflater.inflate(R.layout.jb_dialog_offline_agent_three, container, false)
            }
        }

        // Safe calls let a layout without these buttons skip the wiring instead of failing on
        // null.
        v.findViewById<TextView>(R.id.jb_dialog_expand_tv_left)?.setOnClickListener { dismiss() }
        v.findViewById<TextView>(R.id.jb_dialog_expand_tv_right)?.setOnClickListener {
            onClick?.let { it1 -> it1() }
            dismiss() }
    }
}
