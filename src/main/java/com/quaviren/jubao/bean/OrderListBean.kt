package com.quaviren.jubao.bean

/** One mall order row; status is updated locally after confirming receipt. */
data class OrderListBean(val orderId: String, var status: Int, val statusStr: String)
