/*
 * Pairs one page of recommended products with a flag telling whether another page follows.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of recommended products.
 */
public class ProList {
    /**
     * Primitive boolean, so a reply without this key reads as false, the same as the last page.
     */
    private boolean next_page;
    private List<ProductListBean> product_list;

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }
}
