package com.quaviren.dldp.entity;

/**
 * Whether a product takes part in activities, coupons and games. Each value is "true" or "false" as text.
 */
public class ACG {
    private String activity;
    private String coupon;
    private String game;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }
}
