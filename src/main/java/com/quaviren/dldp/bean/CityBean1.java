/*
 * Holds a city list reply. err_msg wraps a list of entries, each filled with nothing but its
 * shortname.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * City list reply.
 */
public class CityBean1 {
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
         * Any other keys of a city object in the reply are dropped when parsing, since no field
         * here matches them.
         */
        public static class ListBean {
            private String shortname;

            public String getShortname() {
                return shortname;
            }

            public void setShortname(String shortname) {
                this.shortname = shortname;
            }
        }
    }
}
