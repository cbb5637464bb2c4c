package com.quaviren.jubao.bean

import com.google.gson.annotations.SerializedName

/**
 * Product detail response: product, SKU properties (null when the product has one default spec),
 * SKU list and images under `list`.
 */
data class CommodityInfoBean(val list: ListDTO) {
    data class ListDTO(
        @SerializedName("score_product_info") val scoreProductInfo: StoreBean.CommodityBean,
        @SerializedName("sku_property_list") val skuPropertyList: MutableList<SkuPropertyListDTO>?,
        @SerializedName("product_sku_list") val productSkuList: MutableList<StoreBean.CommodityBean>,
        @SerializedName("product_image_list") val productImageList: MutableList<String>
    )

    data class SkuPropertyListDTO(val pid: String, val name: String, val values: List<ValuesDTO>)

    data class ValuesDTO(val vid: String, val name: String)
}
