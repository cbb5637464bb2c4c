/*
 * Wraps the list of matched products of a shop search, each a ShopSearchProductListVo.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Shop product search reply.
 */
public class ShopSearchVo {
    /**
     * Null if the reply lacks product_list.
     */
    private List<ShopSearchProductListVo> product_list;

    public List<ShopSearchProductListVo> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ShopSearchProductListVo> product_list) {
        this.product_list = product_list;
    }
}
