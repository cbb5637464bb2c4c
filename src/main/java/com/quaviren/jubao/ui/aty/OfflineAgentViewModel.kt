/*
 * Holds the offline-agent screen's state. request loads the agent info into data, requestAreaList
 * loads the areas under a given areaId into datas, and requestAdd submits a new agent entry. Each
 * call sends Constant.ticket and Constant.StoreId, and each publishes its callback result with
 * postValue.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.AreaBean
import com.quaviren.jubao.bean.OfflineAgentBean
import com.quaviren.jubao.util.RequestBusApi

class OfflineAgentViewModel : BaseViewModel() {


    val data = MutableLiveData<OfflineAgentBean>()
    var datas = MutableLiveData<List<AreaBean>>()

    fun request() {
        RequestBusApi.getInstance()
            .requestAgentInfo(Constant.ticket,Constant.StoreId) {
                data.postValue(it)
            }
    }

    var isSuccess = MutableLiveData<String>()

    fun requestAreaList(areaId: String) {
        RequestBusApi.getInstance().requestAreaList(Constant.ticket,Constant.StoreId,areaId) {
            datas.postValue(it.list)
        }
    }

    fun requestAdd(regionId: String, provinceId: String, cityId: String? = null, areaId: String? = null, region: String) {
        RequestBusApi.getInstance().requestAddAgent(Constant.ticket,Constant.StoreId,regionId,provinceId,cityId,areaId,region) {
            // Posts the region argument itself rather than anything from the response, so
            // observers learn which region was just added.
            isSuccess.postValue(region)
        }
    }
}
