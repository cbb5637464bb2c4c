/*
 * Holds one page's order rows with plain getters and setters; the list is returned as stored, not
 * copied.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of orders. next_page is a boolean flag.
 */
public class AllOrderListVo {
    private List<AllOrderListOrderListVo> order_list;
    private boolean next_page;

    public List<AllOrderListOrderListVo> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<AllOrderListOrderListVo> order_list) {
        this.order_list = order_list;
    }

    /**
     * The getter keeps the name getNext_page though it returns a boolean.
     */
    public boolean getNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }
}
