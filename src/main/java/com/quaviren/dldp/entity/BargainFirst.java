package com.quaviren.dldp.entity;

/** The user's first cut of a bargain (bargain/new_firstblood): the amount cut and the price now. */
public class BargainFirst {
    private String cut;
    private String now_price;

    public String getCut() { return cut; }
    public String getNow_price() { return now_price; }
}
