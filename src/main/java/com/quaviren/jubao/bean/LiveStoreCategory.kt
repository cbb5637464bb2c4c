package com.quaviren.jubao.bean

/** Store sale category with its sub-categories (store/category response). */
data class LiveStoreCategory(val cat_id: String, val name: String, val children: List<ChildrenBean>?) {
    data class ChildrenBean(val cat_id: String, val name: String)
}
