/*
 * A name and a number kept as two text values with getters and setters.
 */
package com.quaviren.dldp.entity;

/**
 * A points entry of the product detail screen.
 */
public class ProductDetailsPointArrVo {
    private String name;
    /**
     * Text even though it holds a number; an absent value stays null.
     */
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
