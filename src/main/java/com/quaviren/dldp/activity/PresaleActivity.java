/*
 * Loads one presale by the id in the intent, draws its page in show() and drives a buy panel whose
 * amounts come from the chosen spec values and the count. The steps share three pieces of state:
 * detail, which stays null until the request succeeds and gates every click; chosen, which maps
 * each spec id to one value id; and count. Each spec tap or count change calls showAmounts, which
 * resolves a sku through chosenSku, and buy uses the same lookup before sending the order. The
 * countdown started in show is stopped in onDestroy.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.ImageUrlPagerAdapter;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PromoController;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.utils.Countdown;
import com.quaviren.dldp.utils.ToastTools;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * A presale (预售), its id under presaleId_TAG (presale/detail): pictures, deposit, presale price,
 * countdown, product, reserved count and stock, rules and the product's detail. "Go presale" opens
 * the buy panel: a value per spec (the spec list), the count (1 up to the stock), and the deposit,
 * total and final payment of that; its pay button sends presale/add and the deposit's order goes
 * on to the order form. The close button hides the panel.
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

    /**
     * Units to buy, kept between 1 and the stock by the plus and minus buttons.
     */
    private int count = 1;
    /**
     * Null until the detail request succeeds; onViewClicked ignores taps while it is null.
     */
    private PresaleDetail detail;
    /** The chosen value (vid) of each spec (pid). */
    private final Map<String, String> chosen = new HashMap<>();
    /**
     * Handle of the running countdown, kept so onDestroy can stop it.
     */
    private Countdown countdown;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_presale;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("预售");
        // Shows the starting count of 1 before the detail arrives.
        tvAlertPrealeCount.setText(String.valueOf(count));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(v -> finish());
        eplv_property.setOnChildClickListener((parent, v, group, child, id) -> {
            // Groups and children follow property_list and its values in order, the same way
            // PropertyAdapter lays them out.
            PresaleDetail.Property p = detail.getProperty_list().get(group);
            // Putting the value under the spec's pid replaces any earlier value, so each spec
            // holds one choice.
            chosen.put(p.getPid(), p.getValues().get(child).getVid());
            ((BaseExpandableListAdapter) parent.getExpandableListAdapter()).notifyDataSetChanged();
            showAmounts();
            // Returning true marks the click as handled.
            return true;
        });
    }

    @Override
    protected void initData() {
        new PromoController().presaleDetail(getIntent().getStringExtra(presaleId_TAG), new IServiece.IPresaleDetail() {
            @Override
            public void onSuccess(PresaleDetail p) {
                detail = p;
                show();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void show() {
        bvPresalePic.setAdapter(new ImageUrlPagerAdapter(detail.getImages()));
        tvPresaleFrontMoney.setText("定金 ¥" + detail.getDeposit());
        tvPresaleTxt.setText("预售价 ¥" + detail.getPrice());
        // Countdown.start gets the seconds left and the four views for days, hours, minutes and
        // seconds.
        countdown = Countdown.start(detail.getSeconds(), tvPresaleDay, tvPresaleHour, tvPresaleMinute, tvPresaleSecond);
        // The self-support tag is shown only when is_self_support is the string "0".
        tvIsSelf.setVisibility("0".equals(detail.getIs_self_support()) ? View.VISIBLE : View.GONE);
        tvPresaleProName.setText(detail.getName());
        tvPresaleReserve.setText("已预订" + detail.getReserve() + "件");
        tvPresaleStock.setText("库存" + detail.getStock() + "件");
        tvPresaleEnd.setText(detail.getEnd_time() + " 截止");
        tvWeikuanEnd.setText(detail.getFinal_start() + " 至 " + detail.getFinal_end());
        tvReduceWeikuan.setText("尾款立减 ¥" + detail.getDiscount());
        tv_presale_desc.setText(detail.getRules());
        // With no info HTML, the empty view shows and the web view is left unloaded.
        boolean noInfo = TextUtils.isEmpty(detail.getInfo());
        tvEmpty.setVisibility(noInfo ? View.VISIBLE : View.GONE);
        // The HTML is loaded with no base URL and no history URL.
        if (!noInfo) wvPresaleDetail.loadDataWithBaseURL(null, detail.getInfo(), "text/html", "utf-8", null);
        // Buying needs both time left and stock; when both have run out, the ended label takes
        // precedence over the sold-out one.
        tvGoPresale.setEnabled(detail.getSeconds() > 0 && detail.getStock() > 0);
        tvGoPresale.setText(detail.getSeconds() <= 0 ? "预售已结束" : detail.getStock() <= 0 ? "已售罄" : "去预售");

        Glide.with(this).load(detail.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivAlertPrealePic);
        tvAlertPresaleName.setText(detail.getName());
        eplv_property.setAdapter(new PropertyAdapter());
        // Every spec group is expanded so that all values are visible at once.
        for (int i = 0; i < detail.getProperty_list().size(); i++) eplv_property.expandGroup(i);
        // Fills the panel for count 1 with no choice made yet, so the presale price is used in
        // place of a sku price.
        showAmounts();
    }

    /** The chosen spec's presale price, or the lowest when none is chosen yet. */
    private PresaleDetail.Sku chosenSku() {
        // Returns the first sku whose properties text holds every spec's chosen pair; a spec with
        // no choice puts null in its pair. Both sides are wrapped in semicolons so that only whole
        // pairs match: with properties "1:10;2:20" and choices 1→10 and 2→20, ";1:10;2:20;"
        // contains ";1:10;" and ";2:20;", while a choice of 1→1 would not match.
        for (PresaleDetail.Sku sku : detail.getSku_list()) {
            // With no specs the flag starts false, so no sku is found and null is returned.
            boolean all = !detail.getProperty_list().isEmpty();
            for (PresaleDetail.Property p : detail.getProperty_list()) {
                all &= (";" + sku.getProperties() + ";").contains(";" + p.getPid() + ":" + chosen.get(p.getPid()) + ";");
            }
            if (all) return sku;
        }
        return null;
    }

    private void showAmounts() {
        PresaleDetail.Sku sku = chosenSku();
        BigDecimal n = BigDecimal.valueOf(count);
        // Deposit and total are scaled by the count: a deposit of 50, a price of 299.00 and a
        // count of 2 give 100.00, 598.00 and a final payment of 498.00.
        BigDecimal deposit = new BigDecimal(detail.getDeposit()).multiply(n);
        BigDecimal total = new BigDecimal(sku == null ? detail.getPrice() : sku.getPrice()).multiply(n);
        // setScale(2) is called with no rounding mode, so an amount with more than two decimals
        // throws ArithmeticException.
        tvAlertDingjin.setText("定金：¥" + deposit.setScale(2).toPlainString());
        tvAlertZongjia.setText("预售价：¥" + total.setScale(2).toPlainString());
        tvAlertDaoshoujia.setText("尾款：¥" + total.subtract(deposit).setScale(2).toPlainString());
        tvAlertPrealeCount.setText(String.valueOf(count));
    }

    private void buy() {
        PresaleDetail.Sku sku = chosenSku();
        // When the presale has skus, one must resolve from the current choices before the order is
        // sent.
        if (!detail.getSku_list().isEmpty() && sku == null) {
            ToastTools.showShort("请选择商品规格");
            return;
        }
        // Sends presale_id, sku_id ("0" when no sku resolves) and quantity as key/value pairs.
        new PromoController().order(ServiceUrlManager.presale_add, new IServiece.IString() {
            @Override
            public void success(String orderNo) {
                // On success the panel closes and the returned order number goes on to the payment
                // page.
                llAlertPresaleBuy.setVisibility(View.GONE);
                display.goOrderPay(orderNo);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, "presale_id", detail.getPresale_id(), "sku_id", sku == null ? "0" : sku.getSku_id(), "quantity", String.valueOf(count));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Every branch below reads detail, so all buttons wait until it has loaded.
        if (detail == null) return;
        if (id == R.id.tv_go_presale) {
            llAlertPresaleBuy.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_presale_close) {
            llAlertPresaleBuy.setVisibility(View.GONE);
        } else if (id == R.id.btn_minus || id == R.id.btn_add) {
            // Steps the count by one and clamps it to the range 1 to stock, with the top never
            // below 1: with stock 3, a count of 3 stays 3 on plus; a count of 1 stays 1 on minus;
            // and stock 0 pins the count at 1.
            count = Math.min(Math.max(1, count + (id == R.id.btn_add ? 1 : -1)), Math.max(1, detail.getStock()));
            showAmounts();
        } else if (id == R.id.btn_final_payment) {
            buy();
        } else if (id == R.id.btn_presale_share) {
            // Shares the name, the presale price, the presale_detail URL with presale_id appended,
            // and the cover image.
            showShare(this, detail.getName(), "预售价 ¥" + detail.getPrice(), ServiceUrlManager.presale_detail + "&presale_id=" + detail.getPresale_id(), detail.getImage());
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is null when the detail never arrived.
        if (countdown != null) countdown.stop();
        super.onDestroy();
    }

    /** The specs as groups, their values as children; a chosen value is marked. */
    private class PropertyAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return detail.getProperty_list().size();
        }

        @Override
        public int getChildrenCount(int group) {
            return detail.getProperty_list().get(group).getValues().size();
        }

        @Override
        public Object getGroup(int group) {
            return detail.getProperty_list().get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return detail.getProperty_list().get(group).getValues().get(child);
        }

        @Override
        public long getGroupId(int group) {
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they do not stay stable across data changes.
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            // Groups and children share one row layout, and a recycled view is reused when it is a
            // TextView.
            TextView v = convertView instanceof TextView ? (TextView) convertView : (TextView) getLayoutInflater().inflate(R.layout.jb_item_orders_specification_child, parent, false);
            v.setText(detail.getProperty_list().get(group).getName());
            return v;
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            TextView v = convertView instanceof TextView ? (TextView) convertView : (TextView) getLayoutInflater().inflate(R.layout.jb_item_orders_specification_child, parent, false);
            PresaleDetail.Property p = detail.getProperty_list().get(group);
            PresaleDetail.Value value = p.getValues().get(child);
            // A chosen value gets a tick and the others get four spaces, so the names line up.
            v.setText((value.getVid().equals(chosen.get(p.getPid())) ? "✓ " : "    ") + value.getName());
            return v;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }
    }
}
