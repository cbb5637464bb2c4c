/*
 * Holds one server reply as an int err_code plus an err_msg object that carries a numeric fee and
 * two display strings; setters fill it and getters read it back without checks.
 */
package com.quaviren.dldp.bean;

public class CheckBean {
    /**
     * err_code : 0
     * err_msg : {"fee":1.2,"fee_number":"上次提现手续费1.2","surplus_number":"截至本次提现，该月您已累积4次免费额，下次提现您将损失手续费1.2"}
     */

    private int err_code;
    /**
     * Despite its name this is a nested object, not text, and it stays null until set, so callers
     * must check it before reading fee.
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
        /**
         * fee : 1.2
         * fee_number : 上次提现手续费1.2
         * surplus_number : 截至本次提现，该月您已累积4次免费额，下次提现您将损失手续费1.2
         */

        private double fee;
        /**
         * Text, not a number; fee above holds the amount as a double.
         */
        private String fee_number;
        private String surplus_number;

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public String getFee_number() {
            return fee_number;
        }

        public void setFee_number(String fee_number) {
            this.fee_number = fee_number;
        }

        public String getSurplus_number() {
            return surplus_number;
        }

        public void setSurplus_number(String surplus_number) {
            this.surplus_number = surplus_number;
        }
    }
}
