/*
 * Wraps recharge records under err_msg, whose list holds one entry per record: trade number,
 * payment type, paid time and amount, all text. Reading a record goes through getErr_msg() then
 * getList(), and either step may return null when its key is missing. Unlike RechargeDetail, no
 * next-page flag is carried.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of recharge records.
 */
public class Recharge {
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
            private String trade_no;
            /**
             * Payment type as a text code; no mapping to labels exists here.
             */
            private String pay_type;
            /**
             * Paid time as the reply's text; not parsed into a date here.
             */
            private String paid_time;
            /**
             * Amount as text; summing records needs each value parsed.
             */
            private String recharge_money;

            public String getTrade_no() {
                return trade_no;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getPaid_time() {
                return paid_time;
            }

            public void setPaid_time(String paid_time) {
                this.paid_time = paid_time;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public void setRecharge_money(String recharge_money) {
                this.recharge_money = recharge_money;
            }
        }
    }
}
