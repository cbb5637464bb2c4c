/*
 * A data holder for an order check made up of three parts: product details, a total price kept as
 * text, and the user's delivery address. Every field is annotated for both fastjson (@JSONField)
 * and Gson (@SerializedName), so either library maps the same snake_case keys onto the camelCase
 * fields. ProductInfoDTO holds a list of ProductSkuListDTO entries, and its getSkuAndNumber joins
 * their values with the quantity, while getExpressStateStr turns a shipping code into a label.
 * UserAddressInfoDTO's getAddressStr joins its address parts into one line. The derived getters
 * only read fields, so the parser or the setters must fill those fields before the getters are
 * called.
 */
package com.quaviren.jubao.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level result object. Any of its three parts stays null when its key is missing from the
 * parsed JSON, so callers must check for null before going into productInfo or userAddressInfo.
 */
public class OrderFormVerifyBean {

    @JSONField(name = "product_info")
    @SerializedName("product_info")
    private ProductInfoDTO productInfo;

    /**
     * Kept as a String exactly as received. Nothing in this class parses it or checks it against
     * the product price.
     */
    @JSONField(name = "total_product_price")
    @SerializedName("total_product_price")
    private String totalProductPrice;

    @JSONField(name = "user_address_info")
    @SerializedName("user_address_info")
    private UserAddressInfoDTO userAddressInfo;

