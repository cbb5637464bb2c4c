package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.FincaRecordBean
import com.quaviren.jubao.util.RequestBusApi

class FincaRecordViewModel:BaseViewModel() {
     val data = MutableLiveData<List<FincaRecordBean>>()
     /** The page whose request failed, so the screen can close its loader and ask that page again. */
     val isError = MutableLiveData<Int>()
    fun request(page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestManorList(Constant.ticket, Constant.StoreId,page,pageSize
        ,{
            // postValue lets this callback run off the main thread. A failure posts its page to
            // isError and leaves data as it was.
            data.postValue(it.list)
        }
        ) {
            isError.postValue(page)
        }
    }
}
