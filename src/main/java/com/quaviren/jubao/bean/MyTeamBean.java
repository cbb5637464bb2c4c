/*
 * Gson-mapped team data. NumberBean holds total, daily and monthly member counts as strings, and
 * TeamBean holds one member's profile, level, grade, join time and member flag. TeamBean's display
 * helpers turn level codes into rank names, turn grade into a direct or team label with the member
 * flag as fallback, and format the second-based create_time as a date.
 */
package com.quaviren.jubao.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quaviren.jubao.util.TimeUtils;

public class MyTeamBean {
    /**
     * Counts are kept as the strings received; nothing here parses them.
     */
    public static class NumberBean {
        @SerializedName("total_num")
        private String totalNum;
        @SerializedName("day_num")
        private String dayNum;
        @SerializedName("month_num")
        private String monthNum;

        public String getDayNum() {
            return dayNum;
        }

        public void setDayNum(String dayNum) {
            this.dayNum = dayNum;
        }

        public String getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(String monthNum) {
            this.monthNum = monthNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

    }

    public static class TeamBean {
        /**
         * uid : 17
         * level : 1
         * grade : 1
         * create_time : 1547528939
         * is_member : 3
         */

        @SerializedName("uid")
        private String uid;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("phone")
        private String phone;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("level")
        private String level;
        @SerializedName("grade")
        private String grade;
        /**
         * Epoch seconds, as the sample 1547528939 and the scaling in getCreateTimeStr show.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("is_member")
        private int isMember;

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getMemberType() {
            // Only isMember 1 yields a label; the sample value 3 or the default 0 give an empty
            // string.
            if (isMember == 1) return "有效";
            return "";
        }

        public String getLevelStr() {
            // Null is treated as "0" and written back into the field, so calling this getter
            // changes state and a later getLevel returns "0".
            if (level == null) level = "0";
            switch (level) {
                case "0":
                    return "普通会员";
                case "1":
                    return "专员";
                case "2":
                    return "经理";
                case "3":
                    return "总监";
                // Codes other than "0" to "3" produce an empty label.
                default:
                    return "";
            }
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getGrade() {
            return grade;
        }

        public String getGradeStr() {
            // Checks run in order: grade "1" is direct, and any other non-empty grade such as "2"
            // is team. Only a null or empty grade falls back to getMemberType, which returns "有效"
            // or "".
            if (grade != null && grade.equals("1")) {
                return "直属";
            } else if (!TextUtils.isEmpty(grade)) {
                return "团队";
            } else {
                return getMemberType();
            }
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            // createTime is scaled from seconds to milliseconds for TimeUtils; for example
            // 1547528939 becomes 1547528939000.
            return TimeUtils.Companion.timeToString("yyyy-MM-dd HH:mm:ss", createTime * 1000L);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
