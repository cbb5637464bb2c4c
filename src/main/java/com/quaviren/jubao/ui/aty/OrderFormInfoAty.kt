/*
 * Shows an order's details. It asks OrderFormInfoViewModel for the order named by the ORDER_ID
 * extra, then binds the info, product and logistics LiveData to the layout as each one arrives.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.OrderFormInfoBean
import com.quaviren.jubao.databinding.JbAtyOrderFormInfoBinding

class OrderFormInfoAty : BaseActivity<JbAtyOrderFormInfoBinding>() {
    private lateinit var viewModel: OrderFormInfoViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_order_form_info)
        setTitle("订单详情")
        initData()
    }

    private fun initData() {
        viewModel = getViewModel(OrderFormInfoViewModel::class.java)

        // The !! throws if the intent has no ORDER_ID. Starting the request before the observers
        // are attached does no harm, because LiveData hands its latest value to an observer when
        // that observer becomes active.
        viewModel.request(intent.getStringExtra("ORDER_ID")!!)

        viewModel.orderInfo.observe(this, {
            binding.orderInfo = it
        })
        viewModel.orderProduct.observe(this, {
            binding.product = it
        })
        viewModel.orderLogisticsList.observe(this, {
            binding.logistics = it
            // Nothing is flagged on an empty expressData list. The flags are set before the adapter is built,
            // and a single entry gets both first and last.
            it.expressData.firstOrNull()?.first = true
            it.expressData.lastOrNull()?.last = true
            binding.adapter = BasicAdapter(this, it.expressData, R.layout.jb_item_logistics, BR.data)
        })
    }
}
