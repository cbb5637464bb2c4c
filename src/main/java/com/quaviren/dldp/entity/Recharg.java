/*
 * Wraps the recharge settings under an err_msg object, which holds the balance, the payment
 * password flag and the list of recharge options. Readers go through getErr_msg first, which is
 * null if the reply lacks that key.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Recharge settings reply (cash/get_recharge_set): the stored balance, whether a payment password is
 * set, and the recharge options (money, and the gift added to it).
 */
public class Recharg {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<RechargeSetBean> recharge_set;
        /**
         * Balance as text, with only a getter and no setter.
         */
        private String balance;
        /**
         * Int flag; 0 when the key is absent, which reads the same as no password set.
         */
        private int has_pay_pwd;

        public String getBalance() {
            return balance;
        }

        public int getHas_pay_pwd() {
            return has_pay_pwd;
        }

        public List<RechargeSetBean> getRecharge_set() {
            return recharge_set;
        }

        public void setRecharge_set(List<RechargeSetBean> recharge_set) {
            this.recharge_set = recharge_set;
        }

        public static class RechargeSetBean {
            /**
             * type has a setter while money and give have only getters; all three are text, so
             * money and give must be parsed before adding: "100" and "20" give 120 as numbers but
             * "10020" if concatenated.
             */
            private String type;
            private String money;
            private String give;

            public String getMoney() {
                return money;
            }

            public String getGive() {
                return give;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
