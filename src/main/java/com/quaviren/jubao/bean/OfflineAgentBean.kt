package com.quaviren.jubao.bean

/** Offline agent info response: per-level profit shares; [Bean] is one row of the agent list. */
data class OfflineAgentBean(val list: List<LevelBean>) {
    data class LevelBean(val profitValue: String)

    /** One region the user is the agent of: its name, the 橘宝 paid and when (Unix seconds). */
    data class Bean(val region: String, val openingValue: String, val create_time: Long)
}
