/*
 * Wraps the store's product, cart and coupon requests: each method builds name/value pairs with
 * params, posts them to a ServiceUrlManager address through BaseController.post, and turns the
 * Reply into one listener call. Success either hands over the bean msg builds from the reply or
 * reads err_msg, which is a string for cart edits and coupon receipt and an object for check-out.
 * Failure passes the message on unchanged.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.entity.ShoppingCartVo;

/**
 * The store's recommended products, a page at a time, a category's or a search's products, the
 * user's shopping cart (list, count change, removal, check-out), and receiving a store coupon.
 */
public class ProductController extends BaseController {

    /** A page of products (goods/product_list, goods/search_in_store). */
    public interface IProductPage {
        void onSuccess(GetProductListBean.ErrMsgBean page);

        void onFailure(String msg);
    }

    /** The user's coupons. */
    public interface IUserCoupons {
        void onSuccess(ShopPersonalCenterYhqVo coupons);

        void onFailure(String msg);
    }

    /**
     * The caller picks the url, so list and search share this method. A null catId or keyword is
     * sent empty, and page is always "1". Example: getProductList(url, null, "tea", l) posts
     * cat_id "", keyword "tea", page "1".
     */
    public void getProductList(String url, String catId, String keyword, IProductPage listener) {
        post(url, params("cat_id", catId == null ? "" : catId, "keyword", keyword == null ? "" : keyword, "page", "1"), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, GetProductListBean.ErrMsgBean.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /**
     * The cart line id goes under quaviren_id, as in the removal and check-out calls, and a
     * quantity of 3 is sent as "3".
     */
    public void changeCartNumber(String cartId, int quantity, IServiece.IString listener) {
        post(ServiceUrlManager.CHANGE_SHOP_CART_NUMBER, params("quaviren_id", cartId, "quantity", String.valueOf(quantity)), stringReply(listener));
    }

    public void deleteCartProduct(String cartId, IServiece.IString listener) {
        post(ServiceUrlManager.DELETE_PRODUCT, params("quaviren_id", cartId), stringReply(listener));
    }

    /** Checks the cart lines (ids comma-separated) out as one order (cart/pay); answers its order number. */
    public void payCart(String cartIds, IServiece.IString listener) {
        // Here err_msg must be a JSON object holding order_no, unlike the string err_msg read by
        // stringReply. For example, ids "12,15" check out together and the listener gets one order
        // number.
        post(ServiceUrlManager.PAY_SHOP_CART, params("quaviren_id", cartIds), new Reply() {
            public void ok(JsonObject body) { listener.success(body.getAsJsonObject("err_msg").get("order_no").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    /**
     * Shared by changeCartNumber and deleteCartProduct: success passes err_msg read as a string.
     */
    private Reply stringReply(IServiece.IString listener) {
        return new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        };
    }

    /**
     * Unlike getProductList, the page comes from the caller, so this list can be paged: page 2 is
     * posted as "2".
     */
    public void getRecommendList(int page, IServiece.IProList listener) {
        post(ServiceUrlManager.recommend_pro_list, params("page", String.valueOf(page)), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ProList.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void getCartList(IServiece.IShoppingCart listener) {
        post(ServiceUrlManager.SHOP_CART_LIST, params(), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ShoppingCartVo.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    public void receiveCoupon(String couponId, IServiece.IString listener) {
        post(ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, params("coupon_id", couponId), new Reply() {
            public void ok(JsonObject body) { listener.success(body.get("err_msg").getAsString()); }
            public void fail(String msg) { listener.faied(msg); }
        });
    }

    /** The store's coupons (coupon). */
    public void getStoreCoupons(IUserCoupons listener) {
        // Both coupon lists ask only for page 1 and map to ShopPersonalCenterYhqVo, so one
        // IUserCoupons listener type serves both store and user coupons.
        post(ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, params("page", "1"), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ShopPersonalCenterYhqVo.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }

    /** The user's received coupons (coupon/all). */
    public void getUserCoupons(IUserCoupons listener) {
        post(ServiceUrlManager.coupon_user, params("page", "1"), new Reply() {
            public void ok(JsonObject body) { listener.onSuccess(msg(body, ShopPersonalCenterYhqVo.class)); }
            public void fail(String msg) { listener.onFailure(msg); }
        });
    }
}
