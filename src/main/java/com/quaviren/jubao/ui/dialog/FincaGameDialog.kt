/*
 * Offers a choice between two game screens. Each text button opens its activity and then finishes
 * the hosting activity, while the close icon only dismisses the dialog. Views are looked up on the
 * root inflated in onCreateView.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.ui.aty.TurnoverAty
import com.quaviren.jubao.ui.aty.TurntableAty

class FincaGameDialog :BaseDialogFragment(){
    private lateinit var v : View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v=inflater.inflate(R.layout.jb_dialog_finca_game, container,false)
        initData()
        initEvent()
        return v
    }
    private fun initEvent(){
        v.findViewById<ImageView>(R.id.jb_dialog_finca_game_iv_quit).setOnClickListener { dismiss() }
        v.findViewById<TextView>(R.id.jb_dialog_finca_game_tv_turnover).setOnClickListener {
            // Finishing the host after startActivity means leaving the game screen does not return
            // to it; activity!! throws if the dialog is no longer attached.
            startActivity(Intent(activity!!,TurnoverAty::class.java))
            activity?.finish()
        }
        v.findViewById<TextView>(R.id.jb_dialog_finca_game_tv_turntable).setOnClickListener {
            startActivity(Intent(activity!!,TurntableAty::class.java))
            activity?.finish()
        }
    }
    private fun initData(){

    }
}
