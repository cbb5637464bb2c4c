package com.quaviren.dldp.entity;

import java.util.List;

/**
 * A bargain (bargain/detail): the product, its original and base price, the user's price now and
 * cut so far, the cuts' bargainers, stock and seconds left, rules. The user's order of it comes
 * apart, as OrderBean ("order").
 */
public class BarginDetailModal {
    private String bargain_id;
    private String name;
    private String image;
    private List<String> images;
    private String is_self_support;
    private String info;
    private String product_price;
    private String baseline;
    private String now_price;
    private String cut;
    private int cut_num;
    private List<Helper> helpers;
    private int stock;
    private long seconds;
    private String rules;

    public String getBargain_id() { return bargain_id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public List<String> getImages() { return images; }
    public String getIs_self_support() { return is_self_support; }
    public String getInfo() { return info; }
    public String getProduct_price() { return product_price; }
    public String getBaseline() { return baseline; }
    public String getNow_price() { return now_price; }
    public String getCut() { return cut; }
    public int getCut_num() { return cut_num; }
    public List<Helper> getHelpers() { return helpers; }
    public int getStock() { return stock; }
    public long getSeconds() { return seconds; }
    public String getRules() { return rules; }

    /** One who cut the price: name, avatar, the amount cut. */
    public static class Helper {
        private String nickname;
        private String avatar;
        private String cut;

        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public String getCut() { return cut; }
    }
}
