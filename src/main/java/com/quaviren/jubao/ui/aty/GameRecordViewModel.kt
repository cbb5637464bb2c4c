package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.GameRecordBean
import com.quaviren.jubao.util.RequestBusApi

class GameRecordViewModel : BaseViewModel() {
    var data: MutableLiveData<List<GameRecordBean>> = MutableLiveData()
    /** The page whose request failed, so the screen can close its loader and ask that page again. */
    var isError: MutableLiveData<Int> = MutableLiveData()

    fun request(gameType: Int, timeType: String, page: Int, pageSize: Int) {
        RequestBusApi.instance.requestGameList(
            Constant.ticket,
            Constant.StoreId,
            gameType,
            timeType,
            page,
            pageSize,
            {
                // postValue lets the callback deliver from any thread. A failure posts its page to
                // isError, and observers of data keep the last list.
                data.postValue(it.list)
            },
            { isError.postValue(page) }
        )
    }
}
