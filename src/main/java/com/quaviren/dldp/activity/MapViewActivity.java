/*
 * Shows a Baidu map for an address the caller passes in, labels its region, and lets the user edit
 * the street line before confirming. initData reads the UserAddressVo extra and fills the region
 * label and the search field. The confirm button builds a BaiduAddress.ResultsBean from the edited
 * text plus the stored province, city and area, and passes it to display.addressMapBack. The
 * activity's lifecycle callbacks drive the MapView.
 */
package com.quaviren.dldp.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.UserAddressVo;

/**
 * Locates the address handed in (UserAddressVo) on the Baidu map: its province, city and area, and
 * the street address, which can be corrected; "确定" hands the place back to the address form
 * (Display.addressMapBack, result 2).
 */
public class MapViewActivity extends BABaseActivity {
    private MapView mapView;
    /**
     * Must hold the caller's address before the confirm button is used, because its three region
     * names go into the result.
     */
    private UserAddressVo address;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_map_view;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("地图定位");
        mapView = findViewById(R.id.map_view);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        findViewById(R.id.tv_map_confirm).setOnClickListener(v -> {
            String place = ((EditText) findViewById(R.id.et_map_search)).getText().toString();
            // The edited text fills both the first and the last constructor argument; the region
            // names come unchanged from the address handed in.
            display.addressMapBack(new BaiduAddress.ResultsBean(place, address.getProvince_txt(), address.getCity_txt(), address.getArea_txt(), place));
        });
    }

    @Override
    protected void initData() {
        address = (UserAddressVo) getIntent().getSerializableExtra("UserAddressVo");
        ((TextView) findViewById(R.id.tv_map_place)).setText(address.getProvince_txt() + " " + address.getCity_txt() + " " + address.getArea_txt());
        ((EditText) findViewById(R.id.et_map_search)).setText(address.getAddress());
    }

    @Override
    protected void onResume() {
        // The map resumes after the activity does, while in onPause and onDestroy the map is
        // paused or released before the matching super call.
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
