/*
 * Shows a two-button confirmation dialog: the left button dismisses it, and the right button
 * passes the clicked view to the callback given to setOnRightClick. The callback is read at click
 * time, so it can be set at any point. Without it the right button does nothing and the dialog
 * stays open.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class CheckLogoutDialog : BaseDialogFragment() {

    private lateinit var v: View

    private var onRightClick: ((View) -> Unit?)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.jb_dialog_check_logout, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initEvent() {
        v.findViewById<TextView>(R.id.jb_dialog_check_logout_tv_left).setOnClickListener {
            dismiss()
        }
        v.findViewById<TextView>(R.id.jb_dialog_check_logout_tv_right).setOnClickListener {
            onRightClick?.invoke(it)
        }
    }

    fun setOnRightClick(onRightClick: (View) -> Unit?) {
        this.onRightClick = onRightClick
    }

    private fun initData() {
    }
}
