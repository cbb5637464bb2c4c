/*
 * One product row of ShopSearchVo.product_list, holding only the product's id, kept as text, and
 * its name, each with a getter and a setter.
 */
package com.quaviren.dldp.entity;

/**
 * One product in a shop search reply.
 */
public class ShopSearchProductListVo {
    private String product_id;
    private String name;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
