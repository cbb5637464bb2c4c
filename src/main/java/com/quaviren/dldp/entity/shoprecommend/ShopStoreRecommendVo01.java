/*
 * A group of recommended stores with a name and description; HomePageFragment parses a whole
 * store_list section into this class, so the section's name, desc, cat_list and store_list keys
 * fill it.
 */
package com.quaviren.dldp.entity.shoprecommend;

import java.util.List;

/**
 * A recommended shop group: its categories and its stores.
 */
public class ShopStoreRecommendVo01 {
    private String name;
    private String desc;
    /**
     * Stores appear twice over: grouped under each category here and listed flat in store_list.
     */
    private List<ShopStoreRecommendVo02> cat_list;
    private List<ShopStoreRecommendVo03> store_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ShopStoreRecommendVo02> getCat_list() {
        return cat_list;
    }

    public void setCat_list(List<ShopStoreRecommendVo02> cat_list) {
        this.cat_list = cat_list;
    }

    public List<ShopStoreRecommendVo03> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<ShopStoreRecommendVo03> store_list) {
        this.store_list = store_list;
    }
}
