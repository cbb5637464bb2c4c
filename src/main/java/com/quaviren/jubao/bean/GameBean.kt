package com.quaviren.jubao.bean

/** Holder for the H5 link responses (game sign, relief info, share links, product share). */
class GameBean {
    data class HtmlBean(val url: String, val is_relief: Int)

    data class Html5Bean(val h5Url: String, val name: String, val image: String)
}
