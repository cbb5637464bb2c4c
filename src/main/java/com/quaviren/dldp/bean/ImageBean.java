/*
 * Holds a reply made of an int err_code and an err_msg object whose only field is an image URL
 * string.
 */
package com.quaviren.dldp.bean;

public class ImageBean {
    /**
     * err_code : 0
     * err_msg : {"img_url":"http://111111"}
     */

    private int err_code;
    /**
     * Null until set, so getErr_msg().getImg_url() throws NullPointerException if it was never
     * filled.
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
         * img_url : http://111111
         */

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
