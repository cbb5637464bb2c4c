/*
 * Loads the agent list for Constant.ticket and Constant.StoreId. postValue passes the response's
 * list to observers on the main thread.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.OfflineAgentBean
import com.quaviren.jubao.util.RequestBusApi

class OfflineAgentListViewModel: BaseViewModel() {
    private val datas =MutableLiveData<List<OfflineAgentBean.Bean>>()
    fun getDatas()=datas

    fun request(){
        RequestBusApi.getInstance().requestAgentList(Constant.ticket,Constant.StoreId,0){
            datas.postValue(it.list)
        }
    }
}
