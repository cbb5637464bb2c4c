package com.quaviren.dldp.entity;

import java.util.List;

/**
 * The shopping cart (cart/cart_list): its products, each with pro_price and pro_num.
 */
public class ShoppingCartVo {
    private List<ProductListBean> cart_list;

    public List<ProductListBean> getCart_list() {
        return cart_list;
    }

    public void setCart_list(List<ProductListBean> cart_list) {
        this.cart_list = cart_list;
    }
}
