package com.quaviren.dldp.entity;

/**
 * A coupon in the product detail coupon list: its id, title, face value and threshold (limit_money).
 */
public class CouponUser {
    private String id;
    private String title;
    private String face_money;
    private String limit_money;

    public String getLimit_money() {
        return limit_money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFace_money() {
        return face_money;
    }

    public void setFace_money(String face_money) {
        this.face_money = face_money;
    }
}
