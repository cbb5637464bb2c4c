/*
 * Lists the user's orders in five swipeable tabs, each a pull-to-refresh list with its own data
 * list, adapter, page counter and has-more flag, indexed 0 to 4 in pager order. currIndex is
 * shared state: page selections and header clicks set it, and allOrderPage, onLoadMore and onLoad
 * read it to decide which tab's list, counter and indicator they touch. Each tab fetches its first
 * page once, the first time it is selected, and later pages on pull-up. Cancel, confirm-receipt
 * and complete actions raised by the adapters go through OrderController, and a success resets
 * every tab. The activity can also show a code image in an overlay, reading its text with the
 * ZXing QR reader, and can load a shop's product search into a grid inside one empty view.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.AllOrderAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.ShopSearchProductListVo;
import com.quaviren.dldp.entity.ShopSearchVo;
import com.quaviren.dldp.pulltorefresh.XListView2;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Acts as the order adapters' callback target for order and receiving actions, as
 * OrderController's string result listener, as the click listener for the back button and the
 * empty-view buttons, and as the pull-to-refresh listener of all five lists.
 */
public class AllOrderActivity extends BABaseActivity implements IServiece.IOrderReceiving, IServiece.IOrderOperation, IServiece.IString, View.OnClickListener, XListView2.IXListViewListener {
    /**
     * Read from the CURR_POSITION extra in initData, defaulting to 0, and used only as the pager's
     * starting item.
     */
    private int index; // 初始页卡编号

    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private View webview_title_topView;

    private TextView all_order_qb; // 全部
    private TextView all_order_dfk; // 待付款
    private TextView all_order_dfh; // 待发货
    private TextView all_order_dsh; // 待收货
    private TextView all_order_ywc; // 已完成
    private MyViewPager all_order_viewPage; // ViewPage
    /**
     * Colored with the main theme color in initGui; nothing in this class moves it.
     */
    private TextView viewPage_cursor;
    private List<View> viewPageListViews; // ViewPage集合

    private View view_all_order_qb; // 子布局--全部
    private View view_all_order_dfk; // 子布局--待付款
    private View view_all_order_dfh; // 子布局--待发货
    private View view_all_order_dsh; // 子布局--待收货
    private View view_all_order_ywc; // 子布局--已完成

    /**
     * The five lists, data lists and adapters share one index scheme: Qb is tab 0, Dfk 1, Dfh 2,
     * Dsh 3 and Ywc 4. Each adapter wraps the matching data list, so code fills the list and then
     * calls notifyDataSetChanged on that adapter.
     */
    private XListView2 xListViewForQb, xListViewForDfk, xListViewForDfh, xListViewForYwc, xListViewForDsh; // 子布局ListView
    private List<AllOrderListOrderListVo> listDataForQb, listDataForDfk, listDataForDfh, listDataForDsh, listDataForYwc; // ListView数据
    private AllOrderAdapter adapterForQb, adapterForDfk, adapterForDfh, adapterForDsh, adapterForYwc; // ListView适配器

    private View emptyView1, emptyView2, emptyView3, emptyView4, emptyView5; // ListView empty列表
    private TextView view_all_order_null_gogogo1, view_all_order_null_gogogo2, view_all_order_null_gogogo3, view_all_order_null_gogogo4, view_all_order_null_gogogo5; // 逛逛

    /**
     * Markers under the tab headers; onPageSelected makes the one for the selected tab VISIBLE and
     * the other four INVISIBLE, so they keep their space.
     */
    private View order_v1, order_v2, order_v3, order_v4, order_v5; // 底部View

    // 判断是否有更多 start
    private int currPageForQb = 1; // 全部
    /**
     * Each counter holds the last page requested for its tab and starts at 1. Each flag holds the
     * server's next_page answer from the last reply and gates onLoadMore.
     */
    private boolean hasMoreForQb = true;

    private int currPageForDfk = 1; // 待付款
    private boolean hasMoreForDfk = true;

    private int currPageForDfh = 1; // 待发货
    private boolean hasMoreForDfh = true;

    private int currPageForDsh = 1; // 待收货
    private boolean hasMoreForDsh = true;

    private int currPageForYwc = 1; // 已完成
    private boolean hasMoreForYwc = true;
    // 判断是否有更多 end

