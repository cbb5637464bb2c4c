package com.quaviren.dldp.entity;

/**
 * A buy button of the product detail screen. type is e.g. "self_buy", "add_cart" or "no_buy".
 */
public class ProductDetailSpayBtnArrVo {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
