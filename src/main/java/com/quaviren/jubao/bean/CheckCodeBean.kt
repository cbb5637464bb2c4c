package com.quaviren.jubao.bean

/** Inviter looked up by invite code: who will be bound. */
data class CheckCodeBean(val uid: String, val avatar: String, val nickname: String, val phone: String)
