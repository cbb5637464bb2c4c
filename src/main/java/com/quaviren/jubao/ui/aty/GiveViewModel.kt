/*
 * Wraps the two point-transfer requests, each sent with Constant.ticket and Constant.StoreId.
 * Results reach the screen only through LiveData via postValue. The check posts its ScoreCheckBean
 * to data, or an ApiError to code, and a give posts the server's message to success.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.ScoreCheckBean
import com.quaviren.jubao.util.RequestBusApi

class GiveViewModel : BaseViewModel() {
    var data: MutableLiveData<ScoreCheckBean> = MutableLiveData()
    var code: MutableLiveData<ApiError> = MutableLiveData()
    var success: MutableLiveData<String> = MutableLiveData()

    fun requestCheck(number: String, phone: String) {
        RequestBusApi.instance.requestScoreCheck(
            Constant.ticket,
            Constant.StoreId,
            number,
            phone,
            {
                data.postValue(it)
            },
            {
                // Failures that are not ApiError post nothing, so the screen gets no response.
                if (it is ApiError) {
                    code.postValue(it)
                }
            }
        )
    }

    fun requestGive(phone: String, number: String, fee: String) {
        // No failure callback is passed here, so a failed give posts nothing.
        RequestBusApi.instance.requestScoreGiveAdd(
            Constant.ticket,
            Constant.StoreId, phone, number, fee, {
                success.postValue(it)
            })
    }
}
