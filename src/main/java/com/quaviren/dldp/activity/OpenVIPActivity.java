/*
 * Shows a membership page: a header image and texts, a list of products that can be picked, a rule
 * text and a calculator image, filled from two GiftController requests. initAction creates the
 * controller, list and adapter that initData then uses, so it must run first. Picking a product
 * through the adapter's row button stores its id, name, image and price. The main button then
 * opens either a share poster or the product detail, depending on Constant.is_member. The rule and
 * calculator buttons work only once rule and calculatorUrl have left their "-1" value.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.OpenVipAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.scrollview.ListViewForScrollView;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class OpenVIPActivity extends BABaseActivity {


    private static final String TAG = "OpenVIPActivity";
    private GiftController controller;
    private List<ProductListBean> productsBeanList;
    private OpenVipAdap adap;

    @BindView(R.id.btn_bar_back)ImageView btnBarBack;
    @BindView(R.id.tv_bar_title)TextView tvBarTitle;
    @BindView(R.id.rl_action_bar)RelativeLayout rlActionBar;
    @BindView(R.id.iv_vip_info)ImageView ivVipInfo;
    @BindView(R.id.tv2)TextView tv2;
    @BindView(R.id.tv3)TextView tv3;
    @BindView(R.id.lv_gift_pro)ListViewForScrollView lvGiftPro;
    @BindView(R.id.btn_open_now)TextView btnOpenNow;
    @BindView(R.id.scrollView)NestedScrollView scrollView;

    /**
     * The string "-1" marks that no product has been picked yet; onViewClicked compares
     * selectProductId against it before opening anything.
     */
    private String selectProductId="-1";
    private String selectProductName="-1";
    private String selectProductPic="-1";
    private String selectProductPrice="-1";
    /**
     * rule and calculatorUrl keep "-1" until initData's responses supply non-null values.
     * calculatorUrl is only ever compared, because the image itself is loaded directly into
     * iv_calculator.
     */
    private String rule="-1";
    private String calculatorUrl="-1";
    @BindView(R.id.iv_calculator)ImageView iv_calculator;
    @BindView(R.id.ll_calculator)LinearLayout ll_calculator;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initGui() {
        // Binding has to come first: until it runs, every @BindView field is null.
        ButterKnife.bind(this);
        rlActionBar.setBackgroundColor(Color.BLACK);
        tvBarTitle.setText("开通会员");
        lvGiftPro.setFocusable(false);
        scrollView.smoothScrollTo(0,0);
        Log.e(TAG, "开通会员is_member: " + Constant.is_member);
        // The label is chosen once, from Constant.is_member; onViewClicked reads the same value
        // again at click time, with 1 meaning share.
        btnOpenNow.setText(Constant.is_member == 1 ? "立即分享" : "立即开通");
    }

    @Override
    protected void initAction() {
        controller = new GiftController();
        productsBeanList = new ArrayList<>();
        // The adapter starts with an empty list, and initData refills it through setList.
        adap = new OpenVipAdap(this,productsBeanList);
        lvGiftPro.setAdapter(adap);
        // The adapter's row button is the only place that sets the select fields. position indexes
        // productsBeanList, which matches the adapter's rows once setList has received that same
        // list.
        adap.setBtnClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Nothing is stored while the list is null or empty.
                if (productsBeanList != null
                        && productsBeanList.size() > 0) {
                    selectProductId = productsBeanList.get(position).getProduct_id();
                    selectProductName = productsBeanList.get(position).getName();
                    selectProductPic = productsBeanList.get(position).getImage();
                    selectProductPrice = productsBeanList.get(position).getPrice();
                }
            }
        });
        lvGiftPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (productsBeanList != null
                        && productsBeanList.size() > 0) {
                    // Tapping the row itself goes straight to product detail, with an empty third
                    // argument, and leaves the selection unchanged.
                    display.goProDetail(productsBeanList.get(position).getProduct_id()
                            ,productsBeanList.get(position).getName(),"");
                }

            }
        });
        ll_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shown calculator overlay hides it again; btn_member_calculater is
                // what shows it.
                ll_calculator.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {

        // Each part is applied only when it is non-null, so a missing part keeps the layout's
        // default text or image, and rule stays "-1" when getRule_show is null.
        controller.getOpenVip(new IServiece.IOpenVip() {
            @Override
            public void onSuccess(OpenVip openVip) {
                if(openVip != null){
                    if(openVip.getInfo() != null){
                        OpenVip.InfoBean infoBean = openVip.getInfo();
                        if(infoBean.getQuanyi_img() != null){
                            Glide.with(OpenVIPActivity.this).load(infoBean.getQuanyi_img()).placeholder(R.drawable.empty_default).error(
                                    R.drawable.empty_default).into(ivVipInfo);
                        }
                        if(infoBean.getZdy_name() != null){
                            tv2.setText(infoBean.getZdy_name());
                        }
                        if(infoBean.getSub_title() != null){
                            tv3.setText(infoBean.getSub_title());
                        }
                        if(infoBean.getRule_show() != null){
                            rule =  infoBean.getRule_show();
                        }
                    }
                    // The field is replaced even when the response has no products, but the
                    // adapter is updated only for a non-empty list. With null or empty products,
                    // the adapter keeps its rows while the click guards see an empty field and do
                    // nothing.
                    productsBeanList = openVip.getProducts();
                    if(productsBeanList != null && productsBeanList.size() > 0){
                        adap.setList(productsBeanList);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure in either request only shows its message; the page keeps whatever it
                // already shows.
                ToastTools.showShort(msg);
            }
        });

        controller.getVipCalculator(new IServiece.ICalculator() {

            @Override
            public void onSuccess(OpenVipCalculator openVipCalculator) {
                if(openVipCalculator != null){
                    if(openVipCalculator.getCounter_img() != null){
                        Glide.with(OpenVIPActivity.this).load(openVipCalculator.getCounter_img()).placeholder(R.drawable.empty_default).error(
                                R.drawable.empty_default).into(iv_calculator);
                        // Storing the URL is what enables btn_member_calculater; until a response
                        // with an image arrives, that button only shows a toast.
                        calculatorUrl = openVipCalculator.getCounter_img();
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * The view binding class routes all five ids to this one handler, which tells them apart by
     * the clicked view's id.
     */
    @OnClick({R.id.btn_bar_back, R.id.btn_open_now, R.id.btn_rule_intro, R.id.btn_get_now,R.id.btn_member_calculater})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_open_now:
                // Until a product has been picked through the adapter's row button, only a toast
                // is shown.
                if(selectProductId.equals("-1")){
                    ToastTools.showShort("请选择一件会员商品");
                }else{
                    // Members (is_member 1) get a share poster built from the picked image, name
                    // and price, with fixed page and type arguments; everyone else goes to the
                    // picked product's detail.
                    if(Constant.is_member==1){
                        //分享需要字段 图片地址，title，价格
                        display.goSharePoster(selectProductPic,selectProductName,selectProductPrice,
                                "pages/index/index","","product", "");


                    }else{
                        display.goProDetail(selectProductId, selectProductName, "");
                    }
                }
                break;
            case R.id.btn_get_now:
                // 滚动到底部
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.btn_rule_intro:
                if(rule.equals("-1")){
                    ToastTools.showShort("规则内容为空");
                }else{
                    // Opens a text page with a fixed title and the rule received in initData as
                    // its content.
                    display.goTextActivity("规则说明",rule,null);
                }
                break;
            case R.id.btn_member_calculater:
                if(calculatorUrl.equals("-1")){
                    ToastTools.showShort("还没设置图片");
                }else{
                    // Only reveals the overlay; the image was already loaded into iv_calculator
                    // when the response arrived.
                    ll_calculator.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
