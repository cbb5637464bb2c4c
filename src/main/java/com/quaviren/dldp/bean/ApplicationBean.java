package com.quaviren.dldp.bean;

/**
 * Agent application reply. err_msg is the message text.
 */
public class ApplicationBean {
    private String err_msg;

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }
}
