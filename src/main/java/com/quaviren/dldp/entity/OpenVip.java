/*
 * Holds an InfoBean with quanyi_img, zdy_name, sub_title and rule_show texts, plus the list of
 * ProductListBean member products; every field has a plain getter and setter.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Open-membership page: the info block and the member products.
 */
public class OpenVip {
    /**
     * Null until set; read it only after a null check.
     */
    private InfoBean info;
    /**
     * getProducts returns this same list, not a copy, and it is null when absent.
     */
    private List<ProductListBean> products;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ProductListBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductListBean> products) {
        this.products = products;
    }

    public static class InfoBean {
        /**
         * quanyi_img and zdy_name are used as given; a missing key leaves them null.
         */
        private String quanyi_img;
        private String zdy_name;
        private String sub_title;
        /**
         * Text like the other three fields here; null when absent.
         */
        private String rule_show;

        public String getQuanyi_img() {
            return quanyi_img;
        }

        public void setQuanyi_img(String quanyi_img) {
            this.quanyi_img = quanyi_img;
        }

        public String getZdy_name() {
            return zdy_name;
        }

        public void setZdy_name(String zdy_name) {
            this.zdy_name = zdy_name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getRule_show() {
            return rule_show;
        }

        public void setRule_show(String rule_show) {
            this.rule_show = rule_show;
        }
    }
}
