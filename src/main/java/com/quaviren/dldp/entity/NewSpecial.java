/*
 * Holds a page of ProductListBean items with a layout code and a flag for whether another page
 * exists.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Newcomer special products. show_type 0 means grid, anything else a linear list.
 */
public class NewSpecial {
    /**
     * A missing key reads as 0, which selects the grid.
     */
    private int show_type;
    /**
     * false when absent, the same as no further page.
     */
    private boolean next_page;
    private List<ProductListBean> product_list;

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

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
