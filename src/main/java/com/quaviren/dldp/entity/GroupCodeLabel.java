/*
 * Nests a list of LableListBean labels, each an id and a name, under err_msg's ErrMsgBean.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Group code labels. A LableListBean travels as a Serializable intent extra, so it implements Serializable.
 */
public class GroupCodeLabel {
    /**
     * Null until set; getLable_list returns the stored list itself, so changes made through it
     * alter this bean.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<LableListBean> lable_list;

        public List<LableListBean> getLable_list() {
            return lable_list;
        }

        public void setLable_list(List<LableListBean> lable_list) {
            this.lable_list = lable_list;
        }

        /**
         * Its enclosing beans are not Serializable, so only the label itself can be put into an
         * extra; it declares no serialVersionUID, so the JVM computes one from the class shape.
         */
        public static class LableListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