    private int offset = 0;// 动画图片偏移量
    /**
     * Set by onPageSelected and MyOnClickListener. Every branch on it in this class treats 0 to 4
     * as tabs, and onLoadMore sends any other value to tab 4.
     */
    private int currIndex = 0;// 当前页卡编号
    /**
     * Cleared the first time each tab is selected, so its first page loads once. refreshOrder sets
     * all five back to true.
     */
    private boolean isFirst = true, isFirst1 = true, isFirst2 = true, isFirst3 = true, isFirst4 = true;// 各页卡是否首次加载

    /**
     * Makes the order-list request and the three order-action requests; their replies come back
     * through the callbacks below.
     */
    private OrderController controller;

    /**
     * The overlay and its parts are bound by ButterKnife.bind in initGui and filled by showHx.
     */
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    /**
     * Taken from the second empty view, the one under the Dfk list, so it only shows while that
     * list is empty.
     */
    private GridView gv_shopSearch;

    /**
     * Created in indeta and filled by getShopSearchInterface; the grid's item click reads products
     * from it by position.
     */
    private List<ShopSearchProductListVo> dataList;

    @Override
    protected void initGui() {
        // Binds the @BindView fields first, so the overlay views exist before showHx can run.
        ButterKnife.bind(this);
        webview_title_topView = findViewById(R.id.webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        all_order_qb = (TextView) findViewById(R.id.all_order_qb);
        // Tab 0 starts highlighted; onPageSelected repaints the headers when the page changes.
        all_order_qb.setTextColor(Constant.getMaincolor());
        all_order_dfk = (TextView) findViewById(R.id.all_order_dfk);
        all_order_dfh = (TextView) findViewById(R.id.all_order_dfh);
        all_order_dsh = (TextView) findViewById(R.id.all_order_dsh);
        all_order_ywc = (TextView) findViewById(R.id.all_order_ywc);
        all_order_viewPage = (MyViewPager) findViewById(R.id.all_order_viewPage);
        viewPage_cursor = (TextView) findViewById(R.id.viewPage_cursor);
        viewPage_cursor.setBackgroundColor(Constant.getMaincolor());

        // Five separate empty views are inflated because a view can have only one parent and each
        // list needs its own.
        emptyView1 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo1 = (TextView) emptyView1.findViewById(R.id.view_all_order_null_gogogo);
        emptyView2 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo2 = (TextView) emptyView2.findViewById(R.id.view_all_order_null_gogogo);
        gv_shopSearch = (GridView) emptyView2.findViewById(R.id.gv_shopSearch);
        emptyView3 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo3 = (TextView) emptyView3.findViewById(R.id.view_all_order_null_gogogo);
        emptyView4 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo4 = (TextView) emptyView4.findViewById(R.id.view_all_order_null_gogogo);
        emptyView5 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null_gogogo5 = (TextView) emptyView5.findViewById(R.id.view_all_order_null_gogogo);


        // The controller is created here, so initGui must run before any load or order action.
        controller = new OrderController();
        order_v1 = findViewById(R.id.order_v1);
        order_v2 = findViewById(R.id.order_v2);
        order_v3 = findViewById(R.id.order_v3);
        order_v4 = findViewById(R.id.order_v4);
        order_v5 = findViewById(R.id.order_v5);

    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        // Each header listener holds the index of the page it opens.
        all_order_qb.setOnClickListener(new MyOnClickListener(0));
        all_order_dfk.setOnClickListener(new MyOnClickListener(1));
        all_order_dfh.setOnClickListener(new MyOnClickListener(2));
        all_order_dsh.setOnClickListener(new MyOnClickListener(3));
        all_order_ywc.setOnClickListener(new MyOnClickListener(4));
        // All five empty-view buttons share one view id, so onClick handles them in one branch.
        view_all_order_null_gogogo1.setOnClickListener(this);
        view_all_order_null_gogogo2.setOnClickListener(this);
        view_all_order_null_gogogo3.setOnClickListener(this);
        view_all_order_null_gogogo4.setOnClickListener(this);
        view_all_order_null_gogogo5.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Tab index chosen by the caller; 0 when the extra is absent.
        index = getIntent().getIntExtra("CURR_POSITION", 0);
        webview_title_text.setText(getResString(R.string.personal_center_wodedingdan));
        initViewPager(); // 初始化ViewPage
        // Loads page 1 for whichever tab currIndex names at this point; allOrderPage reads
        // currIndex itself.
        allOrderPage(1);
    }

    @Override
    public void onClick(View v) {
        // The two checks are separate ifs; a view matches at most one of the two ids.
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
        // Sends the gohome event before asking display to open the home page.
        if (v.getId() == R.id.view_all_order_null_gogogo) {// 逛逛
            EventBusUtil.sendEvent("gohome");
            display.goHomePage();
        }
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPager() {
        // Sets offset before the pages are built.
        InitImageView();
        // The five pages inflate the same layout, so each tab has its own copy of the list with
        // the same id.
        view_all_order_qb = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dfk = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dfh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_dsh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        view_all_order_ywc = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);

        xListViewForQb = (XListView2) view_all_order_qb.findViewById(R.id.view_all_order_qb_list);
        xListViewForDfk = (XListView2) view_all_order_dfk.findViewById(R.id.view_all_order_qb_list);
        xListViewForDfh = (XListView2) view_all_order_dfh.findViewById(R.id.view_all_order_qb_list);
        xListViewForDsh = (XListView2) view_all_order_dsh.findViewById(R.id.view_all_order_qb_list);
        xListViewForYwc = (XListView2) view_all_order_ywc.findViewById(R.id.view_all_order_qb_list);

        ((ViewGroup) xListViewForQb.getParent()).addView(emptyView1, 1);
        // The empty view was just added at index 1 of the list's parent, so it is in the layout;
        // setEmptyView then lets the list swap its own visibility with it whenever the adapter has
        // no rows.
        xListViewForQb.setEmptyView(emptyView1);
        ((ViewGroup) xListViewForDfk.getParent()).addView(emptyView2, 1);
        xListViewForDfk.setEmptyView(emptyView2);
        ((ViewGroup) xListViewForDfh.getParent()).addView(emptyView3, 1);
        xListViewForDfh.setEmptyView(emptyView3);
        ((ViewGroup) xListViewForDsh.getParent()).addView(emptyView4, 1);
        xListViewForDsh.setEmptyView(emptyView4);
        ((ViewGroup) xListViewForYwc.getParent()).addView(emptyView5, 1);
        xListViewForYwc.setEmptyView(emptyView5);

        // The data lists exist before the adapters are built on them, and every later update
        // mutates these same objects rather than replacing them.
        listDataForQb = new ArrayList<AllOrderListOrderListVo>();
        listDataForDfk = new ArrayList<AllOrderListOrderListVo>();
        listDataForDfh = new ArrayList<AllOrderListOrderListVo>();
        listDataForDsh = new ArrayList<AllOrderListOrderListVo>();
        listDataForYwc = new ArrayList<AllOrderListOrderListVo>();

        // The five adapters differ only in their listeners: tabs 0 and 2 open the code overlay
        // through showHx, tabs 0, 3 and 4 get this activity through setiRecOperation, and all five
        // get it through setiOrderOperation.
        adapterForQb = new AllOrderAdapter(this, listDataForQb, display); // 全部
        adapterForQb.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            protected void onHxClick(String code) {
                showHx(code);
            }
        });
        adapterForQb.setiOrderOperation(this);
        adapterForQb.setiRecOperation(this);
        xListViewForQb.setAdapter(adapterForQb);
        xListViewForQb.setPullRefreshEnable(true);
        xListViewForQb.setPullLoadEnable(true);
        xListViewForQb.setXListViewListener(this);

