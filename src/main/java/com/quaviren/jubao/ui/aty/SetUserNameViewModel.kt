/*
 * Saves a new nickname through requestSaveUserInfo with the stored ticket and store id, and posts
 * true to isSuccess when the request's callback runs.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.util.RequestBusApi

class SetUserNameViewModel : BaseViewModel() {

    public val isSuccess = MutableLiveData<Boolean>()


    public fun request(nickname:String){
        RequestBusApi.getInstance().requestSaveUserInfo(Constant.ticket,Constant.StoreId,nickname){
            isSuccess.postValue(true)
        }
    }

}
