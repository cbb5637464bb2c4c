/*
 * Holds the header of the points page. err_msg carries the nickname, phone and avatar,
 * point_balance and point_unbalance, and two title texts, all flat in one object and all as
 * strings.
 */
package com.quaviren.dldp.bean;

/**
 * Points page header: user and balances.
 */
public class JuBaoHomeBean {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private String nickname;
        private String phone;
        private String avatar;
        /**
         * Balances arrive as text, so parse them before adding. new BigDecimal("120.5").add(new
         * BigDecimal("30")) gives 150.5, whereas "120.5" + "30" concatenates to "120.530".
         */
        private String point_balance;
        private String point_unbalance;
        private String title;
        private String score_title;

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

        public String getPoint_balance() {
            return point_balance;
        }

        public void setPoint_balance(String point_balance) {
            this.point_balance = point_balance;
        }

        public String getPoint_unbalance() {
            return point_unbalance;
        }

        public void setPoint_unbalance(String point_unbalance) {
            this.point_unbalance = point_unbalance;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScore_title() {
            return score_title;
        }

        public void setScore_title(String score_title) {
            this.score_title = score_title;
        }
    }
}
