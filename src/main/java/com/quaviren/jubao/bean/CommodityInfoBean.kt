package com.quaviren.jubao.bean

/** Product detail response: product, SKU properties, SKU list and images under `list`. */
data class CommodityInfoBean(val list: ListDTO) {
    data class ListDTO(
        val scoreProductInfo: StoreBean.CommodityBean,
        val skuPropertyList: MutableList<SkuPropertyListDTO>,
        val productSkuList: MutableList<StoreBean.CommodityBean>,
        val productImageList: MutableList<String>
    )

    data class SkuPropertyListDTO(val pid: String, val name: String, val values: List<ValuesDTO>)

    data class ValuesDTO(val vid: String, val name: String)
}