    public ProductInfoDTO getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoDTO productInfo) {
        this.productInfo = productInfo;
    }

    public String getTotalProductPrice() {
        return totalProductPrice;
    }

    public void setTotalProductPrice(String totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }

    public UserAddressInfoDTO getUserAddressInfo() {
        return userAddressInfo;
    }

    public void setUserAddressInfo(UserAddressInfoDTO userAddressInfo) {
        this.userAddressInfo = userAddressInfo;
    }

    /**
     * One delivery address record. Every field is a String, so values such as uid, lat, lng and
     * is_delete arrive as text and are never converted here.
     */
    public static class UserAddressInfoDTO {
        @JSONField(name = "address_id")
        @SerializedName("address_id")
        private String addressId;

        @JSONField(name = "uid")
        @SerializedName("uid")
        private String uid;

        @JSONField(name = "session_id")
        @SerializedName("session_id")
        private String sessionId;

        @JSONField(name = "name")
        @SerializedName("name")
        private String name;

        @JSONField(name = "tel")
        @SerializedName("tel")
        private String tel;

        /**
         * province, city and area carry only a Gson name, while their *_txt partners carry only a
         * fastjson name. Under each library's default naming, the unannotated fields fall back to
         * their field names, which already equal the JSON keys.
         */
        @SerializedName("province")
        private String province;

        /**
         * Read and written by getProvince_txt and setProvince_txt, and the same holds for
         * city_txt and area_txt.
         */
        @JSONField(name = "province_txt")
        private String province_txt;

        @SerializedName("city")
        private String city;

        @JSONField(name = "city_txt")
        private String city_txt;
        @SerializedName("area")
        private String area;
        @JSONField(name = "area_txt")
        private String area_txt;

        @JSONField(name = "address")
        @SerializedName("address")
        private String address;

        @JSONField(name = "zipcode")
        @SerializedName("zipcode")
        private String zipcode;

        /**
         * The Java field cannot be named default because that is a reserved word. Gson maps it
         * from the key "default", while fastjson writes the key "defaultX" and reads either
         * "defaultX" or "default".
         */
        @JSONField(name = "defaultX", alternateNames = {"default"})
        @SerializedName("default")
        private String defaultX;

        /**
         * Stored as raw text. No date parsing happens in this class.
         */
        @JSONField(name = "add_time")
        @SerializedName("add_time")
        private String addTime;

        @JSONField(name = "is_delete")
        @SerializedName("is_delete")
        private String isDelete;

        /**
         * Used together with address as the last two parts of getAddressStr.
         */
        @JSONField(name = "address_detail")
        @SerializedName("address_detail")
        private String addressDetail;

        @JSONField(name = "lat")
        @SerializedName("lat")
        private String lat;

        @JSONField(name = "lng")
        @SerializedName("lng")
        private String lng;


        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        /**
         * Returns province_txt, which is kept apart from province, so setting through either
         * pair leaves the other untouched.
         */
        public String getProvince_txt() {
            return province_txt;
        }

        public void setProvince_txt(String province_txt) {
            this.province_txt = province_txt;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public void setCity_txt(String city_txt) {
            this.city_txt = city_txt;
        }

        public String getArea_txt() {
            return area_txt;
        }

        public void setArea_txt(String area_txt) {
            this.area_txt = area_txt;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Joins the raw province, city and area fields, not the *_txt ones, followed by address
         * and addressDetail, with one space between each. For example, "P", "C", "A", "Road 1" and
         * "Room 2" give "P C A Road 1 Room 2". A null part is written as the text null because of
         * Java string concatenation.
         */
        public String getAddressStr() {
            return province + " " + city + " " + area + " " + address + " " + addressDetail;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

    /**
     * The product being ordered: ids, name, quantity, price, a discount flag, an image, a shipping
     * code and the list of chosen specifications.
     */
    public static class ProductInfoDTO {

        @JSONField(name = "score_product_id")
        @SerializedName("score_product_id")
        private String scoreProductId;

        @JSONField(name = "score_product_sku_id")
        @SerializedName("score_product_sku_id")
        private String scoreProductSkuId;

        @JSONField(name = "score_product_name")
        @SerializedName("score_product_name")
        private String scoreProductName;

        /**
         * Kept as text and appended unchanged after the quantity label in getSkuAndNumber.
         */
        @JSONField(name = "score_product_num")
        @SerializedName("score_product_num")
        private String scoreProductNum;

        /**
         * Appends the value of each SKU entry in list order with no separator, then adds the spec
         * and quantity labels. For example, values "Red" and "XL" with quantity "2" give "规格：RedXL
         * 数量： 2". An empty list leaves the spec part blank. productSkuList must not be null,
         * because the enhanced for loop throws NullPointerException on a null list, and a null
         * value is appended as the text null.
         */
        public String getSkuAndNumber() {
            StringBuilder product_sku_list = new StringBuilder();
            for (ProductSkuListDTO productSkuListDTO : productSkuList) {
                product_sku_list.append(productSkuListDTO.value);
            }
            return "规格：" + product_sku_list.toString() + "   数量： " + scoreProductNum;
        }

        @JSONField(name = "score_product_price")
        @SerializedName("score_product_price")
        private String scoreProductPrice;

        /**
         * An int here, so a missing key leaves it at 0. StoreBean.CommodityBean keeps the same key
         * as a String instead.
         */
        @JSONField(name = "is_discount")
        @SerializedName("is_discount")
        private int isDiscount;

        @JSONField(name = "image")
        @SerializedName("image")
        private String image;

        /**
         * A numeric code held as a String. getExpressStateStr maps it to a shipping label.
         */
        @JSONField(name = "express_state")
        @SerializedName("express_state")
        private String expressState;

        @JSONField(name = "product_sku_list")
        @SerializedName("product_sku_list")
        private List<ProductSkuListDTO> productSkuList;

        public String getScoreProductName() {
            return scoreProductName;
        }

        public void setScoreProductName(String scoreProductName) {
            this.scoreProductName = scoreProductName;
        }

        public String getScoreProductNum() {
            return scoreProductNum;
        }

        public void setScoreProductNum(String scoreProductNum) {
            this.scoreProductNum = scoreProductNum;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public String getScoreProductPrice() {
            return scoreProductPrice;
        }

        public void setScoreProductPrice(String scoreProductPrice) {
            this.scoreProductPrice = scoreProductPrice;
        }

        /**
         * Maps code "1" to the free-shipping label, "2" to the pay-on-delivery label and "3" to
         * the label for a shipping fee. Any other code returns an empty string. expressState must
         * not be null, since a switch on a null String throws NullPointerException.
         */
        public String getExpressStateStr() {
            switch (expressState) {
                case "1":
                    return "包邮";
                case "2":
                    return "到付";
                case "3":
                    return "有运费";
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getScoreProductSkuId() {
            return scoreProductSkuId;
        }

        public void setScoreProductSkuId(String scoreProductSkuId) {
            this.scoreProductSkuId = scoreProductSkuId;
        }

        public String getScoreProductId() {
            return scoreProductId;
        }

        public void setScoreProductId(String scoreProductId) {
            this.scoreProductId = scoreProductId;
        }

        public List<ProductSkuListDTO> getProductSkuList() {
            return productSkuList;
        }

        public void setProductSkuList(List<ProductSkuListDTO> productSkuList) {
            this.productSkuList = productSkuList;
        }

        /**
         * One chosen specification, given as a name pair (pid, name) and a value pair (vid,
         * value). Only value is read by getSkuAndNumber.
         */
        public static class ProductSkuListDTO {
            @JSONField(name = "pid")
            @SerializedName("pid")
            private String pid;

            @JSONField(name = "name")
            @SerializedName("name")
            private String name;

            @JSONField(name = "vid")
            @SerializedName("vid")
            private String vid;

            @JSONField(name = "value")
            @SerializedName("value")
            private String value;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                // Builds JSON-like text by hand in the order pid, name, vid, value, with every
                // value quoted. For example: {"pid":"1", "name":"Color", "vid":"5",
                // "value":"Red"}. A null field shows up as "null" inside the quotes.
                return "{" +
                        "\"pid\":\"" + pid + '\"' +
                        ", \"name\":\"" + name + '\"' +
                        ", \"vid\":\"" + vid + '\"' +
                        ", \"value\":\"" + value + '\"' +
                        '}';
            }
        }
    }
}
