/*
 * Holds an income reply: an int err_code, an err_msg object with a balance, running totals and a
 * list of profit records, and a next_page flag. Amounts, ids and times are all strings, so any
 * arithmetic, sorting or date display needs parsing first. The bean only stores and returns
 * values.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class InComeBean {

    /**
     * err_code : 0
     * err_msg : {"balance":"0.00","total_profit":"19024.64","total_withdrawal":"0.00","profit_list":[{"id":"2130","order_no":"102474325303991113","complate_time":1541771914,"fx_profit":"86.4","profit_type":"1","profit_type_name":"推广收益"},{"id":"2129","order_no":"102405703801572114","complate_time":1541755871,"fx_profit":"43.2","profit_type":"1","profit_type_name":"推广收益"}]}
     */

    private int err_code;
    private ErrMsgBean err_msg;
    /**
     * Starts false, so an instance that is never given a value reports no further page until
     * setNext_page or the reply sets it.
     */
    private boolean next_page = false;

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

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    /**
     * Account totals, followed by one record for each profit entry.
     */
    public static class ErrMsgBean {
        /**
         * balance : 0.00
         * total_profit : 19024.64
         * total_withdrawal : 0.00
         * profit_list : [{"id":"2130","order_no":"102474325303991113","complate_time":1541771914,"fx_profit":"86.4","profit_type":"1","profit_type_name":"推广收益"},{"id":"2129","order_no":"102405703801572114","complate_time":1541755871,"fx_profit":"43.2","profit_type":"1","profit_type_name":"推广收益"}]
         */

        private String balance;
        /**
         * Amounts arrive as decimal strings such as "19024.64"; new BigDecimal("19024.64") keeps
         * the two decimals exactly, while a double cannot hold that value exactly.
         */
        private String total_profit;
        private String total_withdrawal;
        /**
         * Null until set; a missing list and an empty list are different cases for code that
         * iterates it.
         */
        private List<ProfitListBean> profit_list;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotal_withdrawal() {
            return total_withdrawal;
        }

        public void setTotal_withdrawal(String total_withdrawal) {
            this.total_withdrawal = total_withdrawal;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public List<ProfitListBean> getProfit_list() {
            return profit_list;
        }

        public void setProfit_list(List<ProfitListBean> profit_list) {
            this.profit_list = profit_list;
        }

        /**
         * One record; any key in an entry that has no matching field, such as profit_type_name in
         * the sample, is not kept.
         */
        public static class ProfitListBean {
            /**
             * id : 2130
             * order_no : 102474325303991113
             * complate_time : 1541771914
             * fx_profit : 86.4
             * profit_type : 1
             * profit_type_name : 推广收益
             */

            private String id;
            private String order_no;
            /**
             * The sample carries this as a bare number, yet it is stored as text, so
             * Long.parseLong is needed before it can be turned into a date.
             */
            private String complate_time; //首页获取到的时间是时间戳格式
            /**
             * Decimal text such as "86.4", parsed the same way as the totals above.
             */
            private String fx_profit;
            /**
             * Compared as text: "1".equals(getProfit_type()) matches, while == on strings compares
             * references.
             */
            private String profit_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getComplate_time() {
                return complate_time;
            }

            public void setComplate_time(String complate_time) {
                this.complate_time = complate_time;
            }

            public String getFx_profit() {
                return fx_profit;
            }

            public void setFx_profit(String fx_profit) {
                this.fx_profit = fx_profit;
            }

            public String getProfit_type() {
                return profit_type;
            }

            public void setProfit_type(String profit_type) {
                this.profit_type = profit_type;
            }
        }
    }
}
