/*
 * Edits a delivery address that exists only in the screen's fields. initData fills the fields from
 * an incoming UserAddressVo, a map answer overwrites the location fields, and save() reads every
 * field at tap time. The map gets the current location fields packed into a UserAddressVo, and its
 * answer comes back through onActivityResult with result code 2. Apart from the fields, addressId
 * is the only state kept.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Adds a delivery address, or edits the one handed in (UserAddressVo): name, phone, province, city,
 * area and street address, optionally the default; "地图定位" opens the map, whose place fills the
 * fields. Saving (address/save) returns the saved address as USER_ADDRESS_VO with RESULT_OK.
 */
public class ChangeAddressActivity extends BABaseActivity {
    /**
     * Empty for a new address, otherwise the edited address's id; it is sent as address_id when
     * saving.
     */
    private String addressId = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_address;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("新增收货地址");
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.tv_address_map).setOnClickListener(v -> {
            // Only the province, city, area and street go to the map; name and phone stay in this
            // screen.
            UserAddressVo vo = new UserAddressVo();
            vo.setProvince_txt(field(R.id.et_address_province));
            vo.setCity_txt(field(R.id.et_address_city));
            vo.setArea_txt(field(R.id.et_address_area));
            vo.setAddress(field(R.id.et_address_detail));
            display.goMap(vo);
        });
        findViewById(R.id.tv_address_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        // The incoming extra's key is "UserAddressVo", while the result handed back uses
        // "USER_ADDRESS_VO".
        UserAddressVo vo = (UserAddressVo) getIntent().getSerializableExtra("UserAddressVo");
        // No incoming address means a new one, so the add title and the empty addressId stay.
        if (vo == null) return;
        webview_title_text.setText("编辑收货地址");
        addressId = vo.getAddress_id();
        set(R.id.et_address_name, vo.getName());
        set(R.id.et_address_tel, vo.getTel());
        set(R.id.et_address_province, vo.getProvince_txt());
        set(R.id.et_address_city, vo.getCity_txt());
        set(R.id.et_address_area, vo.getArea_txt());
        set(R.id.et_address_detail, vo.getAddress());
        ((CheckBox) findViewById(R.id.cb_address_default)).setChecked("1".equals(vo.getIs_default()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with data is treated as a map answer; any other result, including a
        // cancel, leaves the fields as they were.
        if (resultCode == 2 && data != null) {
            // Uses the same key as the incoming address but holds a BaiduAddress.ResultsBean. Its
            // province, city, area and address replace the four location fields; name, phone and
            // the default box are untouched.
            BaiduAddress.ResultsBean place = (BaiduAddress.ResultsBean) data.getSerializableExtra("UserAddressVo");
            set(R.id.et_address_province, place.getProvince());
            set(R.id.et_address_city, place.getCity());
            set(R.id.et_address_area, place.getArea());
            set(R.id.et_address_detail, place.getAddress());
        }
    }

    private void save() {
        // Every field is read when save is tapped. The default box is sent as "1" or "0", the same
        // encoding initData reads back from is_default.
        new OrderController().call(ServiceUrlManager.SAVE_ADDRESS, new IServiece.IJson() {
            @Override
            public void success(JsonObject body) {
                ToastTools.showShort("保存成功");
                // The returned address is parsed from the answer's err_msg, so the caller gets the
                // server's version rather than the typed fields.
                setResult(RESULT_OK, new Intent().putExtra("USER_ADDRESS_VO", new Gson().fromJson(body.get("err_msg"), UserAddressVo.class)));
                finish();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "address_id", addressId, "name", field(R.id.et_address_name), "tel", field(R.id.et_address_tel),
                "province", field(R.id.et_address_province), "city", field(R.id.et_address_city), "area", field(R.id.et_address_area),
                "address", field(R.id.et_address_detail), "is_default", ((CheckBox) findViewById(R.id.cb_address_default)).isChecked() ? "1" : "0");
    }

    /**
     * The id must name an EditText, since the view is cast before its text is read.
     */
    private String field(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    /**
     * Counterpart of field, used to fill the form from an incoming address or a map answer.
     */
    private void set(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }
}
