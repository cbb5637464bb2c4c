/*
 * Holds a reply of an int err_code and an err_msg object with a point balance, a need value, three
 * image URLs and a list of entries, each with reward figures, images and a status. Every server
 * value is a string; status is the one int and starts at 1 rather than 0. The class only stores
 * and returns what it is given.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 幸运转盘bean类
 */
public class TurnTableBean {

    private int err_code;
    /**
     * Null until set; check it before reading the balance or the list.
     */
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {

        private String point_balance;
        /**
         * The class never compares need with point_balance; both are strings and must be parsed
         * before any such check.
         */
        private String need;
        //下方是显示的背景图片
        private String bottom_url;
        /**
         * Null when the reply lacks it, so image loaders given this value must cope with null.
         */
        private String pointer_url;
        private String propaganda_url;

        /**
         * Null until set; nothing here sorts the list, so its order need not follow each entry's
         * position field.
         */
        private List<ListBean> list;

        public String getPoint_balance() {
            return point_balance;
        }

        public void setPoint_balance(String point_balance) {
            this.point_balance = point_balance;
        }

        public String getNeed() {
            return need;
        }

        public void setNeed(String need) {
            this.need = need;
        }

        public String getBottom_url() {
            return bottom_url;
        }

        public void setBottom_url(String bottom_url) {
            this.bottom_url = bottom_url;
        }

        public String getPointer_url() {
            return pointer_url;
        }

        public void setPointer_url(String pointer_url) {
            this.pointer_url = pointer_url;
        }

        public String getPropaganda_url() {
            return propaganda_url;
        }

        public void setPropaganda_url(String propaganda_url) {
            this.propaganda_url = propaganda_url;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry; the sample above lists its keys and shows every value in text form.
         */
        public static class ListBean {
            /**
             * reward : 0.00
             * id : 1
             * position : 1
             * reward_config : 1.5
             * ratio : 0.12
             * turntable_url : http://-----
             * awards_url : http://------
             * slide : http://-------
             * config_id : 6
             */

            private String id;
            /**
             * Digits as text, such as "1"; Integer.parseInt gives the number, while string
             * comparison would sort "10" before "2".
             */
            private String position;
            /**
             * Decimal text such as "0.00"; new BigDecimal("0.00").signum() is 0, whereas
             * "0.00".equals("0") is false.
             */
            private String reward;

            /**
             * Decimal text such as "1.5"; Double.parseDouble("1.5") gives 1.5, while
             * Integer.parseInt would throw on it.
             */
            private String reward_config;
            private String ratio;

            private String turntable_url;
            private String awards_url;
            private String slide;
            /**
             * Text id, "6" in the sample, so "6".equals(config_id) is the check.
             */
            private String config_id;
            /**
             * Not among the sample keys, so it keeps 1 unless the reply or setStatus stores
             * another value; every new ListBean starts at 1.
             */
            private int status=1;


            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getReward_config() {
                return reward_config;
            }

            public void setReward_config(String reward_config) {
                this.reward_config = reward_config;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getTurntable_url() {
                return turntable_url;
            }

            public void setTurntable_url(String turntable_url) {
                this.turntable_url = turntable_url;
            }

            public String getAwards_url() {
                return awards_url;
            }

            public void setAwards_url(String awards_url) {
                this.awards_url = awards_url;
            }

            public String getSlide() {
                return slide;
            }

            public void setSlide(String slide) {
                this.slide = slide;
            }

            public String getConfig_id() {
                return config_id;
            }

            public void setConfig_id(String config_id) {
                this.config_id = config_id;
            }
        }
    }
}
