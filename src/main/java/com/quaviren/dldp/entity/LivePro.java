package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Products shown in a live room.
 */
public class LivePro {
    private List<ProductListBean> list;

    public List<ProductListBean> getList() {
        return list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
    }
}
