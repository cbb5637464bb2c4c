/*
 * Shows a confirmation dialog with a number, a phone, a fee and an amount, and hands the confirm
 * tap to the caller. setData and setOnClickListener must both run before the view is created.
 * initData reads the notNull values, and initEvent reads the lateinit callback. The left button
 * closes the dialog. The right button only calls the caller's lambda, so the dialog stays open
 * unless that lambda closes it.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import kotlin.properties.Delegates

class GiveCheckDialog:BaseDialogFragment(){

    private lateinit var v:View
    private lateinit var onClick:(v:View) -> Unit
    /**
     * Delegates.notNull throws IllegalStateException if this is read before setData assigns it,
     * and the same holds for the three fields below.
     */
    private var number:String by Delegates.notNull()
    private var fee:String by Delegates.notNull()
    private var surplus:String by Delegates.notNull()
    private var phone:String by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: setData and setOnClickListener were not called on this one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_give_check,container,false)
        initData()
        initEvent()
        return v
    }

    private fun initEvent() {
        v.findViewById<TextView>(R.id.jb_dialog_give_check_tv_left).setOnClickListener {
            dismiss()
        }
        // The tapped View is passed straight to the stored lambda.
        v.findViewById<TextView>(R.id.jb_dialog_give_check_tv_right).setOnClickListener(onClick)
    }

    private fun initData() {
        v.findViewById<TextView>(R.id.jb_dialog_give_check_tv_number).text = number
        v.findViewById<TextView>(R.id.jb_dialog_give_check_tv_phone).text = "橘宝至" + phone
        // Fee and surplus are joined as given, with no formatting or units added.
        v.findViewById<TextView>(R.id.jb_dialog_give_tv_check).text = "手续费" + fee + " 到账" + surplus
    }

    fun setOnClickListener(onClick: (v:View) -> Unit){
        this.onClick = onClick
    }

    fun setData(number:String,fee:String,surplus:String,phone:String){
        this.number = number
        this.phone = phone
        this.fee = fee
        this.surplus = surplus
    }
}