        adapterForDfk = new AllOrderAdapter(this, listDataForDfk, display); // 待付款
        adapterForDfk.setiOrderOperation(this);
        xListViewForDfk.setAdapter(adapterForDfk);
        xListViewForDfk.setPullRefreshEnable(true);
        xListViewForDfk.setPullLoadEnable(true);
        xListViewForDfk.setXListViewListener(this);

        adapterForDfh = new AllOrderAdapter(this, listDataForDfh, display); // 待发货
        adapterForDfh.setOnBtClickListener(new AllOrderAdapter.OnBtClickListener() {
            @Override
            protected void onHxClick(String code) {
                showHx(code);
            }
        });
        adapterForDfh.setiOrderOperation(this);
        xListViewForDfh.setAdapter(adapterForDfh);
        xListViewForDfh.setPullRefreshEnable(true);
        xListViewForDfh.setPullLoadEnable(true);
        xListViewForDfh.setXListViewListener(this);

        adapterForDsh = new AllOrderAdapter(this, listDataForDsh, display); // 待收货
        adapterForDsh.setiOrderOperation(this);
        adapterForDsh.setiRecOperation(this);
        xListViewForDsh.setAdapter(adapterForDsh);
        xListViewForDsh.setPullRefreshEnable(true);
        xListViewForDsh.setPullLoadEnable(true);
        xListViewForDsh.setXListViewListener(this);

