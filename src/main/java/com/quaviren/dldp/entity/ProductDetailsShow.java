/*
 * Holds seven visibility switches for sections of the product detail screen, each a plain String
 * with a getter and setter. Because the values are text, a check must compare against "1" rather
 * than test a boolean, and a missing key leaves null, which "1".equals(value) treats as hidden.
 * The class holds no default, so a section shows only if the reply sends "1" for it.
 */
package com.quaviren.dldp.entity;

/**
 * Which product detail sections to show. Every flag is text, "1" show and "0" hide.
 */
public class ProductDetailsShow {
    private String product_info_show;
    private String buy_record_show;
    private String comment_show;
    private String relation_product_show;
    /**
     * Spelled show_share, unlike the other switches ending in _show, so this key's name breaks the
     * pattern and must be matched as written.
     */
    private String show_share;
    private String customer_service_show;
    private String promotion_info_show;

    public String getProduct_info_show() {
        return product_info_show;
    }

    public void setProduct_info_show(String product_info_show) {
        this.product_info_show = product_info_show;
    }

    public String getBuy_record_show() {
        return buy_record_show;
    }

    public void setBuy_record_show(String buy_record_show) {
        this.buy_record_show = buy_record_show;
    }

    public String getComment_show() {
        return comment_show;
    }

    public void setComment_show(String comment_show) {
        this.comment_show = comment_show;
    }

    public String getRelation_product_show() {
        return relation_product_show;
    }

    public void setRelation_product_show(String relation_product_show) {
        this.relation_product_show = relation_product_show;
    }

    public String getShow_share() {
        return show_share;
    }

    public void setShow_share(String show_share) {
        this.show_share = show_share;
    }

    public String getCustomer_service_show() {
        return customer_service_show;
    }

    public void setCustomer_service_show(String customer_service_show) {
        this.customer_service_show = customer_service_show;
    }

    public String getPromotion_info_show() {
        return promotion_info_show;
    }

    public void setPromotion_info_show(String promotion_info_show) {
        this.promotion_info_show = promotion_info_show;
    }
}
