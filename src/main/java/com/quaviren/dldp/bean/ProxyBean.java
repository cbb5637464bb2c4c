/*
 * Holds the offline agent summary reply: the outer object wraps err_msg, which carries total
 * profit, agent count and a list of per-level profit values. Every figure is kept as text, so a
 * caller must parse it before doing any arithmetic.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Offline agent summary: total profit, region count and the profit share per level.
 */
public class ProxyBean {
    /**
     * err_msg is the payload object, not an error text; it stays null until set.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private String total_profit;
        private String agent_count;
        /**
         * Null until set; each entry holds one profit value as text.
         */
        private List<ListBean> list;

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getAgent_count() {
            return agent_count;
        }

        public void setAgent_count(String agent_count) {
            this.agent_count = agent_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String profit_value;

            public String getProfit_value() {
                return profit_value;
            }

            public void setProfit_value(String profit_value) {
                this.profit_value = profit_value;
            }
        }
    }
}
