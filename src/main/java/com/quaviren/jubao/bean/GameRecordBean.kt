/*
 * Holds one game record, formatting create_time from epoch seconds and labelling game_type: 1
 * reads as a turntable win, and any other value as a card-flip win.
 */
package com.quaviren.jubao.bean

import com.quaviren.jubao.util.TimeUtils

data class GameRecordBean(
    val create_time: Long,
    val game_type: Int,
    val id: String,
    val is_prize: String,
    val prize_money: String,
    val ratio: String,
    val score: String,
    val user_id: String,
    var backGround: Int
){
    val createTimeStr: String
    get() {
       return  TimeUtils.timeToString("yyyy-MM-dd HH:mm:ss", create_time * 1000)
    }
    val gameTypeStr: String
        get() {
            return if (game_type == 1){
                "转盘中奖"
            }else{
                "翻牌中奖"
            }
        }
}
