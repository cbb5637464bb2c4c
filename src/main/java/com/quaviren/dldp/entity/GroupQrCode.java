/*
 * Wraps under err_msg the store's logo, the store's name and the URL of the group QR code, all as
 * text.
 */
package com.quaviren.dldp.entity;

/**
 * Group QR code reply.
 */
public class GroupQrCode {
    /**
     * Null until set, so check it before reading code_url.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private String store_logo;
        private String store_name;
        /**
         * Stored as given; nothing here checks that it is a URL, and like the other two fields it
         * is null when absent.
         */
        private String code_url;

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }
    }
}
