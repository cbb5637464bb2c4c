/*
 * Wraps two RequestBusApi calls, each sent with the shared ticket and store id. Their callbacks
 * are republished through LiveData with postValue, so results can arrive on any thread and still
 * reach observers on the main thread.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.OrderListBean
import com.quaviren.jubao.util.RequestBusApi

/**
 * 橘宝商城订单
 */
class OrderListViewModel : BaseViewModel() {

    val datas = MutableLiveData<List<OrderListBean>>()
    val isSuccess = MutableLiveData<String>()

    fun requestConfirmReceiving(orderId:String){
        RequestBusApi.getInstance().requestConfirmReceiving(Constant.ticket,Constant.StoreId,orderId){
            isSuccess.postValue(it)
        }
    }

    fun request(page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestOrderList(Constant.ticket, Constant.StoreId, page, pageSize) {
            // Only the list part of the response is exposed; paging metadata is dropped.
            datas.postValue(it.list)
        }
    }

}
