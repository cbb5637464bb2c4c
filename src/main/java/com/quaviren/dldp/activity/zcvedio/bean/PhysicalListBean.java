/*
 * Plain holder of pickup-store entries: the outer object carries one list, and each entry keeps an
 * id, a display name and an address as strings, with no checks or conversion.
 */
package com.quaviren.dldp.activity.zcvedio.bean;

import java.util.List;

/**
 * Pickup stores for a product. err_msg is a list.
 */
public class PhysicalListBean {
    /**
     * May be null until it is set; getErr_msg returns exactly what was stored.
     */
    private List<ErrMsgBean> err_msg;

    public List<ErrMsgBean> getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(List<ErrMsgBean> err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private String quaviren_id;
        private String name;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getQuaviren_id() {
            return quaviren_id;
        }

        public void setQuaviren_id(String quaviren_id) {
            this.quaviren_id = quaviren_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
