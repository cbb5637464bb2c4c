package com.quaviren.jubao.bean

/** Offline agent info response: per-level profit shares; [Bean] is one row of the agent list. */
data class OfflineAgentBean(val list: List<LevelBean>) {
    data class LevelBean(val profitValue: String)

    class Bean
}
