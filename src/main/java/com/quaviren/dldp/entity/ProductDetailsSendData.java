/*
 * Two text values, the shipping address and the sender name, with getters and setters and no
 * checks.
 */
package com.quaviren.dldp.entity;

/**
 * Shipping origin of a product.
 */
public class ProductDetailsSendData {
    private String address;
    /**
     * Null when the reply omits it.
     */
    private String send_name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }
}
