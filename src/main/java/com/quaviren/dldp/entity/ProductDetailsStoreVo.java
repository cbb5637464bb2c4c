package com.quaviren.dldp.entity;

/**
 * The store block of the product detail reply. physical_count is text; contact_show and substore_show are int flags.
 */
public class ProductDetailsStoreVo {
    /**
     * Store id as text; the only identifier of the store in this block.
     */
    private String store_id;
    private String name;
    private String tel;
    private String logo;
    /**
     * Text, so a check for no physical stores must compare against "0" or parse the value.
     */
    private String physical_count;
    /**
     * Primitive int; a missing key reads as 0, the same as an explicit off, so the two cannot be
     * told apart.
     */
    private int contact_show;
    /**
     * Same as contact_show: an absent key gives 0 and hides nothing differently from an explicit
     * 0.
     */
    private int substore_show;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPhysical_count() {
        return physical_count;
    }

    public void setPhysical_count(String physical_count) {
        this.physical_count = physical_count;
    }

    public int getContact_show() {
        return contact_show;
    }

    public void setContact_show(int contact_show) {
        this.contact_show = contact_show;
    }

    public int getSubstore_show() {
        return substore_show;
    }

    public void setSubstore_show(int substore_show) {
        this.substore_show = substore_show;
    }
}
