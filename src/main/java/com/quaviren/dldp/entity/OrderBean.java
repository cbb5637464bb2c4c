package com.quaviren.dldp.entity;

/** An order a promotion has placed for the user: its number. */
public class OrderBean {
    private String order_no;

    public String getOrder_no() { return order_no; }
}
