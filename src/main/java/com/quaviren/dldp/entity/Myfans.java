/*
 * Holds the fans list as FansListBean entries, each with an avatar, nickname, user type, add time
 * and a fans_num count.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Fans list reply.
 */
public class Myfans {
    /**
     * Null when absent; getFans_list returns this same list, so edits made through it change the
     * bean.
     */
    private List<FansListBean> fans_list;

    public List<FansListBean> getFans_list() {
        return fans_list;
    }

    public void setFans_list(List<FansListBean> fans_list) {
        this.fans_list = fans_list;
    }

    public static class FansListBean {
        private String avatar;
        private String nickname;
        /**
         * Text; nothing here limits its values.
         */
        private String user_type;
        private String add_time;
        /**
         * An int that reads 0 when absent, which looks the same as a real count of zero.
         */
        private int fans_num;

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

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }
    }
}
