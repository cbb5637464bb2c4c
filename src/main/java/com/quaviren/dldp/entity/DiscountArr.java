package com.quaviren.dldp.entity;

/**
 * A discount entry of the product detail screen. msg is HTML.
 */
public class DiscountArr {
    private String name;
    private String msg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
