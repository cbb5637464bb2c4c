/*
 * A named category inside a recommended group, carrying the ShopStoreRecommendVo03 stores filed
 * under it; each field has a getter and a setter.
 */
package com.quaviren.dldp.entity.shoprecommend;

import java.util.List;

/**
 * A category of a recommended shop group.
 */
public class ShopStoreRecommendVo02 {
    private String name;
    private List<ShopStoreRecommendVo03> store_list;

    public List<ShopStoreRecommendVo03> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<ShopStoreRecommendVo03> store_list) {
        this.store_list = store_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
