package com.quaviren.dldp.entity;

/**
 * A customer service QQ account.
 */
public class QQMsg {
    private String qq;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
