/*
 * Holds the state for a real-name check screen. Each method sends one request through
 * RequestBusApi, and its callback posts the result to one of the LiveData fields with postValue,
 * so observers get it on the main thread. Call order is left to the screen.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.RealAuthBean
import com.quaviren.jubao.util.RequestBusApi

import java.io.File

class RealAuthViewModel : BaseViewModel() {
    val isSuccess = MutableLiveData<Boolean>()
    val imageUrl = MutableLiveData<String>()
    val realAuthBean = MutableLiveData<RealAuthBean>()

    fun upImageFile(imgFile: File) {
        // success callback is the second parameter; the remaining ones keep their defaults
        RequestBusApi.getInstance().upload(imgFile, {
            imageUrl.postValue(it)
        })
    }

    fun requestCheck() {
        RequestBusApi.getInstance().requestRealCheck(Constant.ticket,Constant.StoreId){
            realAuthBean.postValue(it)
        }
    }

    fun requestAuth(name:String,idCard:String,image:String) {
        RequestBusApi.getInstance().requestRealAuth(Constant.ticket,Constant.StoreId,idCard,image,name){
            // Only status "1" counts as success. Any other status sends the server's msg as an
            // ApiError with code 10000 to the inherited error LiveData, and isSuccess is left
            // unchanged.
            if(it.status.equals("1")){
                isSuccess.postValue(true)
            }else{
                error.postValue(ApiError(it.msg, 10000))
            }
        }
    }
}
