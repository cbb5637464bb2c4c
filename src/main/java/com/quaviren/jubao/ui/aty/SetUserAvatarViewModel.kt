/*
 * Uploads an image file, saves the returned URL as the user's avatar through requestSaveUserInfo,
 * and publishes that URL in isSuccess once the save callback runs.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.util.RequestBusApi
import java.io.File

class SetUserAvatarViewModel : BaseViewModel() {

    /**
     * Holds the new avatar URL; postValue lets the request callbacks set it from any thread.
     */
    public val isSuccess = MutableLiveData<String>()

    fun upImageFile(imgFile:File ){
        RequestBusApi.getInstance().upload(imgFile, {

           request(it)
        })
    }

    public fun request( url:String){

        RequestBusApi.getInstance().requestSaveUserInfo(Constant.ticket,Constant.StoreId,avatar = url){
            isSuccess.postValue( url)
        }
    }
}
