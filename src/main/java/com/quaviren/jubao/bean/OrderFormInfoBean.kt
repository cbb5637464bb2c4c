package com.quaviren.jubao.bean

/** Order detail response: products, order info and logistics; any section may be absent. */
data class OrderFormInfoBean(
    val orderProductList: List<OrderProductListDTO>?,
    val orderInfo: OrderInfoDTO?,
    val orderLogisticsList: OrderLogisticsListDTO?
) {
    class OrderProductListDTO

    class OrderInfoDTO

    data class OrderLogisticsListDTO(val expressData: List<ExpressDataDTO>) {
        /** One tracking step; first/last are set by the screen to style the timeline ends. */
        data class ExpressDataDTO(var first: Boolean = false, var last: Boolean = false)
    }
}
