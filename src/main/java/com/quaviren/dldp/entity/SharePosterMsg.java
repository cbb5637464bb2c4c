/*
 * Mutable holder for the share poster: each field has a getter and a setter, and setters keep the
 * given reference, so a list passed in stays shared with the caller.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Share poster content: the sharer's avatar and nickname, invite progress and the newest products.
 */
public class SharePosterMsg {
    private String avatar;
    private String nickname;
    /**
     * now_num and num are plain ints, so a reply that omits them reads as 0 rather than null.
     */
    private int now_num;
    private int num;
    private String member_alias;
    /**
     * Left null when the reply has no new_products, so callers check before iterating.
     */
    private List<ProductListBean> new_products;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNow_num() {
        return now_num;
    }

    public void setNow_num(int now_num) {
        this.now_num = now_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMember_alias() {
        return member_alias;
    }

    public void setMember_alias(String member_alias) {
        this.member_alias = member_alias;
    }

    public List<ProductListBean> getNew_products() {
        return new_products;
    }

    public void setNew_products(List<ProductListBean> new_products) {
        this.new_products = new_products;
    }
}
