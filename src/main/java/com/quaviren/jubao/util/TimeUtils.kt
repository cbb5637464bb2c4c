/*
 * Turns second counts into Chinese day/hour/minute/second text or zero-padded HH:mm:ss strings,
 * and formats millisecond timestamps by pattern. secToTimeList builds on secToTimeStr, which pads
 * through unitFormat, while timeToString reuses the one shared formatter sim.
 */
package com.quaviren.jubao.util

import java.text.SimpleDateFormat

class TimeUtils {
    companion object {

        val sim = SimpleDateFormat()
        fun secondToDay(second: Long): String {
            // Leftover minutes and seconds are dropped, so 90061 gives 1天1小时.
            val days = second / 86400
            //计算差多少小时
            val hours = second % 86400 / 3600
            return "${days}天${hours}小时"
        }

        fun secondToTime(second: Long): String {
            //计算差多少天
            val days = second / 86400
            val dayRest = second % 86400
            //计算差多少小时
            val hours = dayRest / 3600
            val hourRest = dayRest % 3600
            //计算差多少分钟
            val minutes = hourRest / 60
            //计算差多少秒做余数
            val seconds = hourRest % 60
            // Leading zero units are omitted, so 3661 gives 1小时1分钟1秒.
            if (days > 0) {
                return "${days}天${hours}小时${minutes}分钟${seconds}秒"
            } else if (hours > 0) {
                return "${hours}小时${minutes}分钟${seconds}秒"
            } else if (minutes > 0) {
                return "${minutes}分钟${seconds}秒"
            } else if (seconds > 0) {
                return "${seconds}秒"
            } else {
                // Reached when no unit is positive, e.g. 0, which prints every unit.
                return "${days}天${hours}小时${minutes}分钟${seconds}秒"
            }
        }

        /*
         *将秒的时间换算成时分秒
         */
        fun secToTimeStr(time: Long): String {
            val timeStr: String
            var hour: Int
            var minute: Int
            var second: Int
            if (time <= 0)
                return "00:00:00"
            else {
                minute = (time / 60).toInt()
                if (minute < 60) {
                    second = (time % 60).toInt()
                    timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second)
                } else {
                    hour = minute / 60
                    // Clamped to two hour digits: 360000 seconds (100 hours) gives 99:59:59.
                    if (hour > 99)
                        return "99:59:59"
                    minute = minute % 60
                    // E.g. 3725 gives hour 1, minute 2 and second 5, so the result is 01:02:05.
                    second = (time - hour * 3600 - minute * 60).toInt()
                    timeStr =
                        unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
                }
            }
            return timeStr
        }

        /*
         *将秒的时间换算成时分秒
         */
        fun secToTimeList(time: Long) = secToTimeStr(time).split(":")

        /*
         *位数转换
         */
        fun unitFormat(i: Int): String {
            var retStr: String? = null
            // Only 0..9 gain a leading zero; negatives are returned unpadded.
            if (i in 0..9) {
                retStr = "0$i"
            } else
                retStr = "" + i
            return retStr
        }


        /**
         *时间戳转yyyy-MM-dd HH:mm:ss格式
         */
        fun timeToString(pattern: String = "yyyy-MM-dd HH:mm:ss", time: Long): String {
            // The pattern is reapplied to the shared sim on every call so it does not inherit the
            // last caller's pattern; time counts as epoch milliseconds.
            sim.applyPattern(pattern)

            return sim.format(time)
        }
    }
}
