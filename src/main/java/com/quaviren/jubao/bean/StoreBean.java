/*
 * A data holder for a store listing: a points balance, a category list and a ListDTO holding
 * discount and recommended commodity lists, all mapped by Gson key names. CommodityBean adds
 * display getters that build label strings, a drawable resource id and countdown text from its raw
 * fields. The countdown getters all read surplusTime and pass it to TimeUtils, so changing it with
 * setSurplusTime changes what every later countdown call returns. Constructors taking the parts
 * let code build these objects directly instead of parsing JSON.
 */
package com.quaviren.jubao.bean;

import com.google.gson.annotations.SerializedName;
import com.quaviren.jubao.R;
import com.quaviren.jubao.util.TimeUtils;

import java.util.List;

public class StoreBean {
    /**
     * A no-arg constructor that leaves every field null, so the object can be created empty and
     * filled by Gson or by the setters.
     */
    public StoreBean() {
    }

    /**
     * Stores the given list, balance and category list as passed, keeping the same list instances.
     */
    public StoreBean(ListDTO list, String pointBalance, List<CategoryBean> categoryList) {
        this.list = list;
        this.pointBalance = pointBalance;
        this.categoryList = categoryList;
    }

    @SerializedName("list")
    private ListDTO list;
    /**
     * Kept as text. Nothing here parses it as a number.
     */
    @SerializedName("point_balance")
    private String pointBalance;
    @SerializedName("category_list")
    private List<CategoryBean> categoryList;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Holds the two commodity lists shown in the store. Either one stays null when its key is
     * absent.
     */
    public static class ListDTO {
        public ListDTO() {
        }

        public ListDTO(List<CommodityBean> discountList, List<CommodityBean> recommendList) {
            this.discountList = discountList;
            this.recommendList = recommendList;
        }

        @SerializedName("discount_list")
        private List<CommodityBean> discountList;
        @SerializedName("recommend_list")
        private List<CommodityBean> recommendList;

        public List<CommodityBean> getDiscountList() {
            return discountList;
        }

        public void setDiscountList(List<CommodityBean> discountList) {
            this.discountList = discountList;
        }

