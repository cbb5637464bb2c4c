package com.quaviren.dldp.entity;

/**
 * A credit badge. type is "RZ", "7D", "DB" or "MD".
 */
public class CreditArr {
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
