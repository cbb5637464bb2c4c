/*
 * Holds one task's settings, mostly as strings, and is Serializable. The display text, icon and
 * button background are all derived from is_complete. is_complete is a var that defaults to 0, so
 * these results change when it is reassigned.
 */
package com.quaviren.jubao.bean

import com.quaviren.jubao.R

import java.io.Serializable

data class TaskConfig(
    val create_time: String,
    val id: String,
    val image: String,
    var is_complete: Int=0,
    val is_open: String,
    val link: String,
    val android_adsense: String,
    val name: String,
    val num: String,
    val profit: String,
    val remarks: String,
    val reward_remarks: String,
    val duration: Int,
    val save_time: String,
    val task_type: Int,
    val title: String,
    val total_grant: String,
    val total_number: String,
    val video: String,
    val video_id: String,
    val is_click: String,
    val android_link_id: String
) : Serializable {

    /**
     * 已完成  待完成
     * */
    fun getTextDone(): String {
        // Only 1 reads as done; 0, 2 or any other value reads as pending.
        return if (is_complete == 1) "已完成" else "待完成"
    }

    fun getIsComplete(): Int {
        return is_complete
    }
    fun getIcon(): Int {
        return if (is_complete == 1) R.mipmap.jb_img_main_task_five_done else R.mipmap.jb_icon_orange
    }

    //is_complete 1已完成  2去完成

    fun handlerIsCompleteToRes(): Int {

        // The default 0 and any unknown value fall to else and get the same background as 2.
        return when (is_complete) {
            1 -> R.drawable.jb_corner_button_two_false
            2 -> R.drawable.jb_corner_button_two_true
            else -> R.drawable.jb_corner_button_two_true
        }

    }

    fun handlerIsCompleteToString(): String {
        // Same split as the background: only 1 shows done, all else shows the to-do label.
        return when (is_complete) {
            1 -> "已完成"
            2 -> "去完成"
            else -> "去完成"
        }
    }
}
