/*
 * Loads one bargain through PromoController.barginDetail, keeps the detail and the user's order
 * (null if none) in fields, and redraws everything in show(). show() also picks the buttons. The
 * gray one gives the first reason that applies: ordered, ended or sold out. The coloured one shows
 * when there is an order or no reason. A successful cut or order calls initData again, so the
 * screen and buttons follow the server's new state.
 */
package com.quaviren.dldp.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.RvRowAdapter;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.ImageUrlPagerAdapter;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PromoController;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.utils.Countdown;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A bargain (砍价), its id under barginId_TAG (bargain/detail): pictures, stock left, product,
 * countdown, the user's price now between the original and the base price, the rules, what has been
 * cut and by whom ("all bargainers" shows or hides them), the product's detail. The coloured button
 * makes the user's first cut (bargain/new_firstblood, then the share panel tells the cut), then buys
 * at the price reached (bargain/save_order, on to the order form), then pays that order; the gray
 * one tells why nothing more can be done. Tapping the share panel closes it.
 */
public class BarginActivity extends BABaseActivity {
    /**
     * Intent extra key under which the caller passes the bargain id that initData reads.
     */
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

    /**
     * Set together by initData's callback. A null order means the user has not ordered, and show()
     * and onViewClicked pick the button action from that.
     */
    private BarginDetailModal detail;
    private OrderBean order;
    /**
     * The running timer, kept so that a reload and onDestroy can stop it.
     */
    private Countdown countdown;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bargin;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("砍价");
        rvTuanIcon.setLayoutManager(new LinearLayoutManager(this));
        // Adds the strike-through flag to the original-price text while keeping its existing paint
        // flags.
        tvPirceOriginal.setPaintFlags(tvPirceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        new PromoController().barginDetail(getIntent().getStringExtra(barginId_TAG), new IServiece.IBarginDetail() {
            @Override
            public void onSuccess(BarginDetailModal d, OrderBean orderBean) {
                detail = d;
                order = orderBean;
                show();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void show() {
        bvBarginPic.setAdapter(new ImageUrlPagerAdapter(detail.getImages()));
        tvSurplus.setText("剩余" + detail.getStock() + "件");
        // The tag shows only when is_self_support equals "0"; null or any other value hides it.
        tvIsSelf.setVisibility("0".equals(detail.getIs_self_support()) ? View.VISIBLE : View.GONE);
        tvBargainProName.setText(detail.getName());
        // Stops the previous timer on a reload, so two countdowns never write to the same four
        // views.
        if (countdown != null) countdown.stop();
        countdown = Countdown.start(detail.getSeconds(), tvBarginDay, tvBarginHour, tvBarginMinute, tvBarginSecond);
        // A countdown of 0 or less hides the timer row, the same test that yields "砍价已结束" below.
        ll_countdown.setVisibility(detail.getSeconds() > 0 ? View.VISIBLE : View.GONE);
        tvNowPirce.setText("当前价 ¥" + detail.getNow_price());
        BigDecimal original = new BigDecimal(detail.getProduct_price());
        // range is how far the price can fall: the original price minus the base price.
        BigDecimal range = original.subtract(new BigDecimal(detail.getBaseline()));
        pbPrice.setMax(100);
        // Progress is the cut as a whole percent of that range, rounded down. Original 100, base
        // 60 and cut 25 give 25×100/40 = 62.5, shown as 62. A zero range would divide by zero, so
        // it shows 100 instead.
        pbPrice.setProgress(range.signum() == 0 ? 100 : new BigDecimal(detail.getCut()).multiply(BigDecimal.valueOf(100)).divide(range, 0, RoundingMode.DOWN).intValue());
        tvPirceBaseline.setText("底价 ¥" + detail.getBaseline());
        tvPirceOriginal.setText("原价 ¥" + detail.getProduct_price());
        tvBargainWfsm.setText(detail.getRules());
        tvKanNum.setText("¥" + detail.getCut() + "（" + detail.getCut_num() + "刀）");
        rvTuanIcon.setAdapter(new RvRowAdapter<BarginDetailModal.Helper>(detail.getHelpers(), R.layout.item_text_line) {
            @Override
            protected void bind(View row, int position, BarginDetailModal.Helper item) {
                ((TextView) row).setText(item.getNickname() + "  砍掉¥" + item.getCut());
            }
        });
        boolean noInfo = TextUtils.isEmpty(detail.getInfo());
        tvEmpty.setVisibility(noInfo ? View.VISIBLE : View.GONE);
        // The product HTML loads only when there is some; otherwise the empty hint stays visible.
        if (!noInfo) wvBargainDetail.loadDataWithBaseURL(null, detail.getInfo(), "text/html", "utf-8", null);

        // The reasons are tested in this order, so an existing order wins over an ended or
        // sold-out bargain. Null means the user can still act.
        String gray = order != null ? "已下单" : detail.getSeconds() <= 0 ? "砍价已结束" : detail.getStock() <= 0 ? "商品已售罄" : null;
        btnGray.setVisibility(gray == null ? View.GONE : View.VISIBLE);
        btnGray.setText(gray);
        // With an order, both the gray "已下单" and the coloured pay button show; without one,
        // exactly one of the two buttons shows.
        boolean colour = order != null || gray == null;
        btnColor.setVisibility(colour ? View.VISIBLE : View.GONE);
        // The label follows the same choice as onViewClicked: pay an existing order, make the
        // first cut while cut_num is 0, otherwise buy at the current price (e.g. "¥58 立即购买").
        btnColor.setText(order != null ? "去付款" : detail.getCut_num() == 0 ? "砍一刀" : "¥" + detail.getNow_price() + " 立即购买");
    }

    private void cut() {
        new PromoController().bargainFirst(detail.getBargain_id(), new IServiece.IBargainFirst() {
            @Override
            public void onSuccess(BargainFirst bf) {
                // Fills the share panel with this cut and the new price, then shows the panel.
                tvSelfKanNum.setText("您砍掉了¥" + bf.getCut() + "，当前价¥" + bf.getNow_price());
                btnCloseShare.setVisibility(View.VISIBLE);
                // Reloads so that the progress, the helpers and the buttons reflect the cut.
                initData();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void buy() {
        new PromoController().order(ServiceUrlManager.bargain_saveorder, new IServiece.IString() {
            @Override
            public void success(String orderNo) {
                // Opens the payment form for the new order number. The reload lets the button turn
                // to paying once the server reports the order.
                display.goOrderPay(orderNo);
                initData();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "bargain_id", detail.getBargain_id());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The bargainers toggle and the share-panel close work even before the detail has loaded.
        if (id == R.id.btn_all_kan) {
            rlKanTeam.setVisibility(rlKanTeam.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_close_share) {
            btnCloseShare.setVisibility(View.GONE);
        } else if (detail == null) {
            return;
        } else if (id == R.id.btn_color) {
            if (order != null) display.goOrderPay(order.getOrder_no());
            else if (detail.getCut_num() == 0) cut();
            else buy();
        } else if (id == R.id.btn_bargain_share) {
            // The shared link is the detail URL with the bargain id appended as a query parameter.
            showShare(this, detail.getName(), "帮我砍一刀，当前价¥" + detail.getNow_price(),
                    ServiceUrlManager.bargin_detail + "&bargain_id=" + detail.getBargain_id(), detail.getImage());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not keep updating the views of a destroyed screen.
        if (countdown != null) countdown.stop();
        super.onDestroy();
    }
}
