package com.quaviren.jubao.bean

/** App version check response; is_force "1" means a mandatory update. */
data class VersionInfoBean(val info: Info) {
    data class Info(val version: String, val is_force: String, val url: String, val remarks: String)
}
