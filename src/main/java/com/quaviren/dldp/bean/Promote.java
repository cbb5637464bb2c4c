/*
 * Holds the invite page. err_msg carries the user's avatar, phone, invite_num, level code and
 * level_name, plus invite_config, the list of levels with each one's level_name and need_score.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Invite/promotion info. level is a text code "0" to "3"; invite_config lists the levels in order.
 */
public class Promote {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private String avatar;
        private String phone;
        private String invite_num;
        /**
         * Integer.parseInt("2") gives 2. This picks invite_config.get(2), the third entry, only
         * when that list holds all levels starting from "0".
         */
        private String level;
        private String level_name;
        private List<InviteConfigBean> invite_config;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(String invite_num) {
            this.invite_num = invite_num;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public List<InviteConfigBean> getInvite_config() {
            return invite_config;
        }

        public void setInvite_config(List<InviteConfigBean> invite_config) {
            this.invite_config = invite_config;
        }

        public static class InviteConfigBean {
            private String level_name;
            /**
             * Text, so compare parsed numbers. As strings, "1000" sorts before "200", but
             * Integer.parseInt gives 1000 > 200.
             */
            private String need_score;

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getNeed_score() {
                return need_score;
            }

            public void setNeed_score(String need_score) {
                this.need_score = need_score;
            }
        }
    }
}
