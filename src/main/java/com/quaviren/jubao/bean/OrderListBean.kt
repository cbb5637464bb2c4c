package com.quaviren.jubao.bean

import com.google.gson.annotations.SerializedName

/** One 橘宝-store order row; status is updated locally after confirming receipt. */
data class OrderListBean(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("order_sn") val orderSn: String,
    @SerializedName("score_product_name") val name: String,
    val image: String,
    @SerializedName("score_product_num") val num: String,
    @SerializedName("total_price") val totalPrice: String,
    @SerializedName("create_time") val createTime: String,
    var status: Int
) {
    /** 1 待发货, 2 待收货 (shipped), 7 已完成. */
    val statusName: String
        get() = when (status) { 1 -> "待发货"; 2 -> "待收货"; 7 -> "已完成"; else -> "" }

    /** The info button's text: a shipped order has details and logistics to show. */
    val statusStr: String
        get() = if (status == 1) "待发货" else "查看详情"

    /** Receipt can be confirmed only while the order is on its way. */
    val isReceivable: Boolean
        get() = status == 2
}
