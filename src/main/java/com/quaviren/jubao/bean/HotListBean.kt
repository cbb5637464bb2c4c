package com.quaviren.jubao.bean

/** One popular-product entry of the task hot list. */
data class HotListBean(val productId: String, val name: String)
