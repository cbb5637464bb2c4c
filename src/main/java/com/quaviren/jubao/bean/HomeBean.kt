/*
 * Holds the home screen's account data as strings and turns it into display values. Membership
 * picks a background image and a status label, a long nickname is masked, and each amount is
 * parsed as a double and shown with two decimals, some with a Chinese prefix for available, frozen
 * or pending points.
 */
package com.quaviren.jubao.bean

import com.quaviren.jubao.R

data class HomeBean(
        val avatar: String,
        val nickname: String,
        val phone: String,
        val point_balance: String,
        var point_unbalance: String,//冻结
        var stay_use_score: String,//待使用
        val score_config_list: ScoreConfigList,
        val score_title: String,
        val task_config_list: List<TaskConfig>, //任务列表
        val title: String,
        val balance: String,
        val total_grant: String,//总发放
        val total_consume: String,//总消耗
        val rank_image: String, //会员等级
        val rank_name: String, //会员等级名称
        val uid: String,
        //公告
        val notice: MutableList<notice>,
        val gift_remark: String,
        // 是否是会员
        val is_member: String,
        // 会员权益列表
        val member_list: List<Member>,
        val stay_use_released: String,
        val await_extract: String,
        //看是否有升级通知
        val is_upgrade: String,
        val is_rank_level: String,
        val is_rank_name: String

) {
        fun getMemberBackground(): Int {
                // Only the exact string "1" counts as a member; any other value, including empty,
                // gets the non-member image.
                if (is_member == "1") {
                        return R.mipmap.jb_img_main_member
                } else {
                        return R.mipmap.jb_img_main_member_false
                }
        }

        fun getMemberType(): String{
                if (is_member == "1") {
                        return "有效"
                } else {
                        return "无效"
                }
        }

        fun getNickNameStr(): String {
                // Names longer than six characters show a star plus the last four, e.g. "abcdefgh"
                // (8) becomes "*efgh"; a six-character name is shown unchanged.
                return if (nickname.length > 6) {
                        "*" + nickname.substring(
                                nickname.length - 4,
                                nickname.length
                        )
                } else {
                        nickname
                }
        }

        fun getTotalConsumeStr(): String{
                var format = String.format("%.2f", total_consume.toDouble())
                return format

        }
        fun getTotalGrantStr(): String{
                var format = String.format("%.2f", total_grant.toDouble())
                return format

        }
        fun getBalanceStr(): String{
                var format = String.format("%.2f", balance.toDouble())
                return format

        }
        fun getPoinBStr(): String{
                var format = String.format("%.2f", point_balance.toDouble())
                return "可使用 $format"

        }
        fun getPoinUStr(): String{
                var format = String.format("%.2f", point_unbalance.toDouble())
                return "冻结中:$format"

        }
        //待使用
        fun getStayUseScoreStr(): String{
                var format = String.format("%.2f", stay_use_score.toDouble())
                return "待使用:$format"

        }


}
