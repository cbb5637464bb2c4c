/*
 * Holds a product list reply. err_msg wraps product_list, and each entry carries the product id,
 * name, image, current price, original price, member_level_1_price and signed_num, all as strings.
 * Gson fills only keys whose names match these fields exactly, so renaming a field leaves it null.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * Product list reply used by the home product list.
 */
public class GetProductListBean {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public static class ProductListBean {
            private String product_id;
            private String name;
            private String image;
            private String price;
            /**
             * Prices are text, so parse them as decimals before comparing. new
             * BigDecimal("9.90").compareTo(new BigDecimal("12.00")) gives -1, while comparing the
             * strings puts "9.90" after "12.00".
             */
            private String original_price;
            private String member_level_1_price;
            private String signed_num;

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

            public String getMember_level_1_price() {
                return member_level_1_price;
            }

            public void setMember_level_1_price(String member_level_1_price) {
                this.member_level_1_price = member_level_1_price;
            }

            public String getSigned_num() {
                return signed_num;
            }

            public void setSigned_num(String signed_num) {
                this.signed_num = signed_num;
            }
        }
    }
}
