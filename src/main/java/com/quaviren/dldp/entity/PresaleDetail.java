package com.quaviren.dldp.entity;

import java.util.List;

/**
 * A presale (presale/detail): the product, the deposit per piece, the presale price (the lowest
 * spec's) and the final payment's reduction, stock and reserved count, seconds left, the deposit's
 * end and the final payment's dates, rules, and the specs with their presale prices.
 */
public class PresaleDetail {
    private String presale_id;
    private String name;
    private String image;
    private List<String> images;
    private String is_self_support;
    private String info;
    private String deposit;
    private String discount;
    private String price;
    private int reserve;
    private int stock;
    private long seconds;
    private String end_time;
    private String final_start;
    private String final_end;
    private String rules;
    private List<Property> property_list;
    private List<Sku> sku_list;

    public String getPresale_id() { return presale_id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public List<String> getImages() { return images; }
    public String getIs_self_support() { return is_self_support; }
    public String getInfo() { return info; }
    public String getDeposit() { return deposit; }
    public String getDiscount() { return discount; }
    public String getPrice() { return price; }
    public int getReserve() { return reserve; }
    public int getStock() { return stock; }
    public long getSeconds() { return seconds; }
    public String getEnd_time() { return end_time; }
    public String getFinal_start() { return final_start; }
    public String getFinal_end() { return final_end; }
    public String getRules() { return rules; }
    public List<Property> getProperty_list() { return property_list; }
    public List<Sku> getSku_list() { return sku_list; }

    /** A spec (e.g. 规格) and its values. */
    public static class Property {
        private String pid;
        private String name;
        private List<Value> values;

        public String getPid() { return pid; }
        public String getName() { return name; }
        public List<Value> getValues() { return values; }
    }

    public static class Value {
        private String vid;
        private String name;

        public String getVid() { return vid; }
        public String getName() { return name; }
    }

    /** A spec combination: properties "pid:vid;pid:vid", its name and presale price. */
    public static class Sku {
        private String sku_id;
        private String properties;
        private String name;
        private String price;

        public String getSku_id() { return sku_id; }
        public String getProperties() { return properties; }
        public String getName() { return name; }
        public String getPrice() { return price; }
    }
}
