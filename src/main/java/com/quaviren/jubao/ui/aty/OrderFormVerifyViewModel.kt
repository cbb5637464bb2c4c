package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.OrderFormVerifyBean
import com.quaviren.jubao.util.RequestBusApi

/**
 * 确认订单: the order's product, total and default address, then the order itself.
 */
class OrderFormVerifyViewModel : BaseViewModel() {
    val verify = MutableLiveData<OrderFormVerifyBean>()
    val isSuccess = MutableLiveData<String>()

    fun request(scoreProductId: String, scoreProductSkuId: String, isDiscount: String, num: String) {
        RequestBusApi.getInstance().requestConfirmOrder(
            Constant.ticket, Constant.StoreId, scoreProductId, scoreProductSkuId, isDiscount, num
        ) {
            verify.postValue(it)
        }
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
