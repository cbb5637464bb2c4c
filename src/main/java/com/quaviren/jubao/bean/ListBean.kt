/*
 * Pairs a list of items of any type with a point balance string.
 */
package com.quaviren.jubao.bean

data class ListBean<T> (
    val list: MutableList<T>,
    val point_balance: String
)
