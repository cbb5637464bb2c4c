/*
 * Sends three requests that share Constant.ticket and Constant.StoreId and posts their results
 * into LiveData that GameListAty observes. postValue hands the values to observers on the main
 * thread.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.GameBean
import com.quaviren.jubao.util.RequestBusApi

class GameListViewModel : BaseViewModel() {
    val isSuccess = MutableLiveData<String>()
    val isRelief = MutableLiveData<Boolean>()
    val url = MutableLiveData<String>()
    fun request() {
        // A null bean posts nothing, so url keeps its previous value.
        RequestBusApi.getInstance().requestH5GameSign(Constant.ticket, Constant.StoreId) { it: GameBean.HtmlBean? ->
            it?.let { url.postValue(it.url) }
        }
    }

    fun requestReliefEdit() {
        RequestBusApi.getInstance().requestReliefEdit(Constant.ticket, Constant.StoreId) {
            isSuccess.postValue(it)
        }
    }

    fun requestReliefInfo() {
        // Only is_relief equal to 2 posts true; any other value posts nothing, so no dialog is
        // shown.
        RequestBusApi.getInstance().requestReliefInfo(Constant.ticket, Constant.StoreId) { it: GameBean.HtmlBean ->
            if (it.is_relief == 2) {
                isRelief.postValue(true)
            }
        }
    }
}
