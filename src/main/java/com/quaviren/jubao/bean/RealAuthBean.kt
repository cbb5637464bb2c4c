package com.quaviren.jubao.bean

/** Real-name check/submit response: status "1" means success, msg explains otherwise. */
data class RealAuthBean(val info: Info, val status: String, val msg: String) {
    data class Info(@get:JvmName("getIsAuthentication") val isAuthentication: String, val idCard: String, val name: String, val image: String, val msg: String)
}
