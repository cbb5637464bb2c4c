/*
 * Fetches one page of profit records for the current store and publishes the list, balance, total
 * withdrawal and total profit as LiveData, all taken from the same response.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.MyEarningsBean
import com.quaviren.jubao.util.RequestBusApi

class MyEarningsViewModel : BaseViewModel() {

    val datas = MutableLiveData<List<MyEarningsBean.ProfitListDTO>>()

    val balance = MutableLiveData<String>()

    val totalWithdrawal = MutableLiveData<String>()

    val totalProfit = MutableLiveData<String>()

    fun request(type: Int, timeType: String, page: Int, pageSize: Int) {
        RequestBusApi.getInstance().requestProfitList(
            Constant.ticket,
            Constant.StoreId,
            type,
            timeType,
            page,
            pageSize
        ) {
            // postValue works from any thread, and if several posts arrive before the main thread
            // runs, observers see only the latest.
            datas.postValue(it.profitList)
            balance.postValue(it.balance)
            totalWithdrawal.postValue(it.totalWithdrawal)
            totalProfit.postValue(it.totalProfit)
        }
    }
}
