/*
 * Static information dialog that inflates its layout, where the close icon dismisses the dialog
 * without any data loading.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class FincaStrategyDialog  : BaseDialogFragment(){
    // 定义View
    private lateinit var v: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_finca_strategy, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initData() {
    }
    private fun initEvent() {
        // Only the dialog is dismissed; the hosting activity stays open.
        v.findViewById<ImageView>(R.id.jb_dialog_finca_strategy_iv_quit).setOnClickListener {
            dismiss()
        }
    }
}
