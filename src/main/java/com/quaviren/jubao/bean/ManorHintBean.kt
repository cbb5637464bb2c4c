package com.quaviren.jubao.bean

/** Manor hint response: the hint text in info.content. */
data class ManorHintBean(val info: Info) {
    data class Info(val content: String)
}
