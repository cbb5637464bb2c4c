/*
 * Holds an order number plus the pickup id, name, phone, date and time, all as text with plain
 * getters and setters.
 */
package com.quaviren.dldp.entity;

/**
 * Order created for a live invite, with the pickup details the pay request sends back.
 */
public class LiveInviteOrder {
    /**
     * orderNo is camelCase while the rest use snake_case, so a mapper that matches keys by field
     * name needs the exact key "orderNo".
     */
    private String orderNo;
    private String selffetch_id;
    private String selffetch_name;
    private String selffetch_phone;
    /**
     * Date and time are kept as two separate texts; nothing here parses or validates them.
     */
    private String selffetch_date;
    private String selffetch_time;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSelffetch_id() {
        return selffetch_id;
    }

    public void setSelffetch_id(String selffetch_id) {
        this.selffetch_id = selffetch_id;
    }

    public String getSelffetch_name() {
        return selffetch_name;
    }

    public void setSelffetch_name(String selffetch_name) {
        this.selffetch_name = selffetch_name;
    }

    public String getSelffetch_phone() {
        return selffetch_phone;
    }

    public void setSelffetch_phone(String selffetch_phone) {
        this.selffetch_phone = selffetch_phone;
    }

    public String getSelffetch_date() {
        return selffetch_date;
    }

    public void setSelffetch_date(String selffetch_date) {
        this.selffetch_date = selffetch_date;
    }

    public String getSelffetch_time() {
        return selffetch_time;
    }

    public void setSelffetch_time(String selffetch_time) {
        this.selffetch_time = selffetch_time;
    }
}
