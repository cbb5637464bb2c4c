/*
 * Holds a reply of an int err_code and an err_msg object with three int counts named total, month
 * and day; setters store values and getters return them unchanged.
 */
package com.quaviren.dldp.bean;

public class TeamCountBean {

    /**
     * err_code : 0
     * err_msg : {"total_num":0,"month_num":0,"day_num":0}
     */

    private int err_code;
    /**
     * Null until set; the counts inside are primitives and read 0 when absent.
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
         * total_num : 0
         * month_num : 0
         * day_num : 0
         */

        private int total_num;
        private int month_num;
        private int day_num;

        public int getDay_num() {
            return day_num;
        }

        public void setDay_num(int day_num) {
            this.day_num = day_num;
        }

        public int getMonth_num() {
            return month_num;
        }

        public void setMonth_num(int month_num) {
            this.month_num = month_num;
        }

        /**
         * Returns total_num, the field that setTotal_mum writes; the sample shows all three counts
         * as 0, which is also what a missing key leaves.
         */
        public int getTotal_mum() {
            return total_num;
        }

        public void setTotal_mum(int total_mum) {
            this.total_num = total_mum;
        }
    }
}
