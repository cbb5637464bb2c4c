/*
 * Wraps two invite requests for the current store: a paged member list posted to datas and a
 * statistics object posted to data. Both take the server-side type value, which MyTeamAty passes
 * as its tab index plus one.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.MyTeamBean
import com.quaviren.jubao.util.RequestBusApi

class MyTeamViewModel : BaseViewModel() {

    val data = MutableLiveData<MyTeamBean.NumberBean>()

    val datas = MutableLiveData<List<MyTeamBean.TeamBean>>()

    fun requestList(type: Int, page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestInviteList(Constant.ticket, Constant.StoreId, type, page, pageSize) {
            datas.postValue(it.list)
        }
    }

    fun request(type: Int) {
        RequestBusApi.getInstance().requestInviteStatistics(Constant.ticket, Constant.StoreId, type) {
            data.postValue(it)
        }
    }
}
