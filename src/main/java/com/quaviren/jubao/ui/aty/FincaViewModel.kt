/*
 * Holds LiveData for a screen and fills it from RequestBusApi calls, each sent with
 * Constant.ticket and Constant.StoreId. Every callback uses postValue, so the callbacks may run
 * off the main thread. Harvest and add both report into success, so an observer of success cannot
 * tell which of them finished. Only watering has an error stream. request() spreads one info
 * response over six fields.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.FincaBean
import com.quaviren.jubao.util.RequestBusApi

class FincaViewModel:BaseViewModel() {
   var pointBalance = MutableLiveData<String>()
   var pointUnbalance = MutableLiveData<String>()
   var nickname = MutableLiveData<String>()
   var acatar = MutableLiveData<String>()
    var configs = MutableLiveData<List<FincaBean.ConfigListDTO>>()
    var record = MutableLiveData<List<FincaBean.ListDTO>>()
   /**
    * Shared by requestHarvest and requestAdd, which both post the response value unchanged.
    */
   var success =MutableLiveData<String>()
   var waterSuccess =MutableLiveData<String>()
    var waterError =MutableLiveData<Throwable>()
   var hint =MutableLiveData<String>()
    fun requestManorHint() {
        RequestBusApi.getInstance().requestManorHint(Constant.ticket, Constant.StoreId
        ){
            hint.postValue(it.info.content)

        }
   }
    fun requestHarvest(id: String) {
        RequestBusApi.getInstance().requestHarvestManor(Constant.ticket, Constant.StoreId ,id
        ){
            success.postValue(it)
        }
   }
    fun requestWatering(id: String) {
        RequestBusApi.getInstance().requestEditManor(Constant.ticket, Constant.StoreId ,id
        ,{
            waterSuccess.postValue(it)
        },{
                waterError.postValue(it)
            })
    }
    fun requestAdd(configId: String, number: Int) {
        RequestBusApi.getInstance().requestAddManor(Constant.ticket, Constant.StoreId, configId, number
        ){
            success.postValue(it)

        }
    }
    fun request() {
        RequestBusApi.getInstance().requestManorInfo(Constant.ticket, Constant.StoreId
        ){
            // These six posts are separate, so an observer may see some fields updated before the
            // others.
            pointBalance.postValue(it.pointBalance)
            pointUnbalance.postValue(it.pointUnbalance)
            nickname.postValue(it.nickname)
            acatar.postValue(it.avatar)
            configs.postValue(it.configList)
            record.postValue(it.list)
            }
        }
}
