package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.GameRecordBean
import com.quaviren.jubao.util.RequestBusApi

class GameRecordViewModel : BaseViewModel() {
    var data: MutableLiveData<List<GameRecordBean>> = MutableLiveData()

    fun request(gameType: Int, timeType: String, page: Int, pageSize: Int) {
        RequestBusApi.instance.requestGameList(
            Constant.ticket,
            Constant.StoreId,
            gameType,
            timeType,
            page,
            pageSize,
            {
                // postValue lets the callback deliver from any thread. Failures are ignored, so
                // observers keep the last list.
                data.postValue(it.list)
            },
            { }
        )
    }
}
