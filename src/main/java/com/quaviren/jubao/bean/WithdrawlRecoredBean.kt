package com.quaviren.jubao.bean

/** Store withdrawal record response. */
data class WithdrawlRecoredBean(val store_withdrawal_list: List<StoreWithdrawalListBean>) {
    class StoreWithdrawalListBean
}
