/*
 * Holds one planting record and turns its raw fields into display text: the name gets a planting
 * label, deposit and total profit get the 橘宝 unit, the watering count gets 次, and the start and
 * end times are formatted from epoch seconds. icon picks one of three plant images from config_id.
 */
package com.quaviren.jubao.bean

import com.quaviren.jubao.R
import com.quaviren.jubao.util.TimeUtils

data class FincaRecordBean(
    val config_id: String,
    val create_time: String,
    val deposit: String,
    val end_time: Long,
    val harvest_time: String,
    val id: String,
    val is_open: String,
    val name: String,
    val profit: String,
    val profit_total: String,
    val start_time: Long,
    val state: String,
    val user_id: String,
    val watering_num: String
){
    val nameStr: String
        get() {
            return "种植：$name"
        }

    val startTimeStr: String
        get() {
            // start_time is in seconds, so it is multiplied by 1000 to give the milliseconds
            // passed to the formatter; for example, 1700000000 becomes 1700000000000.
            return TimeUtils.timeToString("yyyy-MM-dd HH:mm:ss", start_time * 1000)
        }

    val endTimeStr: String
        get() {
            return TimeUtils.timeToString("yyyy-MM-dd HH:mm:ss", end_time * 1000)
        }

    val depositStr: String
        get(){
            return "${deposit}橘宝"
        }

    val profitTotalStr: String
        get(){
            return "${profit_total}橘宝"
        }

    val wateringNumStr: String
        get(){
            return "${watering_num}次"
        }

    val icon: Int
    get() {
        when (config_id) {
            "1" -> {
                return R.mipmap.jb_img_jubao_finca_dialog_botany_one
            }
            "2" -> {
                return R.mipmap.jb_img_jubao_finca_dialog_botany_two
            }
            "3" -> {
                return R.mipmap.jb_img_jubao_finca_dialog_botany_three
            }
            else -> {
                // A config_id other than "1", "2" or "3" falls back to the same image as "1".
                return R.mipmap.jb_img_jubao_finca_dialog_botany_one
            }
        }
    }

}
