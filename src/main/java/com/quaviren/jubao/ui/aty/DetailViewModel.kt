package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.DetailBean
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.util.RequestBusApi

class DetailViewModel : BaseViewModel() {
    /**
     * All four requests post into this one LiveData, so observers receive whichever page arrived
     * last and cannot tell which log it came from.
     */
    val data = MutableLiveData<List<DetailBean>>()
    /** The page whose request failed, so the screen can close its loader and ask that page again. */
    val isError = MutableLiveData<Int>()

    fun request(type: Int, scoreType: Int, timeType: String, page: Int, pageSize: Int) {
        // postValue can be called from any thread; a failed request leaves the last posted list in
        // place and posts its page to isError.
        RequestBusApi.getInstance().requestScoreLog(
            Constant.ticket, Constant.StoreId, type, scoreType, timeType, page, pageSize,
            { t: ListBean<DetailBean> -> data.postValue(t.list) }, { isError.postValue(page) })
    }

    fun requestReleaseScoreLog(page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestReleaseScoreLog(
            Constant.ticket,Constant.StoreId, page, pageSize, { t: ListBean<DetailBean> -> data.postValue(t.list) }, { isError.postValue(page) })
    }

    fun requestExtractScoreLog(page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestExtractScoreLog(
            Constant.ticket, Constant.StoreId, page, pageSize, { t: ListBean<DetailBean> -> data.postValue(t.list) }, { isError.postValue(page) })
    }

    fun requestUseScoreLog(page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestUseScoreLog(
            Constant.ticket,Constant.StoreId, page, pageSize, { t: ListBean<DetailBean> -> data.postValue(t.list) }, { isError.postValue(page) })
    }
}
