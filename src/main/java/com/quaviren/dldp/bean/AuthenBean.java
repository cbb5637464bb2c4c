/*
 * Holds the user's real-name state. err_msg wraps an info object with the verification flag, the
 * registered name and the ID card number, each kept as text.
 */
package com.quaviren.dldp.bean;

/**
 * Real-name info. is_authentication is "1" verified, "2" not yet.
 */
public class AuthenBean {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * Compare with equals("1"), not ==, since these are strings. A missing key leaves
             * null, which matches neither code.
             */
            private String is_authentication;
            private String name;
            /**
             * Kept as text, so leading zeros survive that a numeric field would drop.
             */
            private String id_card;

            public String getIs_authentication() {
                return is_authentication;
            }

            public void setIs_authentication(String is_authentication) {
                this.is_authentication = is_authentication;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }
        }
    }
}
