/*
 * Carries the product block of the detail reply as one flat bean: identity, prices, stock,
 * postage, sales and collect counts, display switches, purchase limit, description, media and
 * images, with a nested PostageTplBean for the postage range. Every member is a getter and setter
 * pair with no logic, so any parsing of prices, counts or flags is left to callers. Fields absent
 * from the reply stay null, including the images list and postage_tpl.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * The product block of the product detail reply. Almost every value is text, including the flags ("0"/"1") and the prices.
 */
public class ProductDetailsProductVo {
    private String product_id;
    private String name;
    /**
     * Selling price as text; compare numerically only after parsing, since text order puts "10"
     * before "9".
     */
    private String price;
    /**
     * Pre-discount price, also text; nothing here ensures it is at least price.
     */
    private String original_price;
    /**
     * Text; this class applies it to no price.
     */
    private String after_subscribe_discount;
    /**
     * Stock left as text, so an empty-stock check must compare against "0" or parse the value, and
     * null means the key was missing.
     */
    private String quantity;
    /**
     * A second stock figure as text, kept apart from quantity; the class does not reconcile the
     * two.
     */
    private String all_physical_quantity;
    private String wholesale_product_id;
    private String supplier_id;
    /**
     * Flag as text, "0" or "1"; testing with "1".equals(value) also treats a missing key, which
     * leaves null, as off.
     */
    private String is_reservation;
    private String reservation_deposit;
    private String is_self_support;
    /**
     * Postage amount as text; postage_show and postage_type beside it are also text and are not
     * interpreted here.
     */
    private String postage;
    private String postage_show;
    private String postage_type;
    /**
     * Nested object rather than text; null when the reply has no postage template, so read its min
     * and max only after a null check.
     */
    private PostageTplBean postage_tpl;
    /**
     * Display switches such as sales_show, quantity_show and collect_show are text flags like
     * is_reservation, each paired with the text value it governs.
     */
    private String sales_show;
    private String sales;
    private String quantity_show;
    private String collect_show;
    private String collect;
    /**
     * Purchase limit as text; the class enforces nothing.
     */
    private String buyer_quota;
    private String info;
    /**
     * Text flag for the current collect state; setting it does not change the count held in
     * collect.
     */
    private String is_collect;
    private String buy_url;
    /**
     * Video URL and its cover are separate fields; the images list holds no video entry unless a
     * caller adds one.
     */
    private String video;
    private String video_cover;
    /**
     * List of image beans; null when absent.
     */
    private List<ProductDetailsProductImagesVo> images;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getAfter_subscribe_discount() {
        return after_subscribe_discount;
    }

    public void setAfter_subscribe_discount(String after_subscribe_discount) {
        this.after_subscribe_discount = after_subscribe_discount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAll_physical_quantity() {
        return all_physical_quantity;
    }

    public void setAll_physical_quantity(String all_physical_quantity) {
        this.all_physical_quantity = all_physical_quantity;
    }

    public String getWholesale_product_id() {
        return wholesale_product_id;
    }

    public void setWholesale_product_id(String wholesale_product_id) {
        this.wholesale_product_id = wholesale_product_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public void setIs_reservation(String is_reservation) {
        this.is_reservation = is_reservation;
    }

    public String getReservation_deposit() {
        return reservation_deposit;
    }

    public void setReservation_deposit(String reservation_deposit) {
        this.reservation_deposit = reservation_deposit;
    }

    public String getIs_self_support() {
        return is_self_support;
    }

    public void setIs_self_support(String is_self_support) {
        this.is_self_support = is_self_support;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPostage_show() {
        return postage_show;
    }

    public void setPostage_show(String postage_show) {
        this.postage_show = postage_show;
    }

    public String getPostage_type() {
        return postage_type;
    }

    public void setPostage_type(String postage_type) {
        this.postage_type = postage_type;
    }

    public PostageTplBean getPostage_tpl() {
        return postage_tpl;
    }

    public void setPostage_tpl(PostageTplBean postage_tpl) {
        this.postage_tpl = postage_tpl;
    }

    public String getSales_show() {
        return sales_show;
    }

    public void setSales_show(String sales_show) {
        this.sales_show = sales_show;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getQuantity_show() {
        return quantity_show;
    }

    public void setQuantity_show(String quantity_show) {
        this.quantity_show = quantity_show;
    }

    public String getCollect_show() {
        return collect_show;
    }

    public void setCollect_show(String collect_show) {
        this.collect_show = collect_show;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getBuyer_quota() {
        return buyer_quota;
    }

    public void setBuyer_quota(String buyer_quota) {
        this.buyer_quota = buyer_quota;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public List<ProductDetailsProductImagesVo> getImages() {
        return images;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show through this bean.
     */
    public void setImages(List<ProductDetailsProductImagesVo> images) {
        this.images = images;
    }

    /**
     * Postage range from min to max, both text; nothing checks that min is not above max.
     */
    public static class PostageTplBean {
        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
