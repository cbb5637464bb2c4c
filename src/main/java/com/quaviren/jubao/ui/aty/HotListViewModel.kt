/*
 * Fetches popular products for Constant.ticket and Constant.StoreId and publishes the response's
 * list through datas with postValue, which accepts calls from any thread.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.HotListBean
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.util.RequestBusApi

class HotListViewModel : BaseViewModel() {
    val datas = MutableLiveData<List<HotListBean>>()

    fun request() {
        RequestBusApi.getInstance().requestTaskPopularProduct(Constant.ticket, Constant.StoreId) { it: ListBean<HotListBean> ->
            datas.postValue(it.list)
        }
    }
}
