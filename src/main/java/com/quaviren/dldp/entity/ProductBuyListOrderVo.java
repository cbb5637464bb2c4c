package com.quaviren.dldp.entity;

/**
 * A deal record of a product: the buyer's nickname, the count bought and when.
 */
public class ProductBuyListOrderVo {
    private String nickname;
    private String pro_num;
    private String add_time;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
