/*
 * Drives the anchor application screen. request fetches the user's application state and routes it
 * by apply_status.status, and requestApplyFor submits the province, city, area and bank details.
 * Results reach the screen only through the LiveData fields, posted from the request callbacks.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.OpenAnchorOrShopBean
import com.quaviren.jubao.util.RequestBusApi

class OpenAnchorViewModel : BaseViewModel() {

    val bean = MutableLiveData<OpenAnchorOrShopBean>()

    fun request() {
        RequestBusApi.getInstance()
            .requestUserInfo(Constant.ticket,Constant.StoreId) {
                // Only one branch runs per response. Status 0 posts just status, 1 also posts the
                // download link, and any other value, for example 2, skips status and posts the
                // whole bean instead.
                when (it.apply_status.status){
                    0 ->{
                        status.postValue(it.apply_status.status)
                    }
                    1->{
                        status.postValue(it.apply_status.status)
                        downloadUrl.postValue(it.apply_status.download)
                    }
                    else ->{
                        bean.postValue(it)
                    }
                }
            }
    }

    val status = MutableLiveData<Int>()
    val downloadUrl = MutableLiveData<String>()

    val isSuccess = MutableLiveData<String>()


    /***
     * @param province String
     * @param city String
     * @param area String
     * @param bank_open_name String
     * @param bank_card String
     * @param bank_name String
     */
    fun requestApplyFor(province: String, city: String, area: String, bank_open_name: String, bank_card: String, bank_name: String) {
        RequestBusApi.getInstance()
            .requestSaveAgent(Constant.ticket,Constant.StoreId,province,city,area,bank_open_name,bank_card,bank_name) {
                isSuccess.postValue(it)
            }
    }


}
