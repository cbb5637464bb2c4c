package com.quaviren.jubao.bean

/** One region of the agent area list, with the value needed to open it. */
data class AreaBean(val id: String, val name: String, val openingValue: String)
