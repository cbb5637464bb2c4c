package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of deal records. next_page is text, "false" on the last page.
 */
public class ProductBuyListVo {
    private List<ProductBuyListOrderVo> order_list;
    private String next_page;

    public List<ProductBuyListOrderVo> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<ProductBuyListOrderVo> order_list) {
        this.order_list = order_list;
    }

    public String getNext_page() {
        return next_page;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }
}
