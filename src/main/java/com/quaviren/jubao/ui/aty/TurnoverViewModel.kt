/*
 * Drives a card-flipping flow for the current ticket and store. It loads the starting info, starts
 * a round, and reveals the last card. pokers and pointBalance are shared by the calls and
 * overwritten by whichever response arrives last.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.TurnoverBean
import com.quaviren.jubao.util.DelayExecuteUtils
import com.quaviren.jubao.util.RequestBusApi

class TurnoverViewModel : BaseViewModel() {
    val bean = MutableLiveData<TurnoverBean>()
    val pokers = MutableLiveData<List<TurnoverBean.Bean>>()
    val pointBalance = MutableLiveData<String>()
    val isSuccess = MutableLiveData<String>()
    val isError = MutableLiveData<String>()
    fun request() {
        RequestBusApi.getInstance().requestOpenPokerInfo(Constant.ticket, Constant.StoreId, {
            bean.postValue(it)
            pointBalance.postValue(it.pointBalance)
        }, {
            // On failure the value posted is always empty, so observers should react to the event
            // itself and not read its content.
            isError.postValue("")
        })
    }


    /**
     * Posts the revealed cards and the new balance at once. The awards URL follows on isSuccess
     * only after a four-second delay.
     */
    fun requestLast(pokerId: String) {
        RequestBusApi.getInstance().requestLastPoker(
            Constant.ticket,
            Constant.StoreId,
            pokerId,
        ) {
            pokers.postValue(it.poker_list)
            pointBalance.postValue(it.point_balance)
            //延时4秒
            DelayExecuteUtils.delay(4000) {
                // Reads awardsUrl from the response's poker_pos_info when the delay ends.
                isSuccess.postValue(it.poker_pos_info.awardsUrl)
            }

        }

    }

    /**
     * Starting a round posts the response's card list and point balance; no error callback is
     * passed here.
     */
    fun requestStart() {
        RequestBusApi.getInstance().requestStartingPoker(
            Constant.ticket, Constant.StoreId
        ) {
            pokers.postValue(it.list)
            pointBalance.postValue(it.point_balance)
        }
    }
}
