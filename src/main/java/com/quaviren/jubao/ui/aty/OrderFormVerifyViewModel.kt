/*
 * Feeds the order-confirmation screen. request posts the order summary into verify.
 * requestAddresses passes the address list straight to the caller's callback instead of to
 * LiveData. requestAddOrder posts the server's answer to placing the order into isSuccess. Every
 * call sends Constant.ticket, and the two order calls also send Constant.StoreId, so both must be
 * set before any request.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.quaviren.common.Constant
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.OrderFormVerifyBean
import com.quaviren.jubao.util.RequestBusApi

/**
 * 确认订单: the order's product, total and default address, the address book (for a picked
 * address's phone), then the order itself.
 */
class OrderFormVerifyViewModel : BaseViewModel() {
    /**
     * Observed by the screen; postValue lets the request callback run on any thread.
     */
    val verify = MutableLiveData<OrderFormVerifyBean>()
    val isSuccess = MutableLiveData<String>()

    fun request(scoreProductId: String, scoreProductSkuId: String, isDiscount: String, num: String) {
        RequestBusApi.getInstance().requestConfirmOrder(
            Constant.ticket, Constant.StoreId, scoreProductId, scoreProductSkuId, isDiscount, num
        ) {
            verify.postValue(it)
        }
    }

    /** The user's address book (address/all), whose entries carry each address's phone. */
    fun requestAddresses(body: (List<OrderFormVerifyBean.UserAddressInfoDTO>) -> Unit) {
        // The TypeToken keeps the full generic type, which a plain class literal would lose, so
        // the parser can build a list of address entries inside the Response.
        val type = object : TypeToken<Response<List<OrderFormVerifyBean.UserAddressInfoDTO>>>() {}.type
        RequestBusApi.getInstance().baseRequest("c=address&a=all", hashMapOf("ticket" to Constant.ticket), type, body as (Any?) -> Unit)
    }

    fun requestAddOrder(
        scoreProductId: String, num: String, addressId: String, comment: String,
        scoreProductSkuId: String, isDiscount: String, skuData: Any
    ) {
        RequestBusApi.getInstance().requestAddOrder(
            Constant.ticket, Constant.StoreId, scoreProductId, num, addressId, comment,
            scoreProductSkuId, isDiscount, skuData
        ) {
            isSuccess.postValue(it)
        }
    }
}
