package com.quaviren.jubao.bean

/** Promotion level response: the user's level and the purchasable tiers. */
data class ExpandLevelBean(val level: Int, val inviteConfig: List<InviteConfig>) {
    data class InviteConfig(val level: Int, val levelName: String, val needScore: String)
}