        public List<CommodityBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<CommodityBean> recommendList) {
            this.recommendList = recommendList;
        }

    }

    /**
     * One commodity entry used in both the discount and the recommended lists. It holds raw server
     * fields plus getters that turn them into display text and state.
     */
    public static class CommodityBean {

        @SerializedName("id")
        private String id;
        @SerializedName("product_id")
        private String productId;
        @SerializedName("category_id")
        private String categoryId;
        @SerializedName("store_id")
        private String storeId;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("discount_price")
        private String discountPrice;
        @SerializedName("exchange_num")
        private String exchangeNum;
        @SerializedName("sale_num")
        private String saleNum;
        @SerializedName("state")
        private String state;
        @SerializedName("express_state")
        private String expressState;
        @SerializedName("is_discount")
        private String isDiscount;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("image")
        private String image;
        @SerializedName("is_recommend")
        private String isRecommend;
        /**
         * Only the value 1 is tested, by getDiscountStr. Because this is a primitive, a missing
         * key leaves it at 0, which takes the end branch.
         */
        @SerializedName("discount_type")
        private int discountType; //1=即将开始 2=即将结束
        @SerializedName("discount_end_time")
        private long discountEndTime;

        /**
         * Chooses the start-countdown prefix when discountType is 1 and the end-countdown prefix
         * for any other value. It then appends TimeUtils' text for surplusTime, so the countdown
         * follows surplusTime and not the discount start or end times.
         */
        public String getDiscountStr() {
            if(discountType == 1) {
                return "距特惠开始：" + TimeUtils.Companion.secToTimeStr(surplusTime);
            } else {
                return "距特惠结束：" + TimeUtils.Companion.secToTimeStr(surplusTime);
            }
        }

        public long getSurplusTime() {
            return surplusTime;
        }

        @SerializedName("info")
        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Returns element 0 of the list TimeUtils builds from surplusTime. Each of these three
         * getters builds that list again, so the list must hold at least three entries or get
         * throws.
         */
        public String getSurplusTimeHouse() {
            return TimeUtils.Companion.secToTimeList(surplusTime).get(0);
        }

        /**
         * Returns element 1 of the same list rebuilt from surplusTime.
         */
        public String getSurplusTimeMin() {
            return TimeUtils.Companion.secToTimeList(surplusTime).get(1);
        }

        /**
         * Returns element 2 of the same list rebuilt from surplusTime.
         */
        public String getSurplusTimeSec() {
            return TimeUtils.Companion.secToTimeList(surplusTime).get(2);
        }

        /**
         * Nothing in this class derives surplusTime from the discount times. Its value comes only
         * from the JSON key or from this setter.
         */
        public void setSurplusTime(long surplusTime) {
            this.surplusTime = surplusTime;
        }

        /**
         * The remaining time in seconds, as the TimeUtils method name secToTimeStr suggests. A
         * missing key leaves it at 0.
         */
        @SerializedName("surplus_time")
        private long surplusTime;

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        @SerializedName("discount_start_time")
        private long discountStartTime;
        @SerializedName("stock")
        private int stock;
        @SerializedName("score_product_id")
        private String scoreProductId;
        @SerializedName("sku_id")
        private String skuId;
        @SerializedName("properties")
        private String properties;

        public String getScoreProductId() {
            return scoreProductId;
        }

        public void setScoreProductId(String scoreProductId) {
            this.scoreProductId = scoreProductId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        /**
         * True for any nonzero stock. For example, 5 gives true and 0 gives false, and a negative
         * value would also give true.
         */
        public boolean getBuy() {
            return stock != 0;
        }

        /**
         * Picks one of two drawable resource ids from getBuy. For example, stock 0 gives the
         * jb_corner_button_five_false background.
         */
        public int getBuyBackGround() {
            return getBuy() ? R.drawable.jb_corner_button_five_true : R.drawable.jb_corner_button_five_false;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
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

        /**
         * Adds the original-price prefix to the raw text. A null originalPrice gives "原价:null".
         */
        public String getOriginalPriceStr() {
            return "原价:" + originalPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(String exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Uses the same three codes as OrderFormVerifyBean.ProductInfoDTO, but each label carries
         * a shipping-cost prefix. Unknown codes give an empty string, and a null expressState
         * throws NullPointerException from the switch.
         */
        public String getExpressStateStr() {
            switch (expressState) {
                case "1":
                    return "运费：包邮";
                case "2":
                    return "运费：到付";
                case "3":
                    return "运费：有运费";
                default:
                    return "";
            }
        }

        public String getExpressState() {
            return expressState;
        }

        public void setExpressState(String expressState) {
            this.expressState = expressState;
        }

        /**
         * Returns the raw String flag. getIsDiscount is the boolean view of the same field.
         */
        public String getIsDiscountStr() {
            return isDiscount;
        }

        /**
         * True only for the exact text "1"; values such as "0" or "true" give false. isDiscount
         * must not be null, because calling equals on null throws NullPointerException.
         */
        public boolean getIsDiscount() {
            return isDiscount.equals("1");
        }

        public void setIsDiscount(String isDiscount) {
            this.isDiscount = isDiscount;
        }

        public long getDiscountStartTime() {
            return discountStartTime;
        }

        public void setDiscountStartTime(long discountStartTime) {
            this.discountStartTime = discountStartTime;
        }

        public long getDiscountEndTime() {
            return discountEndTime;
        }

        public void setDiscountEndTime(long discountEndTime) {
            this.discountEndTime = discountEndTime;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getStock() {
            return stock;
        }

        /**
         * Adds the remaining-stock prefix to the int. For example, stock 3 gives "剩余数量：3".
         */
        public String getStockStr() {
            return "剩余数量：" + stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    /**
     * One store category: a numeric id and a display name. It can be built empty for parsing or
     * from both values directly.
     */
    public static class CategoryBean {
        public CategoryBean() {
        }

        public CategoryBean(int catId, String catName) {
            this.catId = catId;
            this.catName = catName;
        }

        @SerializedName("cat_id")
        private int catId;
        @SerializedName("cat_name")
        private String catName;

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }
    }
}
