/*
 * Reads the product, sku, discount flag and quantity from the launching intent, asks the view
 * model for the order preview and fills the binding from its reply. The chosen address id lives in
 * addressId, which setAddress updates whenever the preview or a newly picked address arrives, and
 * it is sent with the order. A successful order shows a toast and closes the screen.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.bean.OrderFormVerifyBean
import com.quaviren.jubao.databinding.JbAtyOrderFormVerifyBinding

/**
 * 确认订单: shows the product, spec, quantity, total and delivery address that the store hands in,
 * lets the user pick another address and places the order.
 */
class OrderFormVerifyAty : BaseActivity<JbAtyOrderFormVerifyBinding>() {
    private lateinit var viewModel: OrderFormVerifyViewModel
    /**
     * Empty until an address arrives; an order placed before then carries an empty id.
     */
    private var addressId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_order_form_verify)
        setTitle("确认订单")
        initData()
    }

    private fun initData() {
        viewModel = getViewModel(OrderFormVerifyViewModel::class.java)
        val productId = intent.getStringExtra("SCORE_PRODUCT_ID") ?: ""
        val skuId = intent.getStringExtra("SCORE_PRODUCT_SKU_ID") ?: ""
        // Missing extras fall back to an empty id, a discount flag of 0 and a quantity of 1.
        val isDiscount = intent.getStringExtra("IS_DISCOUNT") ?: "0"
        val num = intent.getStringExtra("SCORE_PRODUCT_NUM") ?: "1"
        viewModel.request(productId, skuId, isDiscount, num)
        // Each preview reply replaces the shown product, total and address.
        viewModel.verify.observe(this) {
            binding.product = it.productInfo
            binding.totalProductPrice = it.totalProductPrice
            setAddress(it.userAddressInfo)
        }
        // The emitted value is shown as the toast text before the screen closes.
        viewModel.isSuccess.observe(this) {
            showToast(it)
            finish()
        }
        findViewById<TextView>(R.id.jb_aty_order_form_verify_tv_address).setOnClickListener {
            // The shop's address book answers a pick (or a new address) with result code 88.
            val intent = Intent().setClassName(this, "com.quaviren.dldp.activity.SwitchAddressActivity")
            // Passes the current id, which is empty when none is set.
            intent.putExtra("CHOOSE_ADDRESS_POSITION", addressId)
            intent.putExtra("TheWinningDetailAct", "TheWinningDetailAct")
            startActivityForResult(intent, 88)
        }
        findViewById<TextView>(R.id.jb_aty_order_form_verify_tv_send).setOnClickListener {
            // The tap is ignored until a preview has delivered a product, and a null sku list is
            // sent as empty.
            val product = binding.product ?: return@setOnClickListener
            viewModel.requestAddOrder(
                productId, num, addressId,
                findViewById<EditText>(R.id.jb_aty_order_form_verify_et_comment).text.toString(),
                skuId, isDiscount, product.productSkuList ?: emptyList<Any>()
            )
        }
    }

    private fun setAddress(address: OrderFormVerifyBean.UserAddressInfoDTO?) {
        // Keeps the id and the shown address in step; a null address clears both.
        addressId = address?.addressId ?: ""
        binding.address = address
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, or a missing intent, leaves the current address as it is.
        if (resultCode == 88 && data != null) {
            val picked = OrderFormVerifyBean.UserAddressInfoDTO().apply {
                addressId = data.getStringExtra("address")
                name = data.getStringExtra("NAME")
                province = data.getStringExtra("PROVINCE")
                city = data.getStringExtra("CITY")
                area = data.getStringExtra("AREA")
                address = data.getStringExtra("ADDRESS")
                // The detail field is left empty for a picked address.
                addressDetail = ""
            }
            // The book hands back no phone: it is taken from the book's own entry for that id.
            viewModel.requestAddresses { book ->
                picked.tel = book.firstOrNull { it.addressId == picked.addressId }?.tel ?: ""
                // The picked address is only shown once the address-book lookup answers, and an id
                // not found there gives an empty phone.
                setAddress(picked)
            }
        }
    }
}
