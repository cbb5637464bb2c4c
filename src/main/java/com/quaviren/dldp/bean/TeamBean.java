/*
 * Holds one page of team members. The outer object carries next_page, which says whether another
 * page follows, and err_msg, which wraps the member list. All member fields are text, so callers
 * convert them before use.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * One page of team members. next_page is a boolean flag on the outer object.
 */
public class TeamBean {
    private ErrMsgBean err_msg;
    /**
     * A primitive boolean, so it reads as false until set, and a page that never sets it counts as
     * the last one.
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
        /**
         * Null until set, so a caller checks it before reading the size.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * create_time is text holding Unix seconds; level and grade are text codes.
         */
        public static class ListBean {
            private String avatar;
            private String nickname;
            /**
             * To build a millisecond time value, multiply the parsed seconds by 1000: "60" becomes
             * 60000. A null or non-numeric value fails to parse.
             */
            private String create_time;
            private String level;
            private String grade;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }
        }
    }
}
