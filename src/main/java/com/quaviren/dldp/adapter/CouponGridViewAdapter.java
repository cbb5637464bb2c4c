/*
 * Shows coupons in a grid, each cell with a yen-prefixed face amount and a title, and lets a tap
 * on the title claim that coupon from the server. getView binds a cell and attaches a click
 * listener that passes the coupon id to getShopDetailCouponLqYhq. That method POSTs the id and
 * branches on the err_code in the JSON reply: it shows a toast, opens a shop detail screen or
 * sends the user to a login screen. The adapter reads the context and list passed to its
 * constructor on every call, so list changes appear only after the host asks for a redraw.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.jubao.ui.aty.JbLoginAty;

import java.util.List;

public class CouponGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<ContentCouponsVo> list;

    public CouponGridViewAdapter(Context context, List<ContentCouponsVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, because it is read here with no
        // check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View view = convertView;
        // A new cell is inflated only when no recycled view is offered. Its holder is stored as
        // the view's tag so that later binds can skip the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon, null);
            holder.shop_details_coupon_value = (TextView) view.findViewById(R.id.shop_details_coupon_value);
            holder.shop_details_coupon_name = (TextView) view.findViewById(R.id.shop_details_coupon_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The escape is the yen sign, so a face amount of 10 shows as "¥10".
        holder.shop_details_coupon_value.setText("\u00a5" + list.get(position).getFace_money());

        // The empty-text branch is needed so that a recycled cell does not keep the title of the
        // coupon it showed before.
        if (list.get(position).getTitle() != null && !TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.shop_details_coupon_name.setText(list.get(position).getTitle());
        } else {
            holder.shop_details_coupon_name.setText("");
        }

        // The listener is replaced on every bind and captures the final position, so a tap claims
        // the coupon at the position this view was last bound to.
        holder.shop_details_coupon_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShopDetailCouponLqYhq(list.get(position).getId());
            }
        });


        return view;
    }

    public class ViewHolder {
        private TextView shop_details_coupon_value;
        private TextView shop_details_coupon_name;
    }

    // 个人中心-领取优惠券
    public void getShopDetailCouponLqYhq(String id) {
        // The shared request parameters come from APPRestClient; only coupon_id is added for this
        // request.
        RequestParams mParams = APPRestClient.getRequestParams();
        mParams.addBodyParameter("coupon_id", id);
        // A new client is built for each request. onStart, onLoading and onFailure do nothing, so
        // the user gets no feedback while the request runs or if it fails.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, mParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("领取", responseInfo.result);
                // A reply whose text does not contain "err_code" is not parsed at all. Otherwise
                // the body is read as a JSON object, and err_code is compared as a string.
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        JsonElement jsonElement = jsonObject.get("err_code");
                        // Code "0" only shows err_msg as a toast.
                        if (jsonElement.getAsString().equals("0")) {
                            ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                        } else if (jsonElement.getAsString().equals("30001")) {
                            // For code "30001", err_dom picks the action. With "2", err_msg is
                            // taken as a shop id and passed as SHOP_ID to ShopDetailsActivity.
                            // With "1", err_msg is shown as a toast. Any other value does nothing.
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(context, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                context.startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                if (jsonObject.has("err_msg")) {
                                    ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                }
                            }
                        } else if (jsonElement.getAsString().equals("10000")) {
                            // Code "10000" opens a login screen, and the Constant.newLogin flag
                            // chooses which login activity to use.
                            Intent intent;
                            if (Constant.newLogin) {
                                intent = new Intent(context, JbLoginAty.class);
                            } else {
                                intent = new Intent(context, LoginActivity.class);
                            }
                            context.startActivity(intent);
                        } else {
                            // Any other code shows err_msg if the reply has one.
                            if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

}
