/*
 * Nests the page under err_msg: ErrMsgBean holds the list of ListBean rows, and each row carries
 * add_time, the live title, the anchor name, a type code and reward_coin as received.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of coin usage records.
 */
public class Detail {
    /**
     * Null until set, and the list inside it can also be null, so both levels need checks before
     * iterating.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Kept as text exactly as received; nothing here parses it.
             */
            private String add_time;
            private String live_title;
            private String anchor_name;
            /**
             * An int that reads 0 when absent, so a 0 cannot be told apart from a missing value.
             */
            private int type_code;
            /**
             * The coin amount is kept as text, unlike the int type_code.
             */
            private String reward_coin;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getLive_title() {
                return live_title;
            }

            public void setLive_title(String live_title) {
                this.live_title = live_title;
            }

            public String getAnchor_name() {
                return anchor_name;
            }

            public void setAnchor_name(String anchor_name) {
                this.anchor_name = anchor_name;
            }

            public int getType_code() {
                return type_code;
            }

            public void setType_code(int type_code) {
                this.type_code = type_code;
            }

            public String getReward_coin() {
                return reward_coin;
            }

            public void setReward_coin(String reward_coin) {
                this.reward_coin = reward_coin;
            }
        }
    }
}
