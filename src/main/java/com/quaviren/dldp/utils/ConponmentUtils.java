/*
 * Shows a buy sheet for one product and posts the buyer's choice as an order. alertBuyButton fills
 * AlertDialogShopping from a BuyProductVo and sets a result listener. When the buyer confirms, the
 * sheet closes and addOrder builds the form body and sends it asynchronously. The JSON reply is
 * then routed: success and failure go to the caller's IShowCartBtn listener, and err_code 10000
 * goes to display.goLogin. The activity and display are fixed at construction and shared by every
 * sheet this object opens.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * The buy sheet of a product shown outside its detail screen (a live room's product list): it
 * opens AlertDialogShopping and sends the chosen sku and quantity to the order endpoint, as
 * ProductDetailsActivity.addOrderMsg does.
 */
public class ConponmentUtils {

    private final Activity activity;
    private final Display display;
    private final PublicController publicController;

    public ConponmentUtils(Activity activity, Display display, PublicController publicController) {
        this.activity = activity;
        this.display = display;
        this.publicController = publicController;
    }

    /**
     * isAddCart: the order goes to the cart (is_add_cart 1) rather than straight to checkout;
     * showSku: the sheet offers the product's SKUs. liveId, when given, goes with the order.
     */
    public void alertBuyButton(boolean isAddCart, boolean showSku, String productId, String liveId,
                               BuyProductVo buyProductVo, IServiece.IShowCartBtn listener) {
        // The sheet's picture, name and prices all come from this bean; a null BuyProductVo or
        // product throws here, before any dialog is built.
        BuyProductVo.ProductBean product = buyProductVo.getProduct();
        // The price line joins the two bounds with a dash, so min 10 and max 25 give "10-25". The
        // button text follows isAddCart.
        AlertDialogShopping dialog = new AlertDialogShopping(activity, R.style.MyDialogForBlack, true, showSku,
                isAddCart ? "加入购物车" : "立即购买", product.getImage(), product.getName(),
                product.getMin_price() + "-" + product.getMax_price(), product.getOriginal_price(), product.getQuantity(),
                buyProductVo.getProperty_list(), buyProductVo.getSku_list(), product.getQuantity(),
                buyProductVo.getCustom_field_list(), productId, liveId);
        dialog.setOnResultListener(new AlertDialogShopping.OnResultListener() {
            @Override
            public void Cancel() {
                // Cancelling only closes the sheet; nothing is sent.
                dialog.dismiss();
            }

            @Override
            public void addShoppingCart(String sku_id, String number, List<OpenGroupBuyingCustomFieldListVo> fields) {
                // The sheet closes before the request is sent; the outcome reaches the caller only
                // through listener.
                dialog.dismiss();
                addOrder(isAddCart, productId, liveId, sku_id, number, fields, listener);
            }
        });
        // The window animations are set before show(), so the opening already uses them.
        dialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
        dialog.show();
    }

    private void addOrder(boolean isAddCart, String productId, String liveId, String skuId, String quantity,
                          List<OpenGroupBuyingCustomFieldListVo> fields, IServiece.IShowCartBtn listener) {
        // Starts from APPRestClient's base parameters and adds the order fields; send_other is
        // always "0" here.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("product_id", productId);
        params.addBodyParameter("quantity", quantity);
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("send_other", "0");
        params.addBodyParameter("is_add_cart", isAddCart ? "1" : "0");
        // live_id is sent only when liveId is neither null nor empty, so orders outside a live
        // room omit the field.
        if (!TextUtils.isEmpty(liveId)) {
            params.addBodyParameter("live_id", liveId);
        }
        // Custom fields are numbered by list position, so a skipped field leaves a gap: text,
        // empty image, text give custom[0] and custom[2].
        for (int i = 0; i < fields.size(); i++) {
            OpenGroupBuyingCustomFieldListVo field = fields.get(i);
            boolean image = "image".equals(field.getField_type());
            // An image field with a null or empty picture list is left out of the body entirely.
            if (image && (field.getImg() == null || field.getImg().isEmpty())) {
                continue;
            }
            params.addBodyParameter("custom[" + i + "][name]", field.getField_name());
            params.addBodyParameter("custom[" + i + "][type]", field.getField_type());
            // Image fields send their picture list as a Gson JSON string; other fields send the
            // typed text.
            params.addBodyParameter("custom[" + i + "][value]", image ? new Gson().toJson(field.getImg()) : field.getEditContent());
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        JsonObject object;
                        try {
                            // Malformed JSON or a reply that is not an object throws a
                            // RuntimeException here, and the raw body goes to listener.onFailure.
                            object = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                        } catch (RuntimeException e) {
                            listener.onFailure(responseInfo.result);
                            return;
                        }
                        // A reply without err_code gets "" and so falls into the failure branch.
                        String code = object.has("err_code") ? object.get("err_code").getAsString() : "";
                        // Only err_code "0" counts as success; getAsString also yields "0" for a
                        // numeric 0 in the JSON.
                        if (code.equals("0")) {
                            listener.showCartBtn();
                        } else if (code.equals("10000")) {
                            display.goLogin();
                        } else {
                            // Shows the server's err_msg when present, otherwise the whole
                            // response body.
                            listener.onFailure(object.has("err_msg") ? object.get("err_msg").getAsString() : responseInfo.result);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // Transport errors pass xUtils' message to the same listener.onFailure as
                        // server errors.
                        listener.onFailure(msg);
                    }
                });
    }
}
