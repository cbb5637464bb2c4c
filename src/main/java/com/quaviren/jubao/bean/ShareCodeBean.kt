package com.quaviren.jubao.bean

/** Share-code response: the H5 link encoded into the QR code. */
data class ShareCodeBean(val h5_url: String)
