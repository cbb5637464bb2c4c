package com.quaviren.jubao.bean

/** Store withdrawal record response. */
data class WithdrawlRecoredBean(val store_withdrawal_list: List<StoreWithdrawalListBean>) {
    /** One withdrawal: amount in yuan, status text, and when it was asked for (Unix seconds). */
    data class StoreWithdrawalListBean(val amount: String, val status: String, val create_time: Long)
}
