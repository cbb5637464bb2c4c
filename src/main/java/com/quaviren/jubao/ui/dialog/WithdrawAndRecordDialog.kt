/*
 * Shows the withdrawal-record dialog from its layout and closes it when the right-hand button is
 * tapped, with no other behavior of its own.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

/**
 * desc   :提现记录弹窗
 *
 */
class WithdrawAndRecordDialog : BaseDialogFragment() {
    private lateinit var v: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_withdraw_and_record, container, false)

        v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).setOnClickListener { dismiss() }
        return v
    }
}
