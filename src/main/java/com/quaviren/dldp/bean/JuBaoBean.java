/*
 * Holds the task list. err_msg wraps task_config_list, with one entry per task carrying its type
 * code, completion flag, title, remarks, name and profit. task_type is text while is_complete is
 * an int, so the two are compared differently.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Task list reply. task_type is a text code "1" to "5"; is_complete is 1 done, 2 not done.
 */
public class JuBaoBean {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<TaskConfigListBean> task_config_list;

        public List<TaskConfigListBean> getTask_config_list() {
            return task_config_list;
        }

        public void setTask_config_list(List<TaskConfigListBean> task_config_list) {
            this.task_config_list = task_config_list;
        }

        public static class TaskConfigListBean {
            /**
             * Compare with equals against the text codes. A switch on a null task_type throws
             * NullPointerException, and Integer.parseInt(null) throws NumberFormatException, so
             * check for null first.
             */
            private String task_type;
            /**
             * An int, so a missing key leaves 0, which is neither 1 nor 2. A test of == 1 then
             * treats the task as not done.
             */
            private int is_complete;
            private String title;
            private String remarks;
            private String name;
            private String profit;

            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public int getIs_complete() {
                return is_complete;
            }

            public void setIs_complete(int is_complete) {
                this.is_complete = is_complete;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }
        }
    }
}
