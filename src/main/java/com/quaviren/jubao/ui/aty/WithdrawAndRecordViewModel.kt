/*
 * Holds the LiveData the withdraw screen observes. Both requests send Constant.ticket and
 * Constant.StoreId through RequestBusApi, and their callbacks use postValue so they can update
 * observers from any thread.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.WithdrawlRecoredBean
import com.quaviren.jubao.util.RequestBusApi

class WithdrawAndRecordViewModel : BaseViewModel() {
    var isSuccess = MutableLiveData<Int>()
    var datas = MutableLiveData<List<WithdrawlRecoredBean.StoreWithdrawalListBean>>()

    fun request(amount: Int) {
        // Posts the requested amount itself, which the screen subtracts from its balance.
        RequestBusApi.getInstance().requestApplyWithdrawl(Constant.ticket, Constant.StoreId,amount){
            //成功
            isSuccess.postValue(amount)
        }
    }

    fun requestRecord() {
        RequestBusApi.getInstance().requestWithdrawlRecord(Constant.ticket, Constant.StoreId){
            datas.postValue(it.store_withdrawal_list)
        }


    }
}
