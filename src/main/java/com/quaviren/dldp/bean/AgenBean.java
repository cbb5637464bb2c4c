/*
 * Holds the reply listing the user's agent regions. The nested err_msg wraps a list with one
 * ListBean per region, carrying its name, creation time and total profit, all as text.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * The user's agent regions with their profit.
 */
public class AgenBean {
    /**
     * Stays null when the reply has no err_msg key, and getErr_msg().getList() then throws
     * NullPointerException. Check both levels before reading.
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

        /**
         * create_time is text holding Unix seconds.
         */
        public static class ListBean {
            private String region;
            /**
             * Parse it as a long and multiply by 1000 to get Java milliseconds: "1600000000"
             * becomes 1600000000000.
             */
            private String create_time;
            private String total_profit;

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }
        }
    }
}