        adapterForYwc = new AllOrderAdapter(this, listDataForYwc, display); // 已完成
        adapterForYwc.setiRecOperation(this);
        adapterForYwc.setiOrderOperation(this);
        xListViewForYwc.setAdapter(adapterForYwc);
        xListViewForYwc.setPullRefreshEnable(true);
        xListViewForYwc.setPullLoadEnable(true);
        xListViewForYwc.setXListViewListener(this);

        // Page order here fixes the tab indices that currIndex and onPageSelected use.
        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(view_all_order_qb);
        viewPageListViews.add(view_all_order_dfk);
        viewPageListViews.add(view_all_order_dfh);
        viewPageListViews.add(view_all_order_dsh);
        viewPageListViews.add(view_all_order_ywc);
        // The change listener is attached before setCurrentItem, so moving to the start page can
        // reach onPageSelected.
        all_order_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));
        all_order_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());
        // Selecting the start page is what triggers that tab's first load through onPageSelected.
        all_order_viewPage.setCurrentItem(index);
    }

    public void indeta() {
        // A new list is created on each call, so the grid click reads only products from the
        // latest search.
        dataList = new ArrayList<>();
        getShopSearchInterface(false);
        gv_shopSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AllOrderActivity.this, ProductDetailsActivity.class);
                // Reads the product at the clicked position from dataList, so the grid's rows must
                // line up with it.
                intent.putExtra("PRODUCT_ID", dataList.get(position).getProduct_id());
                intent.putExtra("PRODUCT_NAME", dataList.get(position).getName());
                // 产品详情带上店铺ID
                intent.putExtra("STORE_ID", "575");
                startActivity(intent);
            }
        });
    }

    /**
     * Page number sent with the shop search request.
     */
    private int currPositon = 1;
    //控制重试次数
    private int retryCount = 0;

    /**
     * Posts a shop product search and handles the reply in three ways: an err_code of 30001 with
     * err_dom 2 opens MainActivity, 30001 with err_dom 1 repeats the request, and any other code
     * is parsed as ShopSearchVo. When loadMore is false, a non-empty result replaces dataList;
     * when it is true, the result is appended.
     */
    public void getShopSearchInterface(final boolean loadMore) {
        RequestParams param = APPRestClient.getRequestParams();
        // The keyword and store id are fixed strings in this request.
        param.addBodyParameter("store_id", "575");
        param.addBodyParameter("page", String.valueOf(currPositon));
        param.addBodyParameter("keyword", "1");
        APPRestClient bankInterface = new APPRestClient();
        HttpUtils httpUtils = bankInterface.getHttpClient();
        // The request runs asynchronously; the callbacks are invoked through xUtils' HttpUtils,
        // and onFailure, onStart and onLoading do nothing.
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SEARCH_IN_SHOP, param, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonParser parser = new JsonParser();
                JsonObject asJsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                // Assumes the reply is a JSON object with an err_code field; parsing happens
                // before any other check.
                String err_code = asJsonObject.get("err_code").getAsString();
                if (err_code.equals("30001")) {
                    // The err_msg field is passed on as the SHOP_ID extra.
                    if (asJsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(AllOrderActivity.this, MainActivity.class);
                        intent.putExtra("SHOP_ID", asJsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (asJsonObject.get("err_dom").getAsString().equals("1")) {
                        // retryCount is never reset in this class, so the limit counts across
                        // every call made by this activity. Trace: the first three err_dom 1
                        // replies raise it to 1, 2 and 3 and each resends the request; the fourth
                        // raises it to 4, which is above 3, so the error toast shows and no
                        // request is sent.
                        retryCount++;
                        if (retryCount > 3) {
                            ToastTools.showError30001();
                            return;
                        }
                        //重试
                        getShopSearchInterface(false);
                    }
                } else {
                    // resolveEntity turns the reply into a list of ShopSearchVo; only the first
                    // element is read.
                    ResultManager<ShopSearchVo> resultManager = new ResultManager<>();
                    List<ShopSearchVo> groupVos = resultManager.resolveEntity(ShopSearchVo.class, responseInfo.result, "店铺内商品搜索");
                    if (groupVos != null) {
                        // A null first element leaves dataList as it was.
                        if (groupVos.get(0) == null)
                            return;
                        if (groupVos.get(0).getProduct_list() != null && groupVos.get(0).getProduct_list().size() > 0) {
                            // A refresh clears dataList only once new products have arrived, so an
                            // empty reply keeps the previous results.
                            if (!loadMore) {
                                dataList.clear();
                            }
                            dataList.addAll(groupVos.get(0).getProduct_list());
                        } else {
                            // Shown whenever the product list is null or empty, on a refresh as
                            // well as a load-more.
                            ToastTools.showShort("已无更多商品.");
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
        });
    }


    /**
     * Loads the image named by code, reads its text with getText, and shows both in the overlay.
     */
    private void showHx(String code) {
        // A null code returns before the progress dialog is shown, so there is nothing to hide.
        if (code == null) return;
        // The progress dialog is hidden in onResourceReady or onLoadFailed, once Glide is done.
        showProgressDialog();
        // Listeners are set again on each call; each call replaces the previous ones.
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });
        // Copies whatever tv_code shows at the moment of the click, which is the decoded text or
        // the fallback set below.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsMethod.CopyToClipboard(AllOrderActivity.this, tv_code.getText().toString() + "");
            }
        });
        // Glide treats code as the image source and delivers a Bitmap to the target on completion;
        // the overlay stays hidden until then.
        Glide.with(this).asBitmap().load(code).dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // getText returns null when no QR code is found or the code cannot be read.
                String text = getText(resource);
                if (text == null || text.isEmpty()) {
                    // Without decoded text, shows everything after "id=" in the address, or the
                    // whole address when it has none. For example, "a?id=42" gives "42".
                    int idPos = code.indexOf("id=");
                    tv_code.setText(idPos < 0 ? code : code.substring(idPos + 3));
                } else {
                    tv_code.setText(text);
                }
                // The overlay becomes visible only after the image and text are set.
                iv_hxcode.setImageBitmap(resource);
                cl_hxcode.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }

            // On failure the overlay stays hidden and only the dialog is dismissed.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Decodes a QR code from a bitmap. It copies every pixel into an int array, wraps it as an
     * RGBLuminanceSource, binarizes it with HybridBinarizer, and runs QRCodeReader with a UTF-8
     * character set hint. Returns the decoded text, or null when decoding throws
     * NotFoundException, ChecksumException or FormatException.
     */
    public String getText(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> hints = null;
        hints = new Hashtable<DecodeHintType, String>();
        // The hint tells the reader to decode byte segments as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        //convert bitmap into int array
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 200 by 200 bitmap needs 40000 entries; the product can overflow
        // int for very large images.
        int[] pixels = new int[width * height];
        // A stride equal to the width packs rows back to back in the array, which is the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer turns luminance into black and white using local thresholds, so uneven
        // lighting across the image is tolerated.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        Result result = null; //result of decoding process is a string

        QRCodeReader reader = new QRCodeReader();
        //decode bitmap
        try {
            // Only the three checked exceptions are caught; each leaves result null and is
            // printed.
            result = reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        if (result != null) {
            return result.getText();
        }
        return null;
    }

    /**
     * Sets offset to one fifth of the screen width, one share per tab; on a 1080-pixel-wide screen
     * that is 216. The matrix built here is not applied to any view.
     */
    private void InitImageView() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        offset = dm.widthPixels / 5;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
    }

    /**
     * 全部订单分页
     *
     * @param page_num
     */
    private void allOrderPage(int page_num) {
        showProgressDialog();
        // The reply is routed by the tab that was current when the request went out, so switching
        // tabs while a request is pending does not change which list receives it.
        final int tab = currIndex;
        // controller.allOrderPage receives the tab index and the page number, so the tab index
        // decides which order list is requested.
        controller.allOrderPage(tab, page_num, new IServiece.IAllOrderListVo() {
            @Override
            public void onFailure(String error) {
                // The failure path calls hideAllFragment and then shows the error text as a toast;
                // the lists are left unchanged.
                hideAllFragment();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(AllOrderListVo vo) {
                // The dialog is hidden before the null check, so an empty reply still dismisses
                // it.
                hideProgressDialog();
                // A null reply or a null order list leaves that tab's list, adapter and has-more
                // flag as they were.
                if (vo == null || vo.getOrder_list() == null)
                    return;

                // Each branch follows the same steps for its tab: page 1 replaces the list, later
                // pages append to it, the adapter is told, and the next_page value decides whether
                // onLoadMore may ask again. For example, page 1 with 10 orders gives 10 rows, and
                // page 2 with 5 more gives 15.
                if (tab == 0) { // 全部
                    if (page_num == 1) {
                        listDataForQb.clear();
                    }
                    // An empty page still notifies the adapter, so after a page-1 clear the list
                    // shows its empty view.
                    if (vo.getOrder_list().size() > 0) {
                        listDataForQb.addAll(vo.getOrder_list());
                    }
                    adapterForQb.notifyDataSetChanged();
                    // getNext_page is unboxed into a boolean here.
                    hasMoreForQb = vo.getNext_page();
                } else if (tab == 1) { // 待付款
                    if (page_num == 1) {
                        listDataForDfk.clear();
                    }
                    if (vo.getOrder_list().size() > 0) {
                        listDataForDfk.addAll(vo.getOrder_list());
                        Log.e("AQAQAQAQ", vo.getOrder_list().size() + "1");
                    }
                    adapterForDfk.notifyDataSetChanged();
                    Log.e("AQAQAQAQ", vo.getOrder_list().size() + "");
                    hasMoreForDfk = vo.getNext_page();
                } else if (tab == 2) { // 待发货
                    if (page_num == 1) {
                        listDataForDfh.clear();
                    }
                    if (vo.getOrder_list().size() > 0) {
                        listDataForDfh.addAll(vo.getOrder_list());
                    }
                    adapterForDfh.notifyDataSetChanged();
                    hasMoreForDfh = vo.getNext_page();
                } else if (tab == 3) { // 待收货
                    if (page_num == 1) {
                        listDataForDsh.clear();
                    }
                    if (vo.getOrder_list().size() > 0) {
                        listDataForDsh.addAll(vo.getOrder_list());
                    }
                    adapterForDsh.notifyDataSetChanged();
                    hasMoreForDsh = vo.getNext_page();
                } else if (tab == 4) { // 已完成
                    if (page_num == 1) {
                        listDataForYwc.clear();
                    }
                    if (vo.getOrder_list().size() > 0) {
                        listDataForYwc.addAll(vo.getOrder_list());
                    }
                    adapterForYwc.notifyDataSetChanged();
                    hasMoreForYwc = vo.getNext_page();
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order;
    }

    /**
     * Created on the thread that constructs the activity, so its delayed tasks run on that
     * thread's looper and may touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * Pull-to-refresh requests no data here; it only stops the current tab's indicators after one
     * second.
     */
    @Override
    public void onRefresh() {
        // Runs after a 1000 ms delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    /**
     * After a one-second delay, asks for the next page of the current tab, or shows the
     * no-more-data toast when the last reply had next_page false.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // currIndex is read when the delayed task runs, not when the pull began, so a tab
                // switch inside that second loads the new tab.
                if (currIndex == 0) { // 全部
                    // With no more pages the counter is not advanced, so repeated pulls keep
                    // showing the toast without a request.
                    if (!hasMoreForQb) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    // The counter is advanced before the request; page 1 becomes 2, and
                    // allOrderPage asks for page 2.
                    currPageForQb++;
                    allOrderPage(currPageForQb);
                } else if (currIndex == 1) { // 待付款
                    if (!hasMoreForDfk) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForDfk++;
                    allOrderPage(currPageForDfk);
                } else if (currIndex == 2) { // 待发货
                    if (!hasMoreForDfh) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForDfh++;
                    allOrderPage(currPageForDfh);
                } else if (currIndex == 3) { // 待收货
                    if (!hasMoreForDsh) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForDsh++;
                    allOrderPage(currPageForDsh);
                } else { // 已完成
                    // Reached for tab 4 and for any currIndex outside 0 to 3.
                    if (!hasMoreForYwc) {
                        ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                        onLoad();
                        return;
                    }
                    currPageForYwc++;
                    allOrderPage(currPageForYwc);
                }
                // Indicators stop as soon as the request is sent; the reply later updates the list
                // through allOrderPage.
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops the refresh and load-more indicators of the current tab's list and stamps its refresh
     * time. A currIndex outside 0 to 4 stops nothing.
     */
    private void onLoad() {
        if (currIndex == 0) {
            xListViewForQb.stopRefresh();
            xListViewForQb.stopLoadMore();
            xListViewForQb.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 1) {
            xListViewForDfk.stopRefresh();
            xListViewForDfk.stopLoadMore();
            xListViewForDfk.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 2) {
            xListViewForDfh.stopRefresh();
            xListViewForDfh.stopLoadMore();
            xListViewForDfh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 3) {
            xListViewForDsh.stopRefresh();
            xListViewForDsh.stopLoadMore();
            xListViewForDsh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currIndex == 4) {
            xListViewForYwc.stopRefresh();
            xListViewForYwc.stopLoadMore();
            xListViewForYwc.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        }
    }

    /*===================================ViewPage对应方法===================================*/
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Repaints the headers, loads the tab's first page if it has not been loaded, shows only
         * the selected list, enables pull-up loading only on it, and moves the marker. Any index
         * other than 1 to 4 takes the tab 0 branch.
         */
        @Override
        public void onPageSelected(int arg0) {
            // currIndex is set before the first load so that allOrderPage routes the reply to this
            // tab.
            currIndex = arg0;
            switch (arg0) {
                case 0:
                default:
                    all_order_qb.setTextColor(Constant.getMaincolor());
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));

                    // Only tab 0 resets its counter to 1 before the first load; tabs 1 to 4
                    // request whatever their counters hold, which is 1 at start and after
                    // refreshOrder.
                    if (isFirst) {
                        isFirst = false;
                        currPageForQb = 1;
                        allOrderPage(currPageForQb);
                    }
                    // Only the selected list is VISIBLE; the others are GONE.
                    xListViewForQb.setVisibility(View.VISIBLE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);
                    // Load-more is enabled only on the visible list, so onLoadMore, which reads
                    // currIndex, serves the list the user is pulling.
                    xListViewForQb.setPullLoadEnable(true);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    // Redraws the tab's list from data already fetched, including replies that
                    // arrived while another tab was showing.
                    adapterForQb.notifyDataSetChanged();

                    order_v1.setVisibility(View.VISIBLE);
                    order_v2.setVisibility(View.INVISIBLE);
                    order_v3.setVisibility(View.INVISIBLE);
                    order_v4.setVisibility(View.INVISIBLE);
                    order_v5.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(Constant.getMaincolor());
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));

                    // From here the branches match tab 0 except for their index and their counter.
                    if (isFirst1) {
                        isFirst1 = false;
                        allOrderPage(currPageForDfk);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.VISIBLE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);
                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(true);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForDfk.notifyDataSetChanged();

                    order_v1.setVisibility(View.INVISIBLE);
                    order_v2.setVisibility(View.VISIBLE);
                    order_v3.setVisibility(View.INVISIBLE);
                    order_v4.setVisibility(View.INVISIBLE);
                    order_v5.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(Constant.getMaincolor());
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));

                    if (isFirst2) {
                        isFirst2 = false;
                        allOrderPage(currPageForDfh);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.VISIBLE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.GONE);
                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(true);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForDfh.notifyDataSetChanged();

                    order_v1.setVisibility(View.INVISIBLE);
                    order_v2.setVisibility(View.INVISIBLE);
                    order_v3.setVisibility(View.VISIBLE);
                    order_v4.setVisibility(View.INVISIBLE);
                    order_v5.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(Constant.getMaincolor());
                    all_order_ywc.setTextColor(getResources().getColor(R.color.black_666));

                    if (isFirst3) {
                        isFirst3 = false;
                        allOrderPage(currPageForDsh);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.VISIBLE);
                    xListViewForYwc.setVisibility(View.GONE);
                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(true);
                    xListViewForYwc.setPullLoadEnable(false);
                    adapterForDsh.notifyDataSetChanged();

                    order_v1.setVisibility(View.INVISIBLE);
                    order_v2.setVisibility(View.INVISIBLE);
                    order_v3.setVisibility(View.INVISIBLE);
                    order_v4.setVisibility(View.VISIBLE);
                    order_v5.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    all_order_qb.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfk.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dfh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_dsh.setTextColor(getResources().getColor(R.color.black_666));
                    all_order_ywc.setTextColor(Constant.getMaincolor());

                    if (isFirst4) {
                        isFirst4 = false;
                        allOrderPage(currPageForYwc);
                    }
                    xListViewForQb.setVisibility(View.GONE);
                    xListViewForDfk.setVisibility(View.GONE);
                    xListViewForDfh.setVisibility(View.GONE);
                    xListViewForDsh.setVisibility(View.GONE);
                    xListViewForYwc.setVisibility(View.VISIBLE);
                    xListViewForQb.setPullLoadEnable(false);
                    xListViewForDfk.setPullLoadEnable(false);
                    xListViewForDfh.setPullLoadEnable(false);
                    xListViewForDsh.setPullLoadEnable(false);
                    xListViewForYwc.setPullLoadEnable(true);
                    adapterForYwc.notifyDataSetChanged();

                    order_v1.setVisibility(View.INVISIBLE);
                    order_v2.setVisibility(View.INVISIBLE);
                    order_v3.setVisibility(View.INVISIBLE);
                    order_v4.setVisibility(View.INVISIBLE);
                    order_v5.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    ;

    /**
     * 头标点击监听
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * The page this header opens, fixed when the listener is created in initAction.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        /**
         * Moves the pager to this header's page and sets currIndex directly as well, so it is
         * current even when the pager is already on that page.
         */
        @Override
        public void onClick(View v) {
            all_order_viewPage.setCurrentItem(index);
            currIndex = index;
        }
    };
    /*===================================ViewPage对应方法===================================*/

    /**
     * 刷新订单
     */
    public void refreshOrder() {
        // Every tab is marked unloaded, so each reloads page 1 the next time it is selected.
        isFirst = true;
        isFirst1 = true;
        isFirst2 = true;
        isFirst3 = true;
        isFirst4 = true;
        currPageForQb = 1; // 全部
        currPageForDfk = 1; // 待付款
        currPageForDfh = 1; // 待发货
        currPageForDsh = 1; // 待收货
        currPageForYwc = 1; // 已完成
        // Clearing the lists and notifying the adapters empties every tab at once, so rows from
        // before the action do not stay visible while the reload runs.
        listDataForDfh.clear();
        listDataForDfk.clear();
        listDataForDsh.clear();
        listDataForQb.clear();
        listDataForYwc.clear();
        adapterForDfh.notifyDataSetChanged();
        adapterForDsh.notifyDataSetChanged();
        adapterForDfk.notifyDataSetChanged();
        adapterForQb.notifyDataSetChanged();
        adapterForYwc.notifyDataSetChanged();
        // Only the current tab reloads now, starting from page 1.
        allOrderPage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 点击待付款--取消订单
    @Override
    public void onCancel(String order_id) {
        // The dialog stays up until success or faied hides it.
        showProgressDialog();
        // OrderController reports back to this activity through success or faied.
        controller.getOrderQxddMsg(order_id, this);
    }

    // 点击待收货--确认收货
    @Override
    public void onReceivingConfirm(String order_id) {
        // Passes the order id with this activity as the result listener, like onCancel.
        showProgressDialog();
        controller.getOrderQrshMsg(order_id, this);
    }

    // 点击已收货--完成交易
    @Override
    public void onOrderConfirm(String order_id) {
        // Same pattern as the two handlers above.
        showProgressDialog();
        controller.getOrderJywcMsg(order_id, this);
    }

    /**
     * Called for any of the three order actions; after the message it reloads through
     * refreshOrder, which shows the progress dialog again.
     */
    @Override
    public void success(String errMsg) {
        hideProgressDialog();
        ToastTools.showShort(errMsg);
        // A successful action can move an order between tabs, so every tab is reset rather than
        // one row updated.
        refreshOrder();
    }

    @Override
    public void faied(String errMsg) {
        // On failure the lists and page counters are left unchanged.
        ToastTools.showShort(errMsg);
        hideProgressDialog();
    }
}
