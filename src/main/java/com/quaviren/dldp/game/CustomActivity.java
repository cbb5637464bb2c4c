/*
 * Shows a game layout and carries ad settings (stream id, app key, secret, device info) as public
 * static, non-final fields that any class can read or reassign.
 */
package com.quaviren.dldp.game;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.quaviren.dldp.R;

public class CustomActivity extends FragmentActivity {

    //广告的流id
    public static String targetId = "1234";
    //广告平台的应用id
    public static String appKey = "YOUR_APP_KEY";
    //广告平台的秘钥
    public static String secret = "YOUR_SECRET";
    public static String mDeviceInfo = "imeiOrOAID";


    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jb_aty_game_imoney);
    }
}
