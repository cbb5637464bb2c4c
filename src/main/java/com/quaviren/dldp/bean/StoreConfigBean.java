package com.quaviren.dldp.bean;

/**
 * Store config reply parsed in LiveTeamController (team/get_store_config): the live-store
 * opening's title, fee, the product paid for it and a tip. Not the nested
 * PersonalCenterMsg.StoreConfigBean.
 */
public class StoreConfigBean {
    private String title;
    private String price;
    private String product_id;
    private String tips;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTips() {
        return tips;
    }
}
