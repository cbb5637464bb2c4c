package com.quaviren.jubao.bean

/** Login/register response: session ticket, user id and store type. */
data class UserBean(val ticket: String, val uid: String, val storeType: Int)
