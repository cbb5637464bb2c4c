/*
 * Posts product_id and the current store id to the buy-data URL and parses the reply into
 * BuyProductVo entries. When the first entry exists, it passes it to
 * ConponmentUtils.alertBuyButton, which shows the buy sheet. When the sheet reports success, a
 * toast appears and the ShoppingCartActivity event is sent. A request failure or a sheet failure
 * shows its message as a toast. The call is asynchronous, so the activity passed in is used only
 * when the reply arrives.
 */
package com.quaviren.dldp.buy;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/** Buying a product from a list (the favourites): loads its buy data, then opens the buy sheet. */
public class BuyUtils {

    /** isAddCart: the chosen item goes to the cart (see ConponmentUtils.alertBuyButton). */
    public void getBuyProductMsg(Activity activity, boolean isAddCart, String productId) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", productId);
        // The store id is read from Constant when the request is sent, not when the reply arrives.
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.BUY_PRODUCT_MSG, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        List<BuyProductVo> list = new ResultManager<BuyProductVo>()
                                .resolveEntity(BuyProductVo.class, responseInfo.result, "产品购买信息");
                        // With a null or empty list, or a null first entry, nothing happens: no
                        // sheet and no toast.
                        if (list != null && !list.isEmpty() && list.get(0) != null) {
                            new ConponmentUtils(activity, new Display(activity), null).alertBuyButton(isAddCart, true,
                                    productId, "", list.get(0), new IServiece.IShowCartBtn() {
                                        @Override
                                        public void showCartBtn() {
                                            ToastTools.showShort("加入购物车成功");
                                            // The event is sent only after a successful add, right
                                            // after the toast.
                                            EventBusUtil.sendEvent("ShoppingCartActivity");
                                        }

                                        @Override
                                        public void onFailure(String msg) {
                                            ToastTools.showShort(msg);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // A network-level failure shows the message that xUtils hands back.
                        ToastTools.showShort(msg);
                    }
                });
    }
}
