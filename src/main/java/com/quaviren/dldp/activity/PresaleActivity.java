package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.binner.BannerView;

/**
 * A presale (预售) activity, its id under presaleId_TAG: shows what the caller handed in. "Go
 * presale" opens the buy panel, whose close button hides it again; minus and plus change the
 * count in the panel, never below 1.
 */
public class PresaleActivity extends BABaseActivity {
    public static final String presaleId_TAG = "presaleId";
    TextView webviewTitleText;
    BannerView bvPresalePic;
    TextView tvPresaleFrontMoney;
    TextView tvPresaleTxt;
    TextView tvPresaleDay;
    TextView tvPresaleHour;
    TextView tvPresaleMinute;
    TextView tvPresaleSecond;
    TextView tvIsSelf;
    TextView tvPresaleProName;
    TextView tvPresaleReserve;
    TextView tvPresaleStock;
    LinearLayout btnPresaleShare;
    TextView tvPresaleYsgz;
    TextView tvPresale;
    TextView tvPresaleEnd;
    TextView tvWeikuan;
    TextView tvWeikuanEnd;
    TextView tvReduceWeikuan;
    TextView tv_presale_desc;
    TextView tvPresaleSpxq;
    WebView wvPresaleDetail;
    TextView tvEmpty;
    TextView tvGoPresale;
    TextView btn_final_payment;
    ImageView ivAlertPrealePic;
    TextView tvAlertPresaleName;
    TextView tvAlertDingjin;
    TextView tvAlertZongjia;
    TextView tvAlertDaoshoujia;
    ImageView btnMinus;
    TextView tvAlertPrealeCount;
    ImageView btnAdd;
    ExpandableListView eplv_property;
    LinearLayout llAlertPresaleBuy;

    private int count = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_presale;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("预售");
        ((TextView) findViewById(R.id.tv_extras)).setText(ExtrasActivity.describe(getIntent().getExtras()));
        tvAlertPrealeCount.setText(String.valueOf(count));
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_go_presale) {
            llAlertPresaleBuy.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_presale_close) {
            llAlertPresaleBuy.setVisibility(View.GONE);
        } else if (id == R.id.btn_minus || id == R.id.btn_add) {
            count = Math.max(1, count + (id == R.id.btn_add ? 1 : -1));
            tvAlertPrealeCount.setText(String.valueOf(count));
        }
    }
}
