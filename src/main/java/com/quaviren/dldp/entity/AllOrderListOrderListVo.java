/*
 * Holds one order row of the list: nine fields, each with a getter and a setter that store and
 * return the value unchanged, with the order's products as a nested list.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One order in the order list. All fields are text; is_return holds "true" or "false".
 */
public class AllOrderListOrderListVo {
    private String order_no_txt;
    private String verify_image_code;
    /**
     * is_live_order is text as well, so a check on it is a string comparison.
     */
    private String is_live_order;
    private String total;
    private String store;
    private String type_name;
    private String status;
    /**
     * Being a String, is_return is tested by comparing with "true"; "true".equals(is_return) also
     * gives false when it is null.
     */
    private String is_return;
    private List<ProductListBean> order_product_list;

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public void setOrder_no_txt(String order_no_txt) {
        this.order_no_txt = order_no_txt;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public void setVerify_image_code(String verify_image_code) {
        this.verify_image_code = verify_image_code;
    }

    public String getIs_live_order() {
        return is_live_order;
    }

    public void setIs_live_order(String is_live_order) {
        this.is_live_order = is_live_order;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this order.
     */
    public List<ProductListBean> getOrder_product_list() {
        return order_product_list;
    }

    /**
     * Stores the list reference as given; a null is stored as is.
     */
    public void setOrder_product_list(List<ProductListBean> order_product_list) {
        this.order_product_list = order_product_list;
    }
}
