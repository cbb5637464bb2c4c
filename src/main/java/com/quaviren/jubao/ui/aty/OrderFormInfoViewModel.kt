/*
 * Loads one order by id and splits the response into three LiveData streams, one each for the
 * product, the order info and the logistics, which OrderFormInfoAty observes.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.OrderFormInfoBean
import com.quaviren.jubao.util.RequestBusApi

class OrderFormInfoViewModel : BaseViewModel() {
    val orderProduct = MutableLiveData<OrderFormInfoBean.OrderProductListDTO>()
    val orderInfo = MutableLiveData<OrderFormInfoBean.OrderInfoDTO>()
    val orderLogisticsList = MutableLiveData<OrderFormInfoBean.OrderLogisticsListDTO>()

    fun request(orderId: String) {
        RequestBusApi.getInstance().requestOrderInfo(Constant.ticket,Constant.StoreId,orderId) {
            // A null product list posts null to orderProduct. A null orderInfo or
            // orderLogisticsList is skipped, which leaves that LiveData unchanged.
            orderProduct.postValue(it.orderProductList?.first())
            it.orderInfo?.let { data ->
                orderInfo.postValue(data)
            }
            it.orderLogisticsList?.let { data ->
                orderLogisticsList.postValue(data)
            }
        }
    }
}
