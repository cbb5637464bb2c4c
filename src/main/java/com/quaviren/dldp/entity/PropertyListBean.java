package com.quaviren.dldp.entity;

/**
 * One sku property of an order line, shown as "name:value".
 */
public class PropertyListBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
