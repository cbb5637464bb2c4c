/*
 * Fetches the share data for the current ticket and store and publishes it through bean, which
 * ShareCodeAty observes to draw and save the QR code.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.ShareCodeBean
import com.quaviren.jubao.util.RequestBusApi

class ShareCodeViewModel : BaseViewModel() {
    val bean = MutableLiveData<ShareCodeBean>()

    fun request() {
        RequestBusApi.getInstance()
            .requestShareH5Code(
                Constant.ticket,
                Constant.StoreId,
            ) {
                // postValue can be called from any thread, so the callback does not need to run on
                // the main thread.
                bean.postValue(it)
            }
    }
}
