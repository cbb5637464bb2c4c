/*
 * Holds the buy dialog's data as four parts, each with a getter and setter that pass the value
 * through unchanged; ProductBean nests the product's own summary.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Purchase data for the buy dialog: the product summary, its property and sku lists and the custom fields.
 */
public class BuyProductVo {
    private ProductBean product;
    /**
     * property_list and sku_list are typed List<Object>, so their elements carry no declared
     * fields and a reader must cast or inspect each one.
     */
    private List<Object> property_list;
    private List<Object> sku_list;
    /**
     * custom_field_list is typed with OpenGroupBuyingCustomFieldListVo, so its rows have that
     * class's fields.
     */
    private List<OpenGroupBuyingCustomFieldListVo> custom_field_list;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public List<Object> getProperty_list() {
        return property_list;
    }

    public void setProperty_list(List<Object> property_list) {
        this.property_list = property_list;
    }

    public List<Object> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<Object> sku_list) {
        this.sku_list = sku_list;
    }

    public List<OpenGroupBuyingCustomFieldListVo> getCustom_field_list() {
        return custom_field_list;
    }

    public void setCustom_field_list(List<OpenGroupBuyingCustomFieldListVo> custom_field_list) {
        this.custom_field_list = custom_field_list;
    }

    public static class ProductBean {
        private String image;
        private String name;
        /**
         * Prices are text, and min_price and max_price are kept as two values, so a range like
         * "9.90" to "19.90" is shown or parsed by the caller.
         */
        private String min_price;
        private String max_price;
        private String original_price;
        /**
         * quantity is text too, so comparing it with a chosen count, e.g. "5" against 3, needs
         * parsing first.
         */
        private String quantity;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
