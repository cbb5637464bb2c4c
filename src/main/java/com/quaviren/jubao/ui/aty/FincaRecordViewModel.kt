package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.FincaRecordBean
import com.quaviren.jubao.util.RequestBusApi

class FincaRecordViewModel:BaseViewModel() {
     val data = MutableLiveData<List<FincaRecordBean>>()
    fun request(page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestManorList(Constant.ticket, Constant.StoreId,page,pageSize
        ,{
            // postValue lets this callback run off the main thread. The empty failure block posts
            // nothing, so observers get no update.
            data.postValue(it.list)
        }
        ) {
        }
    }
}
