package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

/**
 * A bargain (砍价) activity, its id under barginId_TAG: shows what the caller handed in. "All
 * bargainers" shows or hides the team list; tapping the share panel closes it.
 */
public class BarginActivity extends BABaseActivity {
    public static final String barginId_TAG = "barginId";
    BannerView bvBarginPic;
    TextView tvSurplus;
    TextView tvIsSelf;
    TextView tvBargainProName;
    TextView tvBarginDay;
    TextView tvBarginHour;
    TextView tvBarginMinute;
    TextView tvBarginSecond;
    TextView tvNowPirce;
    MyProgressBar pbPrice;
    TextView tvPirceBaseline;
    TextView tvPirceOriginal;
    TextView tvKanTitle1;
    TextView tvBargainWfsm;
    TextView tvKanTitle2;
    TextView tvKanNum;
    TextView btnAllKan;
    MyRecyclerView rvTuanIcon;
    RelativeLayout rlKanTeam;
    TextView tvKanTitle3;
    TextView tvKanTitle4;
    WebView wvBargainDetail;
    TextView tvEmpty;
    LinearLayout llBackColor;
    TextView webviewTitleText;
    TextView btnGray;
    TextView btnColor;
    LinearLayout ll_countdown;
    TextView tvSelfKanNum;
    TextView btnBargainShare;
    RelativeLayout btnCloseShare;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bargin;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("砍价");
        ((TextView) findViewById(R.id.tv_extras)).setText(ExtrasActivity.describe(getIntent().getExtras()));
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_all_kan) {
            rlKanTeam.setVisibility(rlKanTeam.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_close_share) {
            btnCloseShare.setVisibility(View.GONE);
        }
    }
}
