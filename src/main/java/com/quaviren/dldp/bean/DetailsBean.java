/*
 * Holds one page of the user's points records. next_page on the outer object says whether more
 * pages exist, while err_msg wraps the list of records. Each record carries a score, its time, a
 * type, memo text, and a nickname, phone and avatar, all kept as strings just as the reply sends
 * them.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * One page of points records. next_page is a boolean flag on the outer object.
 */
public class DetailsBean {
    private ErrMsgBean err_msg;
    /**
     * Sits beside err_msg rather than inside it. Gson leaves it false when the key is missing.
     */
    private boolean next_page;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public static class ErrMsgBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * score and create_time are text; create_time holds Unix seconds.
         */
        public static class ListBean {
            private String score;
            /**
             * Needs multiplying by 1000 for java.util.Date: "1700000000" becomes 1700000000000 ms.
             * Used without that factor, it lands about twenty days after the epoch.
             */
            private String create_time;
            private String type;
            private String memo;
            private String nickname;
            private String phone;
            private String avatar;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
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
        }
    }
}
