package com.quaviren.jubao.bean

/** Anchor/shop application info (user/info and user/store_info): apply status, applicant and product. */
data class OpenAnchorOrShopBean(
    val apply_status: ApplyStatus,
    val user: User?,
    val product: Product?
) {
    data class ApplyStatus(val status: Int, val download: String)

    data class User(val name: String, val id_card: String, val phone: String)

    data class Product(val priceStr: String, val image: String)
}
