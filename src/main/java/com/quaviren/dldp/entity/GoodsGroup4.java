/*
 * Carries one ContentBean under content; that bean stores the group's display settings as ints
 * plus two texts, each with a plain getter and setter. Nothing here checks ranges or combinations,
 * so values are kept exactly as set or received.
 */
package com.quaviren.dldp.entity;

/**
 * Goods group component of the home page. content holds its display settings.
 */
public class GoodsGroup4 {
    /**
     * Null until set, so readers of the settings must check it first.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Display settings; the int values are switches and styles, angepic_url and buy_btn_txt are text.
     */
    public static class ContentBean {
        /**
         * buy_btn and buy_btn_type are separate ints; each defaults to 0 when the reply omits it.
         */
        private int buy_btn;
        private int buy_btn_type;
        /**
         * The button label as text; null when absent.
         */
        private String buy_btn_txt;
        /**
         * buy_ange and goods_angle are stored as given, with no range check.
         */
        private int buy_ange;
        private int goods_angle;
        /**
         * show_title, describe and price are ints like the other settings, not text amounts like
         * the money fields of other beans here; a missing key reads as 0.
         */
        private int show_title;
        private int describe;
        private int price;
        /**
         * pic_fill and pic_angle also default to 0 when absent.
         */
        private int pic_fill;
        private int pic_angle;
        /**
         * The only URL-like field; null when absent.
         */
        private String angepic_url;
        /**
         * Stored as given; no bounds are enforced, so a negative value is kept unchanged.
         */
        private int size;

        public int getBuy_btn() {
            return buy_btn;
        }

        public void setBuy_btn(int buy_btn) {
            this.buy_btn = buy_btn;
        }

        public int getBuy_btn_type() {
            return buy_btn_type;
        }

        public void setBuy_btn_type(int buy_btn_type) {
            this.buy_btn_type = buy_btn_type;
        }

        public String getBuy_btn_txt() {
            return buy_btn_txt;
        }

        public void setBuy_btn_txt(String buy_btn_txt) {
            this.buy_btn_txt = buy_btn_txt;
        }

        public int getBuy_ange() {
            return buy_ange;
        }

        public void setBuy_ange(int buy_ange) {
            this.buy_ange = buy_ange;
        }

        public int getGoods_angle() {
            return goods_angle;
        }

        public void setGoods_angle(int goods_angle) {
            this.goods_angle = goods_angle;
        }

        public int getShow_title() {
            return show_title;
        }

        public void setShow_title(int show_title) {
            this.show_title = show_title;
        }

        public int getDescribe() {
            return describe;
        }

        public void setDescribe(int describe) {
            this.describe = describe;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPic_fill() {
            return pic_fill;
        }

        public void setPic_fill(int pic_fill) {
            this.pic_fill = pic_fill;
        }

        public int getPic_angle() {
            return pic_angle;
        }

        public void setPic_angle(int pic_angle) {
            this.pic_angle = pic_angle;
        }

        public String getAngepic_url() {
            return angepic_url;
        }

        public void setAngepic_url(String angepic_url) {
            this.angepic_url = angepic_url;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
