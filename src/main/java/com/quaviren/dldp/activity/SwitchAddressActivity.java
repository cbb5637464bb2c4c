/*
 * Lists the user's saved shipping addresses from the server and lets the user set a default,
 * delete, add or edit one, then hands an address back to the caller. The adapter's choosePosition
 * (the row returned on back press) and defaultPosition (the row showing the check mark) are shared
 * between the activity's network callbacks and the adapter. Each successful reply adjusts them
 * before notifyDataSetChanged. When started with extra TheWinningDetailAct equal to that same
 * text, tapping a row returns its fields with result code 88; back press always returns the chosen
 * row with result code 1. A reply with err_code 30001 and err_dom 2 opens MainActivity with
 * SHOP_ID from err_msg.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

public class SwitchAddressActivity extends BABaseActivity implements View.OnClickListener {

    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private View webview_title_topView;

    /**
     * Rows come from user_address_list through MyListAdapter, which holds the same list instance.
     */
    private ListView activity_switch_address_list;
    private MyListAdapter myListAdapter;
    private List<UserAddressVo> user_address_list;

    /**
     * Address id received under CHOOSE_ADDRESS_POSITION. It is matched against each row's
     * getAddress_id to pick choosePosition and is replaced when a new default is set. If the extra
     * is absent it is null and matches no row.
     */
    private String chooseAddressIdString = "";//进来选中的地址ID

    private TextView activity_switch_address_add;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_switch_address;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        activity_switch_address_list = (ListView) findViewById(R.id.activity_switch_address_list);
        activity_switch_address_add = (TextView) findViewById(R.id.activity_switch_address_add);
        // The add button takes the app's main colour from Constant.
        activity_switch_address_add.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_switch_address_add.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        chooseAddressIdString = getIntent().getStringExtra("CHOOSE_ADDRESS_POSITION");
        webview_title_text.setText(getResString(R.string.title_guanlishouhuodizhi));

        user_address_list = new ArrayList<UserAddressVo>();
        // The adapter keeps this exact list, so the clear, addAll and remove calls below change
        // its data directly. The constructor's id scan finds nothing here because the list is
        // still empty.
        myListAdapter = new MyListAdapter(SwitchAddressActivity.this, user_address_list);
        activity_switch_address_list.setAdapter(myListAdapter);
        try {
            // A missing extra gives null, and the equals call throws; the catch below then leaves
            // row taps disabled, as for any other value.
            if (getIntent().getStringExtra("TheWinningDetailAct").equals("TheWinningDetailAct")) {
                activity_switch_address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (user_address_list != null) {
                            UserAddressVo userAddressVo = user_address_list.get(position);
                            if (userAddressVo != null) {
                                setData(userAddressVo);
                            }
                        }
                    }
                });
            } else {
                activity_switch_address_list.setOnItemClickListener(null);
            }
        } catch (Exception e) {
            activity_switch_address_list.setOnItemClickListener(null);
        }
        getAddressList();
    }

    /**
     * Returns the tapped address to the caller with result code 88 and finishes. The id is put
     * twice: as text in the bundle key address, and in its own type under ADDRESS_ID.
     */
    private void setData(UserAddressVo userAddressVo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("address", userAddressVo.getAddress_id() + "");
        intent.putExtras(bundle);
        intent.putExtra("ADDRESS_ID", userAddressVo.getAddress_id());
        intent.putExtra("NAME", userAddressVo.getName());
        intent.putExtra("PROVINCE", userAddressVo.getProvince_txt());
        intent.putExtra("CITY", userAddressVo.getCity_txt());
        intent.putExtra("AREA", userAddressVo.getArea_txt());
        intent.putExtra("ADDRESS", userAddressVo.getAddress());
        // 88 tells this return apart from onBackPressed, which uses 1.
        setResult(88, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.activity_switch_address_add) {
            display.addAddress(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A missing data Intent, a missing extra or a missing TheWinningDetailAct extra all land in
        // the empty catch. The list is reloaded in every case, even after setData has called
        // finish().
        if (resultCode == RESULT_OK) {
            try {
                UserAddressVo userAddressVo = (UserAddressVo) data.getSerializableExtra("USER_ADDRESS_VO");
                if (getIntent().getStringExtra("TheWinningDetailAct").equals("TheWinningDetailAct")) {
                    setData(userAddressVo);
                }
            } catch (Exception e) {
            }
            getAddressList();
        }
    }


    /**
     * POSTs the base request params to ADDRESS_LIST. onStart shows the progress dialog, and
     * onFailure and the end of onSuccess hide it.
     */
    public void getAddressList() {
        // 走远程
        RequestParams params = APPRestClient.getRequestParams();
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADDRESS_LIST, params, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonElement jsonelement = new JsonParser().parse(responseInfo.result);
                JsonObject jobject = jsonelement.getAsJsonObject();
                // err_code 30001 with err_dom 2 opens MainActivity with SHOP_ID; err_dom 1 does
                // nothing. Any other code is treated as a list reply.
                if (jobject.get("err_code").getAsString().equals("30001")) {
                    if (jobject.get("err_dom").getAsString().equals("2")) {
                        // 跳到首页
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("SHOP_ID", jobject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jobject.get("err_dom").getAsString().equals("1")) {

                    }
                } else {
                    // 成功获取地址列表
                    // 解析成地址数据
                    ResultManager<UserAddressVo> resultManager = new ResultManager<UserAddressVo>();
                    // A null result leaves the current rows and positions unchanged.
                    List<UserAddressVo> result = resultManager.resolveEntity(UserAddressVo.class, responseInfo.result, "获取收货地址列表");
                    if (result != null) {
                        if (user_address_list != null) {
                            user_address_list.clear();
                        }
                        // The list is refilled in place so the adapter sees the new rows without
                        // being replaced.
                        user_address_list.addAll(result);
                        // The last row whose id equals chooseAddressIdString becomes
                        // choosePosition. With ids a, b, c and a chosen id of b, it becomes 1;
                        // with no match it keeps its previous value.
                        for (int i = 0; i < user_address_list.size(); i++) {
                            if (user_address_list.get(i).getAddress_id().equals(chooseAddressIdString)) {
                                myListAdapter.choosePosition = i;
                            }
                        }
                        // Resetting to -1 makes notifyDataSetChanged scan the fresh rows for
                        // is_default "1".
                        myListAdapter.defaultPosition = -1;
                        myListAdapter.notifyDataSetChanged();
                        ListviewHelper.getTotalHeightofListView(activity_switch_address_list);
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Asks the server to make address_id the default. On err_code 0 the row at position becomes
     * both the chosen and the default row.
     */
    private void setDefualtAddress(final int position, String address_id) {
        // 走远程
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("address_id", address_id);
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SET_DEFUALT_ADDRESS, params, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Replies whose text lacks err_code are not parsed at all; only the progress
                // dialog is hidden. The err_msg toast below is reached only when that text appears
                // but is not a top-level key.
                if (responseInfo.result.contains("err_code")) {
                    JsonElement jsonelement = new JsonParser().parse(responseInfo.result);
                    JsonObject jobject = jsonelement.getAsJsonObject();
                    if (jobject.has("err_code")) {
                        JsonElement jsonElement = jobject.get("err_code");
                        if (jsonElement.getAsString().equals("0")) {
                            // chooseAddressIdString is updated too, so a later reload in
                            // getAddressList keeps this row selected.
                            myListAdapter.choosePosition = position;
                            chooseAddressIdString = user_address_list.get(position).getAddress_id();
                            // With defaultPosition no longer -1, notifyDataSetChanged skips its
                            // is_default scan, so the rows' stale is_default values do not move
                            // the check mark.
                            myListAdapter.defaultPosition = position;

                            myListAdapter.notifyDataSetChanged();
                            ListviewHelper.getTotalHeightofListView(activity_switch_address_list);
                        } else if (jsonElement.getAsString().equals("30001")) {
                            if (jobject.get("err_dom").getAsString().equals("2")) {
                                // 跳到首页
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", jobject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jobject.get("err_dom").getAsString().equals("1")) {

                            }
                        }
                    } else if (jobject.has("err_msg")) {
                        ToastTools.showShort(jobject.get("err_msg").getAsString());
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Deletes address_id on the server; on err_code 0 it fixes both positions and then removes the
     * row locally.
     */
    private void delAddress(final int position, String address_id) {
        // 走远程
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("address_id", address_id);
        APPRestClient appRestClient = new APPRestClient();
        appRestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.DEL_ADDRESS, params, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("err_code")) {
                    JsonElement jsonelement = new JsonParser().parse(responseInfo.result);
                    JsonObject jobject = jsonelement.getAsJsonObject();
                    if (jobject.has("err_code")) {
                        JsonElement jsonElement = jobject.get("err_code");
                        if (jsonElement.getAsString().equals("0")) {
                            // Keeps choosePosition pointing at the same address. Deleting the
                            // chosen row resets it to 0. Deleting an earlier row shifts it down,
                            // e.g. chosen 3, delete 1 gives 2. defaultPosition is shifted the
                            // same way, or cleared when the default row itself is deleted.
                            if (position == myListAdapter.choosePosition) {
                                myListAdapter.choosePosition = 0;
                            } else if (position < myListAdapter.choosePosition) {
                                // 删除前面的条目后，选中位置前移
                                myListAdapter.choosePosition--;
                            }
                            if (position == myListAdapter.defaultPosition) {
                                myListAdapter.defaultPosition = -1;
                            } else if (position < myListAdapter.defaultPosition) {
                                myListAdapter.defaultPosition--;
                            }
                            // Removal comes after the index checks, because those compare against
                            // positions from before the removal.
                            user_address_list.remove(position);
                            myListAdapter.notifyDataSetChanged();
                            ListviewHelper.getTotalHeightofListView(activity_switch_address_list);
                        } else if (jsonElement.getAsString().equals("30001")) {
                            if (jobject.get("err_dom").getAsString().equals("2")) {
                                // 跳到首页
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", jobject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jobject.get("err_dom").getAsString().equals("1")) {

                            }
                        }
                    } else if (jobject.has("err_msg")) {
                        ToastTools.showShort(jobject.get("err_msg").getAsString());
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Inner adapter, so it reads chooseAddressIdString and the row click handlers call the
     * activity's setDefualtAddress, delAddress and display.
     */
    public class MyListAdapter extends BaseAdapter {
        private Context context;
        private List<UserAddressVo> list;

        /**
         * Index of the row onBackPressed returns; 0 when no row matches the incoming id.
         */
        private int choosePosition = 0;
        /**
         * -1 means no default is known yet, which makes the notify methods rescan the rows.
         */
        private int defaultPosition = -1;//默认地址

        /**
         * Picks the last row whose id matches chooseAddressIdString; an empty list leaves 0.
         */
        public MyListAdapter(Context context, List<UserAddressVo> list) {
            this.context = context;
            this.list = list;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAddress_id().equals(chooseAddressIdString)) {
                    choosePosition = i;
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // The list is scanned only while no default is known; the last row with is_default "1"
            // wins. A reload clears it so the list is scanned again. If none is found, a toast asks the
            // user to pick one on every notify.
            if (defaultPosition == -1) {
                // 设置默认选中
                for (int i = 0; i < list.size(); i++) {
                    // getIs_default must be non-null for every row scanned.
                    if (list.get(i).getIs_default().equals("1")) {
                        defaultPosition = i;
                    }
                }
                if (defaultPosition == -1) {
                    ToastTools.showShort("请选择默认地址");
                }
            }
            super.notifyDataSetChanged();
        }

        /**
         * Same is_default scan and toast as notifyDataSetChanged, run before the list is
         * invalidated.
         */
        @Override
        public void notifyDataSetInvalidated() {
            if (defaultPosition == -1) {
                // 设置默认选中
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIs_default().equals("1")) {
                        defaultPosition = i;
                    }
                }
                if (defaultPosition == -1) {
                    ToastTools.showShort("请选择默认地址");
                }
            }
            super.notifyDataSetInvalidated();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index doubles as the id, so ids shift when a row is removed.
            return position;
        }

        /**
         * Reuses a recycled row's ViewHolder when one is given, otherwise inflates and tags a new
         * row. Listeners are set again on every call so they capture this call's position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyListAdapter.ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new MyListAdapter.ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_switch_address, null);
                viewHolder.adapter_switch_address_name = (TextView) convertView.findViewById(R.id.adapter_switch_address_name);
                viewHolder.adapter_switch_address_tel = (TextView) convertView.findViewById(R.id.adapter_switch_address_tel);
                viewHolder.adapter_switch_address_address = (TextView) convertView.findViewById(R.id.adapter_switch_address_address);

                viewHolder.adapter_switch_address_default = (ImageView) convertView.findViewById(R.id.adapter_switch_address_default);
                viewHolder.adapter_switch_address_edit_img = (LinearLayout) convertView.findViewById(R.id.adapter_switch_address_edit_img);

                viewHolder.adapter_switch_address_edit_text = (TextView) convertView.findViewById(R.id.adapter_switch_address_edit_text);
                viewHolder.adapter_switch_address_del = (TextView) convertView.findViewById(R.id.adapter_switch_address_del);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The check image shows on exactly one row, defaultPosition, and a blank image on the
            // rest; nothing is checked while it is -1.
            if (defaultPosition == position) {
                viewHolder.adapter_switch_address_default.setImageResource(R.drawable.duigou);
            } else {
                viewHolder.adapter_switch_address_default.setImageResource(R.drawable.icon_null);
            }
            viewHolder.adapter_switch_address_name.setText(list.get(position).getName());
            // Tel is shown after a comma so it reads after the name.
            viewHolder.adapter_switch_address_tel.setText("," + list.get(position).getTel());
            // Province, city, area and street, separated by two spaces each.
            viewHolder.adapter_switch_address_address.setText(list.get(position).getProvince_txt() + "  " + list.get(position).getCity_txt() + "  " + list.get(position).getArea_txt() + "  " + list.get(position).getAddress());

            // The edit image and the edit text both open the same editor for this row's address.
            viewHolder.adapter_switch_address_edit_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    display.editAddress(list.get(position), false);
                }
            });

            viewHolder.adapter_switch_address_edit_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    display.editAddress(list.get(position), false);
                }
            });

            // Deleting sends this row's address_id and position to delAddress, which fixes the
            // indices once the server confirms.
            viewHolder.adapter_switch_address_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delAddress(position, list.get(position).getAddress_id());
                }
            });

            // 默认
            viewHolder.adapter_switch_address_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the check image asks the server to make this row the default;
                    // nothing changes on screen until err_code 0 comes back.
                    setDefualtAddress(position, list.get(position).getAddress_id());
                }
            });
            return convertView;
        }

        /**
         * Caches the row's views so recycled rows skip the findViewById calls.
         */
        public class ViewHolder {

            private TextView adapter_switch_address_name;
            private TextView adapter_switch_address_tel;
            private TextView adapter_switch_address_address;

            private ImageView adapter_switch_address_default;
            private LinearLayout adapter_switch_address_edit_img;

            private TextView adapter_switch_address_edit_text;
            private TextView adapter_switch_address_del;

        }
    }

    /**
     * Returns the chosen row under USER_ADDRESS_VO with result code 1. With an empty list the
     * Intent carries no extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The size check keeps get from throwing when every address has been deleted or none were
        // loaded.
        if (user_address_list.size() > 0) {
            intent.putExtra("USER_ADDRESS_VO", user_address_list.get(myListAdapter.choosePosition));
        }
        setResult(1, intent);
        finish();
    }
}
