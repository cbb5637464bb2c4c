/*
 * Holds the agent regions of one level. err_msg wraps entries that each carry a numeric id, a name
 * and an opening_value as text.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Agent region list for one level (province, city or county).
 */
public class DizhiBean {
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
            /**
             * An int, unlike the text fields. Gson leaves 0 when the key is missing, so 0 can't be
             * told apart from an absent id.
             */
            private int id;
            private String name;
            /**
             * Kept as the reply's text, so parse it before any arithmetic or numeric comparison.
             */
            private String opening_value;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOpening_value() {
                return opening_value;
            }

            public void setOpening_value(String opening_value) {
                this.opening_value = opening_value;
            }
        }
    }
}
