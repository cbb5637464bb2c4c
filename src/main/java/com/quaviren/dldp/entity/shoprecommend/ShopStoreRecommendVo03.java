/*
 * One recommended store: its id, name and logo, all text, with getter and setter pairs.
 */
package com.quaviren.dldp.entity.shoprecommend;

/**
 * A recommended store.
 */
public class ShopStoreRecommendVo03 {
    /**
     * Text id, compare with equals rather than ==.
     */
    private String store_id;
    private String name;
    /**
     * logo is an image reference as text; null if the reply omits it.
     */
    private String logo;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
