/*
 * Holds one product line, with every field a plain getter and setter pair. Because it is shared by
 * several lists, many fields stay unset in any one reply: text fields then stay null, while the
 * int and boolean fields default to 0 and false, which cannot be told from explicit values. Three
 * lists hang off it: recorded videos, sku properties and untyped comments.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Product line as received, used for order lines, live lists and recommendations. Prices and counts are Strings; is_self_support, teach_status and seckill_status are int flags.
 */
public class ProductListBean {
    private String product_id;
    private String name;
    private String image;
    private String price;
    /**
     * Pre-discount price as text; nothing here ensures it is at least price.
     */
    private String original_price;
    /**
     * pro_price and pro_num are the price and count of the line, separate from price; both text,
     * so a line total needs both parsed.
     */
    private String pro_price;
    private String pro_num;
    /**
     * Discount as text; this class applies it to no price.
     */
    private String discount;
    /**
     * is_present and is_top are flags kept as text; their values are not checked here.
     */
    private String is_present;
    private String is_top;
    /**
     * return_status and rights_status are status codes as text; the class defines no constants for
     * them.
     */
    private String return_status;
    private String rights_status;
    private String quaviren_id;
    /**
     * Member-level price as text, separate from price; nothing here picks between them.
     */
    private String member_level_1_price;
    private String quantity;
    /**
     * Text, so ordering lines on it puts "10" before "2" unless it is parsed first.
     */
    private String sort;
    /**
     * Int flags, unlike the text flags above; a missing key gives 0.
     */
    private int is_self_support;
    private int teach_status;
    private int seckill_status;
    /**
     * is_return and has_return are booleans with isIs_ and isHas_ getters; absent keys read as
     * false.
     */
    private boolean is_return;
    private boolean has_return;
    /**
     * Null when absent; each entry carries one video URL.
     */
    private List<Recordvideo> recordvideo;
    /**
     * Sku properties of the line, each a PropertyListBean with name and value; null when absent.
     */
    private List<PropertyListBean> sku_data_arr;
    /**
     * Typed as Object, so entries come without a declared type and must be cast or converted by
     * the reader.
     */
    private List<Object> comment_arr;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIs_present() {
        return is_present;
    }

    public void setIs_present(String is_present) {
        this.is_present = is_present;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getReturn_status() {
        return return_status;
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getRights_status() {
        return rights_status;
    }

    public void setRights_status(String rights_status) {
        this.rights_status = rights_status;
    }

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public void setQuaviren_id(String quaviren_id) {
        this.quaviren_id = quaviren_id;
    }

    public String getMember_level_1_price() {
        return member_level_1_price;
    }

    public void setMember_level_1_price(String member_level_1_price) {
        this.member_level_1_price = member_level_1_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public void setIs_self_support(int is_self_support) {
        this.is_self_support = is_self_support;
    }

    public int getTeach_status() {
        return teach_status;
    }

    public void setTeach_status(int teach_status) {
        this.teach_status = teach_status;
    }

    public int getSeckill_status() {
        return seckill_status;
    }

    public void setSeckill_status(int seckill_status) {
        this.seckill_status = seckill_status;
    }

    public boolean isIs_return() {
        return is_return;
    }

    public void setIs_return(boolean is_return) {
        this.is_return = is_return;
    }

    public boolean isHas_return() {
        return has_return;
    }

    public void setHas_return(boolean has_return) {
        this.has_return = has_return;
    }

    public List<Recordvideo> getRecordvideo() {
        return recordvideo;
    }

    public void setRecordvideo(List<Recordvideo> recordvideo) {
        this.recordvideo = recordvideo;
    }

    public List<PropertyListBean> getSku_data_arr() {
        return sku_data_arr;
    }

    public void setSku_data_arr(List<PropertyListBean> sku_data_arr) {
        this.sku_data_arr = sku_data_arr;
    }

    public List<Object> getComment_arr() {
        return comment_arr;
    }

    public void setComment_arr(List<Object> comment_arr) {
        this.comment_arr = comment_arr;
    }
}
