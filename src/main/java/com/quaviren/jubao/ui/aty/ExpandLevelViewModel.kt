/*
 * Holds the invite info and upgrade result as LiveData; request and requestUp each call the
 * request API and post what comes back.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.ExpandLevelBean
import com.quaviren.jubao.util.RequestBusApi

class ExpandLevelViewModel: BaseViewModel(){
    val data : MutableLiveData<ExpandLevelBean> = MutableLiveData()
    val isSuccess : MutableLiveData<String> = MutableLiveData()

    fun request(){
        RequestBusApi.getInstance().requestInviteInfo(Constant.ticket,Constant.StoreId){
            // postValue hands the value to the main thread, so observers see only the latest if
            // two arrive first.
            data.postValue(it)
        }
    }

    fun requestUp(){
        RequestBusApi.getInstance().requestPromotion(Constant.ticket, Constant.StoreId) {
            isSuccess.postValue(it)
        }
    }
}
