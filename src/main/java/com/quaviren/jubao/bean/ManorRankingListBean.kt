package com.quaviren.jubao.bean

/** One row of the manor profit ranking. */
data class ManorRankingListBean(val avatar: String, val nickname: String, val profit: String)
