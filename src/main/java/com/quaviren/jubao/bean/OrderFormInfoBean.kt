/*
 * Gson fills these nested classes from the order detail JSON, and @SerializedName maps the
 * snake_case keys onto Kotlin names. All three top-level sections are nullable, so each must be
 * checked before use. Only ExpressDataDTO holds mutable state: two display flags that default to
 * false.
 */
package com.quaviren.jubao.bean

import com.google.gson.annotations.SerializedName

/** Order detail response: products, order info and logistics; any section may be absent. */
data class OrderFormInfoBean(
    @SerializedName("order_product_list") val orderProductList: List<OrderProductListDTO>?,
    @SerializedName("order_info") val orderInfo: OrderInfoDTO?,
    @SerializedName("order_logistics_list") val orderLogisticsList: OrderLogisticsListDTO?
) {
    data class OrderProductListDTO(
        @SerializedName("score_product_name") val name: String,
        val image: String,
        @SerializedName("score_product_num") val num: String,
        @SerializedName("score_product_price") val price: String,
        @SerializedName("sku_str") val skuStr: String
    )

    data class OrderInfoDTO(
        @SerializedName("order_sn") val orderSn: String,
        val status: Int,
        @SerializedName("total_price") val totalPrice: String,
        @SerializedName("create_time") val createTime: String,
        val name: String,
        val tel: String,
        val address: String,
        val comment: String
    ) {
        /**
         * Computed on each read from status: 1 gives 待发货, 2 gives 待收货, 7 gives 已完成, and any other
         * code, such as 3, gives an empty string.
         */
        val statusName: String
            get() = when (status) { 1 -> "待发货"; 2 -> "待收货"; 7 -> "已完成"; else -> "" }
    }

    /**
     * expressData itself is not nullable, unlike the section that holds it.
     */
    data class OrderLogisticsListDTO(
        @SerializedName("express_name") val expressName: String,
        @SerializedName("express_sn") val expressSn: String,
        @SerializedName("express_data") val expressData: List<ExpressDataDTO>
    ) {
        /** One tracking step; first/last are set by the screen to style the timeline ends. */
        data class ExpressDataDTO(val time: String, val context: String, var first: Boolean = false, var last: Boolean = false)
    }
}
