/*
 * Shows the customer-service screen: it binds jb_aty_service through the base activity, requests a
 * plain BaseViewModel and sets the title.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.databinding.JbAtyServiceBinding

/**
 * Customer service (客服中心), opened from the personal centre.
 */
class ServiceAty : BaseActivity<JbAtyServiceBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_service)
        getViewModel(BaseViewModel::class.java)
        setTitle("客服中心")
    }
}
