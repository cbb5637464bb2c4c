package com.quaviren.dldp.entity;

import com.quaviren.dldp.bean.GetProductListBean;

import java.util.List;

/** A store's wholesale products (goods/store_wholesale_list), as product list rows. */
public class WholesaleListBean {
    private List<GetProductListBean.ErrMsgBean.ProductListBean> product_list;

    public List<GetProductListBean.ErrMsgBean.ProductListBean> getProduct_list() { return product_list; }
}
