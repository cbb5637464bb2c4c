/*
 * Holds one page of the user's collected products. next_page tells whether another page can be
 * requested. product_list holds the page's products with id, name, price, point_exchange_num and
 * image, all as text. Unlike most replies here, these fields sit on the top-level object with no
 * err_msg wrapper.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * One page of collected products.
 */
public class CollectBean {
    /**
     * A boolean, so a reply without this key reads as false, the same as a last page.
     */
    private boolean next_page;
    private List<ProductListBean> product_list;

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public static class ProductListBean {
        private String product_id;
        private String name;
        private String price;
        private String point_exchange_num;
        private String image;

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

        public String getPoint_exchange_num() {
            return point_exchange_num;
        }

        public void setPoint_exchange_num(String point_exchange_num) {
            this.point_exchange_num = point_exchange_num;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
