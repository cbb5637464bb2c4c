/*
 * Shows one product, picked by the PRODUCT_ID intent extra, and drives buying, liking, coupons,
 * store contact and a substore picker from it. initData builds the four bottom pager pages, which
 * fetch buy records and comments at once, and then requests the details. The details reply is
 * fanned out to setter methods, each filling one area of the screen. Buy buttons set
 * currentClickPosition and run getBuyProductMsg, then alertBuyButton, then addOrderMsg. Most
 * requests send the shared Constant.StoreId; on err_code 30001 several handlers adopt err_msg as
 * the new store id and repeat. Page counters, next-page flags and currentType link the tab
 * listeners to onLoadMore.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapter;
import com.quaviren.dldp.adapter.ProductDetailCouponAdapter;
import com.quaviren.dldp.adapter.ProductDetailsBottomViewCjjlAdapter;
import com.quaviren.dldp.adapter.ProductDetailsBottomViewPjAdapter;
import com.quaviren.dldp.adapter.ProductRelationGridViewAdapter;
import com.quaviren.dldp.adapter.QQListAdapter;
import com.quaviren.dldp.adapter.SwitchMDAdapter;
import com.quaviren.dldp.binner.AbsStaticPagerAdapter;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.binner.OnBannerClickListener;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ACG;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.entity.CreditArr;
import com.quaviren.dldp.entity.DiscountArr;
import com.quaviren.dldp.entity.FXData;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.ProductBuyListOrderVo;
import com.quaviren.dldp.entity.ProductBuyListVo;
import com.quaviren.dldp.entity.ProductCommentListConmentListVo;
import com.quaviren.dldp.entity.ProductCommentListVo;
import com.quaviren.dldp.entity.ProductDetailSpayBtnArrVo;
import com.quaviren.dldp.entity.ProductDetailStoreConfigShow;
import com.quaviren.dldp.entity.ProductDetailsCommentDataVo;
import com.quaviren.dldp.entity.ProductDetailsCustomFieldAdVo;
import com.quaviren.dldp.entity.ProductDetailsPointArrVo;
import com.quaviren.dldp.entity.ProductDetailsProductImagesVo;
import com.quaviren.dldp.entity.ProductDetailsProductRelation;
import com.quaviren.dldp.entity.ProductDetailsProductVo;
import com.quaviren.dldp.entity.ProductDetailsSendData;
import com.quaviren.dldp.entity.ProductDetailsShareData;
import com.quaviren.dldp.entity.ProductDetailsShow;
import com.quaviren.dldp.entity.ProductDetailsStoreVo;
import com.quaviren.dldp.entity.QQMsg;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.viewpage.CustomerViewPaper;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.base.GlideHandler;
import com.quaviren.jubao.ui.aty.ImageBrowserAty;
import com.quaviren.jubao.util.RequestBusApi;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商品详情
 */

public class ProductDetailsActivity extends BABaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener, DynamicBannersViewFlowAdapter.JumpWebView {
    private static final String TAG = "ProductDetailsActivity";
    private LinearLayout ll_btn_golist;
    private ImageView iv_store_icon;
    private TextView tv_store_name;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    /**
     * tv_yuyue and tv_yuyueTxt both start the reservation purchase (currentClickPosition 5, which
     * makes addOrderMsg send type 10). tv_yuyuejia receives the deposit with a ¥ prefix whenever
     * is_reservation is "1" or "2". tv_yuyue itself is shown only for "1".
     */
    private TextView tv_jingdian, tv_is_self, tv_yuyuejia, tv_yuyueTxt, tv_yuyue, tv_msg, tv_button, tv_close;
    /**
     * Frame holding the banner. setProductVo hides it when the product has no images, and in that
     * case the banner adapter is never built.
     */
    private FrameLayout activity_product_details_frame;
    private TextView tv_entry_text, tv_entry_text2;
    private View webview_title_topView;
    private TextView activity_product_details_name, tv_imageIcon01, tv_imageIcon02, tv_imageIcon03;
    private TextView activity_product_details_price;
    private TextView activity_product_details_price_after;
    private TextView activity_product_details_price_original;
    private TextView activity_product_details_freight;
    private TextView activity_product_details_sale;
    private TextView activity_product_details_surplus;
    private TextView activity_product_details_buyer_quota;
    private TextView activity_product_details_collect;
    private TextView activity_product_details_buyMyself_text;
    private LinearLayout activity_product_details_send;
    private LinearLayout activity_product_details_reward;
    /**
     * Reward WebView. It first receives the HTML of the reward key and, when discount_arr has
     * three entries, that HTML is replaced by the third entry's message. Its WebViewClient reports
     * every non-empty link as handled, so taps never navigate inside it.
     */
    private WebView activity_product_details_reward_text;
    private LinearLayout activity_product_details_point;
    private LinearLayout activity_product_details_point_lin_arr;
    private TextView activity_product_details_point_lin_arr_text;
    private LinearLayout activity_product_details_point_lin_money;
    private TextView activity_product_details_point_lin_money_text;

    private CircularImage iv_avtar;
    private LinearLayout ll_imageIcon;
    private TextView tv_credit01Logo, tv_credit01, tv_credit02Logo, tv_credit02,
            tv_credit03Logo, tv_credit03, tv_credit04Logo, tv_credit04;
    private TextView activity_product_details_third_lin_01_name;
    private TextView activity_product_details_third_lin_02_name;
    private LinearLayout activity_product_details_third_lin_04;
    /**
     * The four bottom pages are inflated in initViewPager and handed to the pager in the order
     * twxq, cjjl, pj, tdbb. MyOnClickListener and MyOnPageChangeListener both use that order as
     * their page index, so reordering one means reordering all three.
     */
    private View product_details_bottom_view_twxq;
    private View product_details_bottom_view_cjjl;
    private View product_details_bottom_view_pj;
    private View product_details_bottom_view_tdbb;
    private TextView product_details_bottom_twxq;
    private TextView product_details_bottom_cjjl;
    private TextView product_details_bottom_pj;
    private TextView product_details_bottom_tdbb;
    /**
     * Pager holding those four pages. When store_config_show mixes shown and hidden tabs, paging
     * is switched off, so swiping cannot land on a page whose tab label was hidden.
     */
    private CustomerViewPaper product_details_bottom_viewPage;
    private RelativeLayout rl_cursor;
    /**
     * Underline under the tab labels. It is never laid out per tab; it is moved with
     * TranslateAnimation, so its visible position lives only in the animation's fill-after state
     * and in currIndex.
     */
    private View product_details_bottom_cursor;
    private ImageView activity_product_details_heart;
    private LinearLayout activity_product_details_heart_like;//喜欢
    private TextView tv_reward;
    /**
     * Shows the HTML message of the first discount_arr entry at 80 percent text zoom;
     * tv_point2cash next to it carries that entry's name.
     */
    private WebView webview_point2cash;
    private TextView tv_point2cash;
    private TextView tv_sendDataName, tv_sendDataAddress;
    /**
     * Holds the product info HTML on page 0. MyOnPageChangeListener hides it whenever another page
     * is selected.
     */
    private WebView product_details_bottom_view_twxq_webview;
    private LinearLayout rl_youhui;
    private LinearLayout ll_point2cash;
    // 分享
    private LinearLayout iv_share;
    // 规格
    private RelativeLayout rl_guige;
    // 联系客服
    private RelativeLayout rl_kefu;
    private TextView tv_lafen1, tv_lafen2;
    private LinearLayout ll_lafen,
            // 立即升级
            btn_up_grade_entry,
            // 立即找人送
            activity_product_details_lookSbSend,
            // 购物车
            activity_product_details_shopCard;
    private RelativeLayout rl_dropData, rl_yuyuejia;
    // 加入购物车
    private TextView activity_product_details_addShopCard,
            activity_product_details_lin_bbgg_text, activity_product_details_tv_address
            , activity_product_details_tv_express;
    // 信用信息
    private LinearLayout ll_credit, ll_credit01, ll_credit02, ll_credit03, ll_credit04;
    //营销活动信息
    private LinearLayout ll_acg;
    private RelativeLayout rl_coupon, rl_activity, rl_game, activity_product_details_third_lin_01,
            activity_product_details_third_lin_02, activity_product_details_third_lin_03;
    /**
     * Bottom bar of normal buy buttons; setProductVo hides it when is_reservation is "1", leaving
     * only the reservation button.
     */
    private LinearLayout ll_bottom;
    /**
     * Shown only when the product has zero stock in this store but some stock across substores. A
     * tap reopens the substore panel built in showDialotXZMD.
     */
    @BindView(R.id.tv_swicth_mendian)
    TextView tv_swicth_mendian;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Banner whose adapter is ImageNormalAdapter. The video page in it stops and restarts the
     * banner's scrolling through pause() and resume().
     */
    private BannerView product_binner;
    /**
     * Null until a details reply contains store. callStore, the two shop-jump buttons and
     * permissionSuccess read it; the first three do nothing while it is null.
     */
    private ProductDetailsStoreVo storeResult;     //供货商对象
    /**
     * Product from the last details reply. showDialotXZMD needs it and its product id before it
     * can request the substore list.
     */
    private ProductDetailsProductVo productResult; //商品对象
    /**
     * Main-thread handler, used only to delay pull-to-refresh and load-more handling by one
     * second.
     */
    private Handler mHandler = new Handler();

    /**
     * Counts err_dom "1" redirects in getProductDetails and is never reset. Redirects one to three
     * each re-request the details, and the fourth shows the 30001 error toast instead, so at most
     * three automatic retries happen per activity instance.
     */
    private int retryCount = 0;

    private LinearLayout ll_goShop;//店铺跳转
    /**
     * Set only in the non-discount price branch of setProductVo, as "¥" plus the raw price string.
     */
    private String proPrice;
    /**
     * First entry of the banner list. When the product has a video, this is the combined video
     * string rather than an image URL, because setProductVo replaces slot 0 before calling init.
     */
    private String proPic;
    /**
     * Texts for up to three labels under the banner, rebuilt from image_icon_arr on each details
     * reply. It must be filled before setProductVo runs, and the reply handler does this by
     * parsing it first.
     */
    private List<String> imageTxtList;

    /*********
     * 商品详情底部查看更多
     ********/
    private int currentType = 1;
    /**
     * Buy-record rows shared with productDetailsBottomViewCjjlAdapter. getSuccessHistory only
     * appends to this list, so each loaded page is added below the previous ones.
     */
    private List<ProductBuyListOrderVo> productBuyListOrderVoList;
    private ProductDetailsBottomViewCjjlAdapter productDetailsBottomViewCjjlAdapter;
    private XListView product_details_bottom_view_cjjl_list;
    private TextView product_details_bottom_view_cjjl_noData;
    /**
     * Next buy-record page to request, starting at 1. onLoadMore increments it before calling
     * getSuccessHistory, and the empty-state text is shown only while it is still 1.
     */
    private int currPositonForCjjl = 1;
    /**
     * Cleared when a buy-record reply has next_page "false"; onLoadMore then shows a toast instead
     * of sending a request.
     */
    private boolean hasNextPageForCjjl = true;

    /**
     * Comment filter passed to getCommentList: 1 HAO, 2 ZHONG, 3 CHA, 4 IMAGE with has_image=1.
     * The four filter chips set it and reset paging.
     */
    private int typeForPj = 1;//评价类型
    /**
     * Next comment page. It is reset to 1 whenever a filter chip is tapped and incremented by
     * onLoadMore.
     */
    private int currPositonForPj = 1;
    /**
     * Cleared when a comment reply has no_next_page "true"; onLoadMore then shows a toast instead
     * of requesting.
     */
    private boolean hasNextPageForPj = true;
    private ProductDetailsBottomViewPjAdapter productDetailsBottomViewPjAdapter;
    /**
     * Comment rows shared with productDetailsBottomViewPjAdapter. The filter chips empty the list
     * and getCommentList appends each page.
     */
    private List<ProductCommentListConmentListVo> productCommentListConmentListVos;
    private LinearLayout product_details_bottom_view_pj_01, product_details_bottom_view_pj_02,
            product_details_bottom_view_pj_03, product_details_bottom_view_pj_04;
    private TextView product_details_bottom_view_pj_01_text01, product_details_bottom_view_pj_01_text02,
            product_details_bottom_view_pj_02_text01, product_details_bottom_view_pj_02_text02,
            product_details_bottom_view_pj_03_text01, product_details_bottom_view_pj_03_text02,
            product_details_bottom_view_pj_04_text01, product_details_bottom_view_pj_04_text02;
    private XListView product_details_bottom_view_pj_xListView;
    private TextView product_details_bottom_view_pj_noData;

    //分享信息
    private ProductDetailsShareData productDetailsShareData;
    //供货商店铺
    private ProductDetailsProductVo productDetailsResult;

    /**
     * Grid of related products on page 3; tapping one starts a new ProductDetailsActivity for that
     * product.
     */
    private GridView gridView_products;
    /**
     * Related products shared with productRelationGridViewAdapter. initViewPager creates the list,
     * which is why initData runs initViewPager before the details request that refills it.
     */
    private List<ProductDetailsProductRelation> productDetailsProductRelations;
    private ProductRelationGridViewAdapter productRelationGridViewAdapter;
    private List<View> viewPageListViews;
    /**
     * Product key for every request here. It comes from the PRODUCT_ID extra and is null when that
     * extra is absent, which the share button checks.
     */
    private String productId;
    private String productName;
    private String otherStoreId;


    /**
     * Id handed to display.goWholesale. It is set only when the product's wholesale_product_id is
     * non-empty.
     */
    private String supplier_id;

    /**
     * Latest parsed reply from getBuyProductMsg. alertBuyButton reads the product, property, sku
     * and custom-field data from it.
     */
    private BuyProductVo buyProductVo;
    /*********
     * 优惠券
     ********/

    private ListView xlv_coupon;
    /**
     * Coupon rows shared with productDetailCouponAdapter. getCouponMsg clears and refills this
     * list, so each requested page replaces the previous one instead of adding to it.
     */
    private List<CouponUser> coupon_list;  //优惠券
    private ProductDetailCouponAdapter productDetailCouponAdapter;
    /**
     * Becomes "1" once the coupon dialog is opened and is never cleared. From then on, every
     * load-more gesture also requests the next coupon page.
     */
    private String isCoupon;
    /**
     * Coupon page number. It starts at 1 and only onLoadMore changes it, by incrementing.
     */
    private int currPositon = 1;
    private String dom;

    private List<QQMsg> qqMsgList;

    /**
     * Local like state, 0 or 1. onClick flips it before sending the request, and setProductVo
     * resets it from is_collect on every details reply.
     */
    private int likeOrNot = 0;// 0: 不喜欢 1：喜欢
    /**
     * Pixel width of the icon_cursor drawable, read once in InitImageView.
     */
    private int bmpW;// 动画图片宽度
    /**
     * Left margin that centres the cursor within a quarter of the screen width; computed in
     * InitImageView.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Page that was selected before the current change. onPageSelected reads it to pick the
     * animation start, then overwrites it.
     */
    private int currIndex = 0;// 当前页卡编号

    /**
     * Live id taken from the details reply. The live button click does nothing while it is still
     * "".
     */
    private String live_id = "";
    @BindView(R.id.ll_go_live)
    LinearLayout llGoLive;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cl_xzmd)
    View cl_xzmd;
    @BindView(R.id.view_xzmd_meng)
    View view_xzmd_meng;

    @BindView(R.id.iv_live)
    CircularImage ivLive;
    private SwitchMDAdapter switchMDAdapter;
    private PublicController publicController;
    /**
     * Substore list shared with SwitchMDAdapter. It is cleared and refilled in place, so the
     * adapter built on the first reply keeps pointing at the same list.
     */
    private List<PhysicalListBean.ErrMsgBean> mMdDatas = new ArrayList<>();

    @BindView(R.id.jb_aty_commodity_info_ll_clock)
    LinearLayout llClock;
    @BindView(R.id.jb_aty_commodity_info_tv_clock)
    TextView tvClock;
    /**
     * Subscription of the 15 second countdown. onDestroy disposes it so the completion request
     * cannot run after the screen is gone.
     */
    private Disposable downCountDis;


    /*************
     * 播放器对象
     *****************/
    public static StandardGSYVideoPlayer player;

    /**
     * Reads PRODUCT_ID and PRODUCT_NAME, then builds the bottom pages before requesting the
     * details. That order matters: the details reply writes into productDetailsProductRelations,
     * its grid adapter and the comment-count text views, and initViewPager creates all of them.
     */
    @Override
    protected void initData() {
        publicController = new PublicController();
        productId = getIntent().getStringExtra("PRODUCT_ID");
        productName = getIntent().getStringExtra("PRODUCT_NAME");
        webview_title_text.setText(productName);
        Log.e(TAG, "productId:" + productId);
        initViewPager();
        getProductDetails();

        // When HOT is true, a countdown shows in llClock. When the countdown completes, the score
        // task request is sent, and its success text uses the PROFIT extra.
        boolean hot = getIntent().getBooleanExtra("HOT", false);
        if (hot) {
            final String profit = getIntent().getStringExtra("PROFIT");
            llClock.setVisibility(View.VISIBLE);
            tvClock.setText("15秒后可获得橘宝");
            // interval emits 0, 1, 2, … every second starting immediately. take(16) keeps 0 to 15
            // and map turns them into 15 down to 0, so the label reads 15 at the start and 0 after
            // 15 seconds. Completion then calls requestScoreTask with Constant.ticket,
            // Constant.StoreId and "1". Timer errors go to the empty handler and are ignored.
            downCountDis = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(16)
                    .map(aLong -> 15 - aLong)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> tvClock.setText(String.valueOf(aLong) + "秒后可获得橘宝"), err -> {
                    }, () -> RequestBusApi.Companion.getInstance().requestScoreTask(Constant.ticket, Constant.StoreId, "1", first -> {
                        // Success replaces the countdown text with the PROFIT extra. The callback
                        // has to return a value, so it returns null.
                        tvClock.setText("获得" + profit + "橘宝");
                        return null;
                    }, err -> {
                        // Only ApiError failures produce a toast; any other error type ends
                        // silently.
                        if (err instanceof ApiError) {
                            ToastTools.showShort(((ApiError) err).getMsg());
                        }
                        return null;
                    }));
        }
    }

    /**
     * Binds the header, price, store, credit, discount, reservation and bottom-bar views, and
     * applies Constant.getMaincolor() to the highlighted ones. initData writes to views found
     * here, so it relies on this method having run first.
     */
    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);


        ll_btn_golist = findViewById(R.id.ll_btn_golist);
        iv_store_icon = findViewById(R.id.iv_store_icon);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_jingdian = findViewById(R.id.tv_jingdian);
        tv_jingdian.setBackground(SizeUtil.getRoundDrawable(tv_jingdian, 30, new int[]{20, 5, 20, 5}));
        activity_product_details_third_lin_04 = findViewById(R.id.activity_product_details_third_lin_04);

        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        activity_product_details_frame = (FrameLayout) findViewById(R.id.activity_product_details_frame);
        product_binner = (BannerView) findViewById(R.id.product_banner);
        activity_product_details_name = (TextView) findViewById(R.id.activity_product_details_name);
        tv_is_self = findViewById(R.id.tv_is_self);
        tv_is_self.setBackground(SizeUtil.getRoundDrawable(tv_is_self, 8, new int[]{5, 3, 5, 3}));
        activity_product_details_price = (TextView) findViewById(R.id.activity_product_details_price);
        activity_product_details_price.setTextColor(Constant.getMaincolor());
        activity_product_details_price_after = (TextView) findViewById(R.id.activity_product_details_price_after);
        activity_product_details_price_original = (TextView) findViewById(R.id.activity_product_details_price_original);
        activity_product_details_freight = (TextView) findViewById(R.id.activity_product_details_freight);
        activity_product_details_sale = (TextView) findViewById(R.id.activity_product_details_sale);
        activity_product_details_surplus = (TextView) findViewById(R.id.activity_product_details_surplus);
        activity_product_details_buyer_quota = (TextView) findViewById(R.id.activity_product_details_buyer_quota);
        activity_product_details_collect = (TextView) findViewById(R.id.activity_product_details_collect);
        activity_product_details_heart_like = (LinearLayout) findViewById(R.id.activity_product_details_heart_like);
        activity_product_details_heart = (ImageView) findViewById(R.id.activity_product_details_heart);
        activity_product_details_third_lin_01_name = (TextView) findViewById(R.id.activity_product_details_third_lin_01_name);
        activity_product_details_third_lin_02_name = (TextView) findViewById(R.id.activity_product_details_third_lin_02_name);
        iv_share = (LinearLayout) findViewById(R.id.iv_share);
        rl_youhui = (LinearLayout) findViewById(R.id.rl_youhui);
        ll_point2cash = (LinearLayout) findViewById(R.id.ll_point2cash);
        tv_point2cash = (TextView) findViewById(R.id.tv_point2cash);
        tv_point2cash.setBackgroundColor(Constant.getMaincolor());
        webview_point2cash = (WebView) findViewById(R.id.webview_point2cash);
        // 80 percent text zoom shrinks the server-supplied discount HTML inside its row; the
        // reward WebView below uses the same setting.
        webview_point2cash.getSettings().setTextZoom(80);
        activity_product_details_reward = (LinearLayout) findViewById(R.id.activity_product_details_reward);
        tv_reward = (TextView) findViewById(R.id.tv_reward);
        tv_reward.setBackgroundColor(Constant.getMaincolor());
        activity_product_details_reward_text = (WebView) findViewById(R.id.activity_product_details_reward_text);
        activity_product_details_reward_text.getSettings().setTextZoom(80);
        // Any non-empty URL is reported as handled, so links inside the reward HTML never navigate
        // this WebView.
        activity_product_details_reward_text.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return (url.length() > 0);
            }
        });
        rl_guige = (RelativeLayout) findViewById(R.id.rl_guige);
        rl_kefu = (RelativeLayout) findViewById(R.id.rl_kefu);
        activity_product_details_third_lin_01 = findViewById(R.id.activity_product_details_third_lin_01);
        activity_product_details_third_lin_02 = findViewById(R.id.activity_product_details_third_lin_02);
        activity_product_details_third_lin_03 = findViewById(R.id.activity_product_details_third_lin_03);
        product_details_bottom_twxq = (TextView) findViewById(R.id.product_details_bottom_twxq);
        product_details_bottom_cjjl = (TextView) findViewById(R.id.product_details_bottom_cjjl);
        product_details_bottom_pj = (TextView) findViewById(R.id.product_details_bottom_pj);
        product_details_bottom_tdbb = (TextView) findViewById(R.id.product_details_bottom_tdbb);
        product_details_bottom_viewPage = (CustomerViewPaper) findViewById(R.id.product_details_bottom_viewPage);
        rl_cursor = (RelativeLayout) findViewById(R.id.rl_cursor);
        product_details_bottom_cursor = findViewById(R.id.product_details_bottom_cursor);
        activity_product_details_buyMyself_text = (TextView) findViewById(R.id.activity_product_details_buyMyself_text);
        activity_product_details_buyMyself_text.setBackgroundColor(Constant.getMaincolor());
        activity_product_details_lookSbSend = (LinearLayout) findViewById(R.id.activity_product_details_lookSbSend);
        activity_product_details_send = (LinearLayout) findViewById(R.id.activity_product_details_send);
        activity_product_details_addShopCard = (TextView) findViewById(R.id.activity_product_details_addShopCard);
        activity_product_details_shopCard = (LinearLayout) findViewById(R.id.activity_product_details_shopCard);
        // The corner radius is 20 dp converted to pixels for this device before the rounded
        // background is built.
        activity_product_details_shopCard.setBackground(SizeUtil.getRoundDrawable(activity_product_details_shopCard, SizeUtil.dip2px(this, 20), new int[]{5, 5, 5, 5}));
        activity_product_details_lin_bbgg_text = (TextView) findViewById(R.id.activity_product_details_lin_bbgg_text);
        activity_product_details_point = (LinearLayout) findViewById(R.id.activity_product_details_point);
        activity_product_details_point_lin_arr = (LinearLayout) findViewById(R.id.activity_product_details_point_lin_arr);
        activity_product_details_point_lin_arr_text = (TextView) findViewById(R.id.activity_product_details_point_lin_arr_text);
        activity_product_details_point_lin_money = (LinearLayout) findViewById(R.id.activity_product_details_point_lin_money);
        activity_product_details_point_lin_money_text = (TextView) findViewById(R.id.activity_product_details_point_lin_money_text);
        tv_sendDataAddress = (TextView) findViewById(R.id.tv_sendDataAddress);
        tv_sendDataName = (TextView) findViewById(R.id.tv_sendDataName);
        tv_sendDataName.setTextColor(Constant.getMaincolor());
        ll_acg = findViewById(R.id.ll_acg);
        rl_coupon = findViewById(R.id.rl_coupon);
        rl_activity = findViewById(R.id.rl_activity);
        rl_game = findViewById(R.id.rl_game);

        rl_yuyuejia = findViewById(R.id.rl_yuyuejia);
        tv_yuyuejia = findViewById(R.id.tv_yuyuejia);
        tv_yuyueTxt = findViewById(R.id.tv_yuyueTxt);
        tv_yuyue = findViewById(R.id.tv_yuyue);
        ll_bottom = findViewById(R.id.ll_bottom);

        ll_credit = findViewById(R.id.ll_credit);
        ll_credit01 = findViewById(R.id.ll_credit01);
        tv_credit01Logo = findViewById(R.id.tv_credit01Logo);
        tv_credit01 = findViewById(R.id.tv_credit01);
        ll_credit02 = findViewById(R.id.ll_credit02);
        tv_credit02Logo = findViewById(R.id.tv_credit02Logo);
        tv_credit02 = findViewById(R.id.tv_credit02);
        ll_credit03 = findViewById(R.id.ll_credit03);
        tv_credit03Logo = findViewById(R.id.tv_credit03Logo);
        tv_credit03 = findViewById(R.id.tv_credit03);
        ll_credit04 = findViewById(R.id.ll_credit04);
        tv_credit04Logo = findViewById(R.id.tv_credit04Logo);
        tv_credit04 = findViewById(R.id.tv_credit04);

        ll_imageIcon = findViewById(R.id.ll_imageIcon);
        tv_imageIcon01 = findViewById(R.id.tv_imageIcon01);
        tv_imageIcon02 = findViewById(R.id.tv_imageIcon02);
        tv_imageIcon03 = findViewById(R.id.tv_imageIcon03);

        rl_dropData = findViewById(R.id.rl_dropData);
        iv_avtar = findViewById(R.id.iv_avtar);
        tv_msg = findViewById(R.id.tv_msg);
        tv_button = findViewById(R.id.tv_button);
        tv_close = findViewById(R.id.tv_close);
        ll_goShop = findViewById(R.id.ll_goShop);

        btn_up_grade_entry = findViewById(R.id.btn_up_grade_entry);
        tv_entry_text = findViewById(R.id.tv_entry_text);
        tv_entry_text2 = findViewById(R.id.tv_entry_text2);


        activity_product_details_tv_address = findViewById(R.id.activity_product_details_tv_address);
        activity_product_details_tv_express = findViewById(R.id.activity_product_details_tv_express);


        // Picks the texts of the upgrade entry. When Constant.is_gift is not 1 and
        // Constant.storeType is not 2, it invites upgrading to shop owner. Otherwise it shows the
        // member prompt, worded for existing members when Constant.is_member is 1. For example,
        // is_gift 0 with storeType 1 gives the upgrade wording.
        if (!(Constant.is_gift == 1 || Constant.storeType == 2)) {
            tv_entry_text.setText("拉粉升级为店主后尊享更多优惠");
            tv_entry_text2.setText("立即升级");
        } else {
            if (Constant.is_member == 1) {
                tv_entry_text.setText("已开通会员，享更多的会员权益");
                tv_entry_text2.setText("会员权益");
            } else {
                tv_entry_text.setText("开通会员，享更多的会员权益");
                tv_entry_text2.setText("开通会员");
            }
        }
        ll_lafen = findViewById(R.id.ll_lafen);
        tv_lafen1 = findViewById(R.id.tv_lafen1);
        tv_lafen1.setBackgroundColor(Constant.getMaincolor());
        tv_lafen2 = findViewById(R.id.tv_lafen2);
        tv_lafen2.setBackgroundColor(Constant.getMaincolor());

        // The coupon list and its adapter are created here, before any click, because
        // showDialogCouponList and getCouponMsg both use the adapter without creating it.
        coupon_list = new ArrayList<>();
        productDetailCouponAdapter = new ProductDetailCouponAdapter(this, coupon_list);

        // The live button icon is an animated GIF loaded through Glide.
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(ivLive);
    }

    /**
     * Every button except the four tab labels goes to this activity's onClick; each tab label gets
     * a MyOnClickListener carrying its page index. The comment filter chips are registered in
     * initViewPager instead, because their views belong to the inflated comment page.
     */
    @Override
    protected void initAction() {
        llGoLive.setOnClickListener(this);
        rl_kefu.setOnClickListener(this);
        btn_up_grade_entry.setOnClickListener(this);
        activity_product_details_heart_like.setOnClickListener(this);
        activity_product_details_heart.setOnClickListener(this);
        webview_title_leftLin.setOnClickListener(this);
        ll_btn_golist.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        rl_guige.setOnClickListener(this);
        rl_coupon.setOnClickListener(this);
        rl_activity.setOnClickListener(this);
        rl_game.setOnClickListener(this);
        tv_yuyue.setOnClickListener(this);
        tv_yuyueTxt.setOnClickListener(this);
        ll_goShop.setOnClickListener(this);
        activity_product_details_third_lin_01.setOnClickListener(this);
        activity_product_details_third_lin_02.setOnClickListener(this);
        activity_product_details_third_lin_03.setOnClickListener(this);
        activity_product_details_buyMyself_text.setOnClickListener(this);
        activity_product_details_lookSbSend.setOnClickListener(this);
        activity_product_details_send.setOnClickListener(this);
        activity_product_details_addShopCard.setOnClickListener(this);
        activity_product_details_shopCard.setOnClickListener(this);

        //图文详情、成交记录、评价、同店宝贝
        product_details_bottom_twxq.setOnClickListener(new MyOnClickListener(0));
        product_details_bottom_cjjl.setOnClickListener(new MyOnClickListener(1));
        product_details_bottom_pj.setOnClickListener(new MyOnClickListener(2));
        product_details_bottom_tdbb.setOnClickListener(new MyOnClickListener(3));
    }

    //优惠券弹窗
    private void showDialogCouponList() {
        // Each call builds a new dialog around the same adapter and coupon list. The dialog is
        // shown first and then given its content view on the window; findViewById on the dialog
        // then finds xlv_coupon in that window content. The adapter's dismiss callback closes this
        // dialog.
        final AlertDialog dialogCoupon = new AlertDialog.Builder(activity).create();
        dialogCoupon.setView(LayoutInflater.from(activity).inflate(R.layout.alert_dialog_couponlist, null));
        dialogCoupon.setCanceledOnTouchOutside(true);
        dialogCoupon.show();
        Window window = dialogCoupon.getWindow();
        window.setContentView(R.layout.alert_dialog_couponlist);

        xlv_coupon = (ListView) dialogCoupon.findViewById(R.id.xlv_coupon);
        xlv_coupon.setAdapter(productDetailCouponAdapter);
        productDetailCouponAdapter.setiDismiss(new ProductDetailCouponAdapter.IDismiss() {
            @Override
            public void dismiss() {
                dialogCoupon.dismiss();
            }
        });
        // Requests the page held in currPositon, which this method does not reset.
        getCouponMsg();
    }

    //获取优惠券信息
    public void getCouponMsg() {
        // Posts store_id and page to the coupon endpoint. A 30001 reply with err_dom "2" opens
        // MainActivity for the shop in err_msg. With err_dom "1", it adopts err_msg as
        // Constant.StoreId and repeats. Any other reply is read as a coupon page.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("page", String.valueOf(currPositon));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ,
                requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        hideProgressDialog();
                    }

                    @SuppressWarnings("rawtypes")
                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {

                        JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                        // getAsString accepts err_code whether the server sent it as a JSON number
                        // or as a string, so "30001" matches both forms.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                //重定向 err_msg  街坊id
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                getCouponMsg();
                            }
                        } else {
                            ResultManager<ShopPersonalCenterYhqVo> resultManager = new ResultManager<>();
                            // Only the first element of the resolved list is read; it carries both
                            // the coupon list and next_page.
                            List<ShopPersonalCenterYhqVo> list = resultManager.resolveEntity(ShopPersonalCenterYhqVo.class, arg0.result, "优惠券");
                            if (list != null) {
                                coupon_list.clear();
                                if (list.get(0).getCoupon_list() != null && list.get(0).getCoupon_list().size() > 0) {
                                    coupon_list.addAll(list.get(0).getCoupon_list());
                                }
                                // The "no more data" toast appears only after paging, for example
                                // page 2 with next_page "false". On page 1 an exhausted list stays
                                // quiet.
                                if ("false".equals(list.get(0).getNext_page()) && currPositon != 1) {
                                    ToastTools.showShort("没有更多数据啦！");
                                }
                            }
                            // The adapter is notified even when nothing was resolved, so a cleared
                            // list still redraws.
                            productDetailCouponAdapter.notifyDataSetChanged();
                        }

                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }
                });
    }

    /**
     * Same dialog pattern as the coupon list, over qqMsgList. Tapping a row builds a chat URI from
     * that row's getQq() value and hands it to ACTION_VIEW, so whichever installed app handles
     * that scheme opens it.
     */
    private void showDialogQQList() {
        final AlertDialog dialog2 = new AlertDialog.Builder(activity).create();
        dialog2.setView(LayoutInflater.from(activity).inflate(R.layout.alert_dialog_qqlist, null));
        dialog2.show();
        Window window2 = dialog2.getWindow();
        window2.setContentView(R.layout.alert_dialog_qqlist);
        ListView listView = (ListView) dialog2.findViewById(R.id.lv_qq);
        listView.setAdapter(new QQListAdapter(this, qqMsgList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QQMsg item = (QQMsg) parent.getAdapter().getItem(position);
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + item.getQq();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

    }

    //获取商品购买信息
    public void getBuyProductMsg(boolean showBuyDialog) {
        // Loads SKU, property and custom-field data for the purchase dialog. showBuyDialog travels
        // on through alertBuyButton to addOrderMsg, where it becomes the is_add_cart flag.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("product_id", productId);
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.BUY_PRODUCT_MSG, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        hideProgressDialog();
                        ToastTools.showShort(arg1);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        Log.e(TAG, "购买信息:" + arg0.result);
                        // A reply without the text err_code is toasted as is. err_code "0" stores
                        // the first resolved BuyProductVo and opens alertBuyButton. "30001" adopts
                        // err_msg as the store id and repeats with the same flag, without looking
                        // at err_dom. Any other code toasts err_msg.
                        if (arg0.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                            switch (jsonObject.get("err_code").getAsString()) {
                                case "0":
                                    ResultManager<BuyProductVo> resultManager = new ResultManager<>();
                                    List<BuyProductVo> list = resultManager.resolveEntity(BuyProductVo.class, arg0.result, "产品购买信息");
                                    if (list != null && list.get(0) != null) {
                                        buyProductVo = list.get(0);
                                        alertBuyButton(showBuyDialog);
                                    }
                                    break;
                                case "30001":
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getBuyProductMsg(showBuyDialog);
                                    break;
                                default:
                                    ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                    break;
                            }
                        } else {
                            ToastTools.showShort(arg0.result);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The back button is handled before the login check, so a guest can always leave. Every
        // other click requires Constant.isLogin and otherwise calls display.goLogin().
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
            return;
        }
        if (!Constant.isLogin) {
            display.goLogin();
            return;
        }
        if (v.getId() == R.id.ll_go_live) {
            if (!live_id.equals(""))
                display.goLiveWatch(live_id, "");
        } else if (v.getId() == R.id.rl_kefu) {
            // The customer service row and the store phone row both go through callStore.
            callStore();
        } else if (v.getId() == R.id.btn_up_grade_entry) {
            // Members (is_member 1) get display.goOpenVIP(); everyone else gets display.goVIP().
            if (Constant.is_member != 1)
                display.goVIP();
            else
                display.goOpenVIP();
        } else if (v.getId() == R.id.ll_btn_golist) {
            display.goWholesale(supplier_id);
        } else if (v.getId() == R.id.webview_title_rightLin) {
            showShare(activity, productResult.getName(), productResult.getName(), productResult.getBuy_url(), productResult.getImages().get(0).getImage());
        } else if (v.getId() == R.id.activity_product_details_heart || v.getId() == R.id.activity_product_details_heart_like) {
            // likeOrNot flips before the request is sent. The heart icon changes only in the
            // success branch of getLikeMsg or getNotLikeMsg.
            if (likeOrNot == 0) {
                likeOrNot = 1;
                getLikeMsg();
            } else {
                likeOrNot = 0;
                getNotLikeMsg();
            }
        }
        //分享
        else if (v.getId() == R.id.iv_share) {
            // PlatformUtil.shareProduct receives only this activity and the product id.
            if (productId != null) {
                PlatformUtil.shareProduct(this, productId);
            }
        }
        // 规格
        else if (v.getId() == R.id.rl_guige) {
            // Opens the purchase dialog in buy-now mode (cart flag false) and hides the spec row.
            getBuyProductMsg(false);
            rl_guige.setVisibility(View.GONE);
        }
        // 客服
        else if (v.getId() == R.id.ll_kefu) {
        }
        // 优惠券
        else if (v.getId() == R.id.rl_coupon) {
            // Setting isCoupon makes later load-more gestures page the coupon list as well.
            isCoupon = "1";
            showDialogCouponList();
        }
        // 活动
        else if (v.getId() == R.id.rl_activity) {
            // Builds the URL from the service base plus a hash route: for product 123 it is the
            // base + "/webapp/wapindex/#/active/123". It opens with both removal flags false. The
            // game row below builds its URL the same way with "/game/".
            jump("我的活动", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/active/" + productId, false, false);
        }
        // 游戏
        else if (v.getId() == R.id.rl_game) {
            jump("我的游戏", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/game/" + productId, false, false);
        }
        // 跳转店
        else if (v.getId() == R.id.ll_goShop) {
            // The store row and ll_goShop both open MainActivity with the store's id, name and
            // logo as SHOP_ID, SHOP_NAME and SHOP_LOGO. Both do nothing until storeResult has
            // arrived.
            if (storeResult != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("SHOP_ID", storeResult.getStore_id());
                intent.putExtra("SHOP_NAME", storeResult.getName());
                intent.putExtra("SHOP_LOGO", storeResult.getLogo());
                startActivity(intent);
            }
        }
        // 跳转店
        else if (v.getId() == R.id.activity_product_details_third_lin_01) {
            if (storeResult != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("SHOP_ID", storeResult.getStore_id());
                intent.putExtra("SHOP_NAME", storeResult.getName());
                intent.putExtra("SHOP_LOGO", storeResult.getLogo());
                startActivity(intent);
            }
        }
        // 拨打电话
        else if (v.getId() == R.id.activity_product_details_third_lin_02) {
            callStore();
        }
        // 逛实体店
        else if (v.getId() == R.id.activity_product_details_third_lin_03) {
            // The substore row opens OrderDetailsXxmdActivity for the current Constant.StoreId.
            Intent intent = new Intent(this, OrderDetailsXxmdActivity.class);
            intent.putExtra("STORE_ID", Constant.StoreId);
            startActivity(intent);

        }
        /*********
         * 好评
         ********/
        else if (v.getId() == R.id.product_details_bottom_view_pj_01) {
            // First filter chip (HAO): it gets the "_d" background and white text, and the other
            // three get "_u" backgrounds and black_333 text. typeForPj is set, the page resets to
            // 1 and the list is emptied before the request, so the new filter's first page
            // replaces the old rows.
            product_details_bottom_view_pj_01.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_01_d));
            product_details_bottom_view_pj_01_text01.setTextColor(getResources().getColor(R.color.white));
            product_details_bottom_view_pj_01_text02.setTextColor(getResources().getColor(R.color.white));

            product_details_bottom_view_pj_02.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_02_u));
            product_details_bottom_view_pj_02_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_02_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_03.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_03_u));
            product_details_bottom_view_pj_03_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_03_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_04.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_04_u));
            product_details_bottom_view_pj_04_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_04_text02.setTextColor(getResources().getColor(R.color.black_333));

            typeForPj = 1;
            currPositonForPj = 1;
            if (productCommentListConmentListVos != null) {
                productCommentListConmentListVos.clear();
                productDetailsBottomViewPjAdapter.notifyDataSetChanged();
            }
            getCommentList(typeForPj);

        }
        /*********
         * 中评
         ********/
        else if (v.getId() == R.id.product_details_bottom_view_pj_02) {
            // Second chip: the same steps with typeForPj 2, sent as tab ZHONG.
            product_details_bottom_view_pj_01.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_01_u));
            product_details_bottom_view_pj_01_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_01_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_02.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_02_d));
            product_details_bottom_view_pj_02_text01.setTextColor(getResources().getColor(R.color.white));
            product_details_bottom_view_pj_02_text02.setTextColor(getResources().getColor(R.color.white));

            product_details_bottom_view_pj_03.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_03_u));
            product_details_bottom_view_pj_03_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_03_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_04.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_04_u));
            product_details_bottom_view_pj_04_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_04_text02.setTextColor(getResources().getColor(R.color.black_333));

            typeForPj = 2;
            currPositonForPj = 1;
            if (productCommentListConmentListVos != null) {
                productCommentListConmentListVos.clear();
                productDetailsBottomViewPjAdapter.notifyDataSetChanged();
            }
            getCommentList(typeForPj);
        }
        /*********
         * 差评
         ********/
        else if (v.getId() == R.id.product_details_bottom_view_pj_03) {
            // Third chip: the same steps with typeForPj 3, sent as tab CHA.
            product_details_bottom_view_pj_01.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_01_u));
            product_details_bottom_view_pj_01_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_01_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_02.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_02_u));
            product_details_bottom_view_pj_02_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_02_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_03.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_03_d));
            product_details_bottom_view_pj_03_text01.setTextColor(getResources().getColor(R.color.white));
            product_details_bottom_view_pj_03_text02.setTextColor(getResources().getColor(R.color.white));

            product_details_bottom_view_pj_04.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_04_u));
            product_details_bottom_view_pj_04_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_04_text02.setTextColor(getResources().getColor(R.color.black_333));

            typeForPj = 3;
            currPositonForPj = 1;
            if (productCommentListConmentListVos != null) {
                productCommentListConmentListVos.clear();
                productDetailsBottomViewPjAdapter.notifyDataSetChanged();
            }
            getCommentList(typeForPj);

        }
        /*********
         * 有图
         ********/
        else if (v.getId() == R.id.product_details_bottom_view_pj_04) {
            // Fourth chip: typeForPj 4, which getCommentList sends as tab IMAGE plus has_image=1.
            product_details_bottom_view_pj_01.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_01_u));
            product_details_bottom_view_pj_01_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_01_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_02.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_02_u));
            product_details_bottom_view_pj_02_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_02_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_03.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_03_u));
            product_details_bottom_view_pj_03_text01.setTextColor(getResources().getColor(R.color.black_333));
            product_details_bottom_view_pj_03_text02.setTextColor(getResources().getColor(R.color.black_333));

            product_details_bottom_view_pj_04.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_white_gray_04_d));
            product_details_bottom_view_pj_04_text01.setTextColor(getResources().getColor(R.color.white));
            product_details_bottom_view_pj_04_text02.setTextColor(getResources().getColor(R.color.white));

            typeForPj = 4;
            currPositonForPj = 1;
            if (productCommentListConmentListVos != null) {
                productCommentListConmentListVos.clear();
                productDetailsBottomViewPjAdapter.notifyDataSetChanged();
            }
            getCommentList(typeForPj);

        }
        //购买
        else if (v.getId() == R.id.activity_product_details_buyMyself_text) {
            // currentClickPosition tells alertBuyButton which label to show and tells addOrderMsg
            // whether to add type 10. Buy-now is the only button that passes false, so its order
            // goes out with is_add_cart "0"; positions 2 to 5 pass true and send is_add_cart "1".
            currentClickPosition = 1;
            getBuyProductMsg(false);
        }
        //看看谁给我送
        else if (v.getId() == R.id.activity_product_details_lookSbSend) {
            currentClickPosition = 2;
            getBuyProductMsg(true);

        }
        //送他人
        else if (v.getId() == R.id.activity_product_details_send) {
            currentClickPosition = 3;
            getBuyProductMsg(true);

        }
        //加入购物车
        else if (v.getId() == R.id.activity_product_details_addShopCard) {
            currentClickPosition = 4;
            getBuyProductMsg(true);

        }
        //预约
        else if (v.getId() == R.id.tv_yuyue || v.getId() == R.id.tv_yuyueTxt) {
            // Reservation: position 5 makes addOrderMsg add type "10" to the order.
            currentClickPosition = 5;
            getBuyProductMsg(true);

        }
        //购物车
        else if (v.getId() == R.id.activity_product_details_shopCard) {
            // The cart icon calls display.goShoppingCart() directly, without a request.
            display.goShoppingCart();
        }
    }

    /**
     * Asks for confirmation before calling the store's phone number. Ok closes the dialog and
     * requests CALL_PHONE; the dial itself happens in permissionSuccess. The dialog is not
     * cancelable, so only its two buttons close it, and nothing happens while storeResult is null.
     */
    private void callStore() {
        if (storeResult != null) {
            final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_shifoubodahaoma) + storeResult.getTel()
                    + " ？");
            mDialog.setButtonContent(getResString(R.string.dialog_quxiao));
            mDialog.setButtonOk(getResString(R.string.dialog_boda));
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    mDialog.cancel();
                    requestPermission(new String[]{Manifest.permission.CALL_PHONE});
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    /**
     * 加入购物车和立即购买
     *
     * @param showBuyDialog true:加入购物车  false:立即购买
     */
    public void addOrderMsg(final boolean showBuyDialog, String sku_id, String quantity, List<OpenGroupBuyingCustomFieldListVo> customFieldListVos) {
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("product_id", productId);
        requestParams.addBodyParameter("quantity", quantity);
        requestParams.addBodyParameter("sku_id", sku_id);
        // send_other is fixed at "0" here, including when the flow started from the send-to-others
        // button.
        requestParams.addBodyParameter("send_other", "0");// 是否赠送朋友（0：否，1：是）
        requestParams.addBodyParameter("is_add_cart", showBuyDialog ? "1" : "0");//是否加入购物车（是：1,否：0）
        //自定义拓展字段
        for (int i = 0; i < customFieldListVos.size(); i++) {
            //name,type,value
            if (customFieldListVos.get(i).getField_type().equals("image")) {
                // Custom fields are sent as custom[i][name], custom[i][type] and custom[i][value].
                // An image field with no images is skipped but keeps its index, so the fields
                // [empty image, text] produce only custom[1][…]. Image values are the image list
                // serialized to JSON by Gson; other field types send getEditContent().
                if (customFieldListVos.get(i).getImg() != null && customFieldListVos.get(i).getImg().size() > 0) {
                    requestParams.addBodyParameter("custom[" + i + "][name]", customFieldListVos.get(i).getField_name());
                    requestParams.addBodyParameter("custom[" + i + "][type]", customFieldListVos.get(i).getField_type());
                    requestParams.addBodyParameter("custom[" + i + "][value]", new Gson().toJson(customFieldListVos.get(i).getImg()));
                }
            } else {
                requestParams.addBodyParameter("custom[" + i + "][name]", customFieldListVos.get(i).getField_name());
                requestParams.addBodyParameter("custom[" + i + "][type]", customFieldListVos.get(i).getField_type());
                requestParams.addBodyParameter("custom[" + i + "][value]", customFieldListVos.get(i).getEditContent());
            }
        }

        // Only the reservation button (position 5) marks the order as type 10.
        if (currentClickPosition == 5) {
            requestParams.addBodyParameter("type", "10");//10为预约单
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        hideProgressDialog();
                        ToastTools.showShort(arg1);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        if (arg0.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement jsonElement = jsonObject.get("err_code");
                                Log.e(TAG, "购买" + jsonElement);
                                // Every success shows the same cart toast, sends
                                // "ShoppingCartActivity" through EventBusUtil and reveals the cart
                                // icon if showShopCart had hidden it.
                                if (jsonElement.getAsString().equals("0")) {
                                    ToastTools.showShort("加入购物车成功");
                                    EventBusUtil.sendEvent("ShoppingCartActivity");
                                    if (activity_product_details_shopCard.getVisibility() == View.GONE) {
                                        activity_product_details_shopCard.setVisibility(View.VISIBLE);
                                    }
                                } else if (jsonElement.getAsString().equals("30001")) {
                                    // err_dom "2" opens MainActivity for the shop in err_msg.
                                    // err_dom "1" adopts err_msg as Constant.StoreId and resends
                                    // the same cart flag, sku, quantity and fields.
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        //重定向 err_msg  街坊id
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                        addOrderMsg(showBuyDialog, sku_id, quantity, customFieldListVos);
                                    }
                                } else if (jsonElement.getAsString().equals("10000")) {
                                    // err_code 10000 calls display.goLogin() and closes this
                                    // screen.
                                    display.goLogin();
                                    activity.finish();
                                } else {
                                    ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    /*********
     * 是否显示购物车图标
     *******/
    private void showShopCart() {
        // Decides whether the cart icon is shown. A network failure, or any reply that is neither
        // a success nor 30001, leaves the icon as it is.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOW_SHOP_CART, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        if (arg0.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                            // err_code is compared through toString(), which keeps JSON quotes.
                            // This branch therefore matches a numeric 0 but not the string "0",
                            // and the err_msg check for "1" behaves the same way.
                            if (jsonObject.has("err_code") && jsonObject.get("err_code").toString()
                                    .equals("0")) {
                                if (jsonObject.has("err_msg")) {
                                    try {
                                        if (jsonObject.get("err_msg").toString().equals("1")) {
                                            activity_product_details_shopCard.setVisibility(View.VISIBLE);
                                        } else {
                                            activity_product_details_shopCard.setVisibility(View.GONE);
                                        }
                                    } catch (JsonSyntaxException e) {
                                        Logs.i("TAB", "返回失败");
                                    }
                                }
                            } else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString()
                                    .equals("30001")) {
                                // On 30001 it adopts err_msg as the store id and asks again,
                                // without checking err_dom.
                                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                showShopCart();
                            } else {
                                Logs.i("TAB", "返回失败");
                            }
                        }
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    /**
     * 0 until a buy button is pressed; then 1 buy now, 2 find someone to send, 3 send to others, 4
     * add to cart, 5 reserve.
     */
    private int currentClickPosition = 0;

    /**
     * Builds the purchase dialog from buyProductVo. Position 1 leaves the button text empty. The
     * price is handed over as a range, even when min equals max, for example "9.90-9.90"; the
     * dialog shows such a price once.
     */
    private void alertBuyButton(boolean showBuyDialog) {
        String buyButtonText = "";
        if (currentClickPosition == 2) {
            buyButtonText = "找人送";
        } else if (currentClickPosition == 3) {
            buyButtonText = "送他人";
        } else if (currentClickPosition == 4) {
            buyButtonText = "加入购物车";
        } else if (currentClickPosition == 5) {
            buyButtonText = "预约";
        }

        // The price is passed as a range string built from min_price and max_price. The product
        // quantity is passed twice, and productId plus an empty string close the argument list.
        final AlertDialogShopping mDialog = new AlertDialogShopping(this, R.style.MyDialogForBlack,
                true, true, buyButtonText,
                buyProductVo.getProduct().getImage(),
                buyProductVo.getProduct().getName(),
                buyProductVo.getProduct().getMin_price() + "-" + buyProductVo.getProduct().getMax_price(),
                buyProductVo.getProduct().getOriginal_price(),
                buyProductVo.getProduct().getQuantity(),
                buyProductVo.getProperty_list(),
                buyProductVo.getSku_list(), buyProductVo.getProduct().getQuantity(),
                buyProductVo.getCustom_field_list(), productId, "");
        // addShoppingCart forwards the chosen sku, number and filled custom fields to addOrderMsg,
        // together with the showBuyDialog value captured when the dialog was built. Cancel only
        // dismisses the dialog.
        mDialog.setOnResultListener(new AlertDialogShopping.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void addShoppingCart(String sku_id, String number, List<OpenGroupBuyingCustomFieldListVo> customFieldListVos) {
                Log.e(TAG, "购买下一步");
                addOrderMsg(showBuyDialog, sku_id, number, customFieldListVos);
            }
        });
        // The enter and exit animation style is set on the window before show().
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
        mDialog.show();
    }

    //信用信息
    private void setCreditArr(List<CreditArr> credit_arr) {
        // Shows one row for each credit entry, for one to four entries; each row gets its name and
        // a setCreditLogoTxt call with the 1-based row number. With five or more entries,
        // ll_credit becomes visible but no row is updated. Null or empty input hides the whole
        // block.
        if (credit_arr != null && credit_arr.size() > 0) {
            ll_credit.setVisibility(View.VISIBLE);
            if (credit_arr.size() == 1) {
                ll_credit01.setVisibility(View.VISIBLE);
                ll_credit02.setVisibility(View.GONE);
                ll_credit03.setVisibility(View.GONE);
                ll_credit04.setVisibility(View.GONE);
                tv_credit01.setText(credit_arr.get(0).getName());
                setCreditLogoTxt(credit_arr, 1);
            } else if (credit_arr.size() == 2) {
                ll_credit01.setVisibility(View.VISIBLE);
                ll_credit02.setVisibility(View.VISIBLE);
                ll_credit03.setVisibility(View.GONE);
                ll_credit04.setVisibility(View.GONE);
                tv_credit01.setText(credit_arr.get(0).getName());
                tv_credit02.setText(credit_arr.get(1).getName());
                setCreditLogoTxt(credit_arr, 1);
                setCreditLogoTxt(credit_arr, 2);
            } else if (credit_arr.size() == 3) {
                ll_credit01.setVisibility(View.VISIBLE);
                ll_credit02.setVisibility(View.VISIBLE);
                ll_credit03.setVisibility(View.VISIBLE);
                ll_credit04.setVisibility(View.GONE);
                tv_credit01.setText(credit_arr.get(0).getName());
                tv_credit02.setText(credit_arr.get(1).getName());
                tv_credit03.setText(credit_arr.get(2).getName());
                setCreditLogoTxt(credit_arr, 1);
                setCreditLogoTxt(credit_arr, 2);
                setCreditLogoTxt(credit_arr, 3);
            } else if (credit_arr.size() == 4) {
                ll_credit01.setVisibility(View.VISIBLE);
                ll_credit02.setVisibility(View.VISIBLE);
                ll_credit03.setVisibility(View.VISIBLE);
                ll_credit04.setVisibility(View.VISIBLE);
                tv_credit01.setText(credit_arr.get(0).getName());
                tv_credit02.setText(credit_arr.get(1).getName());
                tv_credit03.setText(credit_arr.get(2).getName());
                tv_credit04.setText(credit_arr.get(3).getName());
                setCreditLogoTxt(credit_arr, 1);
                setCreditLogoTxt(credit_arr, 2);
                setCreditLogoTxt(credit_arr, 3);
                setCreditLogoTxt(credit_arr, 4);
            }
        } else {
            ll_credit.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the type of entry type−1 to a one-character badge: RZ, 7D, DB and MD each have their
     * own character. Any other code leaves the badge text unchanged.
     */
    private void setCreditLogoTxt(List<CreditArr> credit_arr, int type) {
        if (type == 1) {
            if ("RZ".equals(credit_arr.get(0).getType())) {
                tv_credit01Logo.setText("证");
            } else if ("7D".equals(credit_arr.get(0).getType())) {
                tv_credit01Logo.setText("退");
            } else if ("DB".equals(credit_arr.get(0).getType())) {
                tv_credit01Logo.setText("保");
            } else if ("MD".equals(credit_arr.get(0).getType())) {
                tv_credit01Logo.setText("店");
            }
        } else if (type == 2) {
            if ("RZ".equals(credit_arr.get(1).getType())) {
                tv_credit02Logo.setText("证");
            } else if ("7D".equals(credit_arr.get(1).getType())) {
                tv_credit02Logo.setText("退");
            } else if ("DB".equals(credit_arr.get(1).getType())) {
                tv_credit02Logo.setText("保");
            } else if ("MD".equals(credit_arr.get(1).getType())) {
                tv_credit02Logo.setText("店");
            }
        } else if (type == 3) {
            if ("RZ".equals(credit_arr.get(2).getType())) {
                tv_credit03Logo.setText("证");
            } else if ("7D".equals(credit_arr.get(2).getType())) {
                tv_credit03Logo.setText("退");
            } else if ("DB".equals(credit_arr.get(2).getType())) {
                tv_credit03Logo.setText("保");
            } else if ("MD".equals(credit_arr.get(2).getType())) {
                tv_credit03Logo.setText("店");
            }
        } else if (type == 4) {
            if ("RZ".equals(credit_arr.get(3).getType())) {
                tv_credit04Logo.setText("证");
            } else if ("7D".equals(credit_arr.get(3).getType())) {
                tv_credit04Logo.setText("退");
            } else if ("DB".equals(credit_arr.get(3).getType())) {
                tv_credit04Logo.setText("保");
            } else if ("MD".equals(credit_arr.get(3).getType())) {
                tv_credit04Logo.setText("店");
            }
        }
    }

    //ACG （营销活动、优惠券、游戏）
    private void setACG(ACG a_c_g_arr) {
        // When activity, coupon and game are all "false", the whole block hides. Otherwise the
        // activity and game rows are hidden whatever their values, and only the coupon row follows
        // coupon "true". For example, activity "true" with coupon "false" leaves ll_acg visible
        // with all three rows hidden.
        if ("false".equals(a_c_g_arr.getActivity())
                && "false".equals(a_c_g_arr.getCoupon())
                && "false".equals(a_c_g_arr.getGame())) {
            ll_acg.setVisibility(View.GONE);
        } else {
            //关闭活动
            rl_activity.setVisibility(View.GONE);


            if ("true".equals(a_c_g_arr.getCoupon())) {
                rl_coupon.setVisibility(View.VISIBLE);
            } else {
                rl_coupon.setVisibility(View.GONE);
            }
            //关闭游戏
            rl_game.setVisibility(View.GONE);
        }
    }

    //优惠信息
    private void setDiscountArr(List<DiscountArr> discountArr) {
        // One or two entries: only the first is shown, in the point2cash row, and the reward row
        // is hidden even if the reward key filled it earlier in the same reply. Three entries: the
        // first goes to point2cash and the third replaces the reward HTML; the second is not
        // displayed. An entry with an empty message hides its row. With more than three entries,
        // only rl_youhui is shown.
        if (discountArr != null && discountArr.size() > 0) {
            rl_youhui.setVisibility(View.VISIBLE);
            if (discountArr.size() == 1) {
                activity_product_details_reward.setVisibility(View.GONE);
                if (discountArr.get(0) != null && discountArr.get(0).getMsg().length() != 0) {
                    tv_point2cash.setText(discountArr.get(0).getName());
                    webview_point2cash.loadData(discountArr.get(0).getMsg(), "text/html; charset=UTF-8", null);
                } else {
                    ll_point2cash.setVisibility(View.GONE);
                }
            }
            if (discountArr.size() == 2) {
                activity_product_details_reward.setVisibility(View.GONE);
                if (discountArr.get(0) != null && discountArr.get(0).getMsg().length() != 0) {
                    tv_point2cash.setText(discountArr.get(0).getName());
                    webview_point2cash.loadData(discountArr.get(0).getMsg(), "text/html; charset=UTF-8", null);
                } else {
                    ll_point2cash.setVisibility(View.GONE);
                }
            }
            if (discountArr.size() == 3) {
                if (discountArr.get(0) != null && discountArr.get(0).getMsg().length() != 0) {
                    tv_point2cash.setText(discountArr.get(0).getName());
                    webview_point2cash.loadData(discountArr.get(0).getMsg(), "text/html; charset=UTF-8", null);
                } else {
                    ll_point2cash.setVisibility(View.GONE);
                }
                if (discountArr.get(2) != null && discountArr.get(2).getMsg().length() != 0) {
                    tv_reward.setText(discountArr.get(2).getName());
                    activity_product_details_reward_text.loadData(discountArr.get(2).getMsg(), "text/html; charset=UTF-8", null);
                } else {
                    activity_product_details_reward.setVisibility(View.GONE);
                }
            }
        } else {
            rl_youhui.setVisibility(View.GONE);
        }
    }

    // 发货信息
    private void setSendData(ProductDetailsSendData send_data) {
        // A null argument leaves the previous shipping texts untouched.
        if (send_data != null) {
            tv_sendDataAddress.setText(send_data.getAddress());
            tv_sendDataName.setText(send_data.getSend_name());
        }
    }

    //设置轮播图
    private void init(final List<ProductDetailsProductImagesVo> images) {
        // Feeds the banner and records the first entry in proPic. Tapping a plain image opens
        // ImageBrowserAty with every entry that has no "|" in it, and the position shifts by one
        // when a video entry was left out. For [video, a, b], tapping b (position 2) sends URLS
        // [a, b] and POSITION 1. Tapping the video entry opens nothing.
        proPic = images.get(0).getImage();
        product_binner.setAdapter(new ImageNormalAdapter(images));
        product_binner.setHintPadding(SizeUtil.dip2px(activity, 10), 0, SizeUtil.dip2px(activity, 10), SizeUtil.dip2px(activity, 10));
        product_binner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onItemClick(int position) {


                if (!images.get(position).getImage().contains("^|^")) {
                    Intent intent = new Intent(ProductDetailsActivity.this, ImageBrowserAty.class);
                    ArrayList<String> list = new ArrayList<>();
                    boolean hasVideo = false;
                    for (ProductDetailsProductImagesVo vo : images) {
                        if (!vo.getImage().contains("|")) {
                            list.add(vo.getImage());
                        } else {
                            hasVideo = true;
                        }
                    }
                    intent.putStringArrayListExtra("URLS", list);
                    intent.putExtra("POSITION", position - (hasVideo ? 1 : 0));
                    startActivity(intent);
                }
            }
        });
    }

    //获取商品信息
    public void getProductDetails() {
        // Requests the product details with id and store_id and hands the err_msg object to the
        // setter methods. Every key is optional and handled in a fixed order, so a later key can
        // overwrite what an earlier one set, for example discount_arr after reward. Any error code
        // other than 30001 toasts err_msg and finishes the activity.
        Log.e(TAG, "getProductDetails: " + "获取商品详情---");
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("id", productId);
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        Log.e(TAG, ServiceUrlManager.SHOP_DETAILS
                + "&id=" + productId
                + "&store_id=" + Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_DETAILS, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        hideProgressDialog();
                        Log.e(TAG, "获取商品详情onFailure: " + arg0.getMessage());
                        ToastTools.showShort(arg1);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {//收到数据
                        Gson gson = new Gson();
                        String result = info.result;
                        Log.e(TAG, "getProductDetails: " + "获取商品详情---" + result);
                        // A reply without the text err_code is not parsed at all; only the
                        // progress dialog is hidden.
                        if (result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                            // toString() keeps JSON quotes, so this success branch matches
                            // err_code only when the server sends it as the number 0.
                            if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
                                if (jsonObject.has("err_msg")) {
                                    // Any exception while applying the keys is shown as a toast,
                                    // and every key after it is skipped; a NumberFormatException
                                    // from a price or count string is one example.
                                    try {
                                        JsonObject jsonObject1 = jsonObject.getAsJsonObject("err_msg");

                                        //是否有直播
                                        if (jsonObject1.has("isset_live")) {
                                            // isset_live 1 shows the live button. live_id is
                                            // stored even when the button stays hidden.
                                            int isset_live = jsonObject1.get("isset_live").getAsInt();
                                            llGoLive.setVisibility(isset_live == 1 ? View.VISIBLE : View.GONE);
                                            if (jsonObject1.has("live_id")) {
                                                live_id = jsonObject1.get("live_id").getAsString();
                                            }
                                        }

                                        //商品对象
                                        if (jsonObject1.has("product")) {
                                            productResult = gson.fromJson(jsonObject1.get("product"), ProductDetailsProductVo.class);
                                            // Zero stock here while substores still hold stock
                                            // opens the substore picker and shows the switch
                                            // label. For example, quantity "0" with
                                            // all_physical_quantity "12" opens it; quantity "0"
                                            // with "0" hides the label.
                                            if (productResult.getQuantity().equals("0") && !productResult.getAll_physical_quantity().equals("0")) {
                                                showDialotXZMD();
                                                tv_swicth_mendian.setVisibility(View.VISIBLE);
                                            } else {
                                                tv_swicth_mendian.setVisibility(View.GONE);
                                            }
                                            if (jsonObject1.has("image_icon_arr")) {
                                                imageTxtList = new ArrayList<String>();
                                                if (imageTxtList.size() > 0) {
                                                    imageTxtList.clear();
                                                }
                                                JsonElement imageIconInfoObj = jsonObject1.get("image_icon_arr");
                                                if (imageIconInfoObj.isJsonArray()) {
                                                    JsonArray array = new JsonParser().parse(imageIconInfoObj.toString()).getAsJsonArray();
                                                    for (int i = 0; i < array.size(); i++) {
                                                        // Each element's JSON text has its first and last
                                                        // character cut off to drop the quotes: the JSON
                                                        // text "\"New\"" becomes New.
                                                        imageTxtList.add(array.get(i).toString().substring(1, array.get(i).toString().length() - 1));
                                                    }
                                                }

                                                Logs.i(TAG, "产品图片左下角信息：" + jsonObject1.get("image_icon_arr"));
                                            }
                                            // Runs after imageTxtList is built, because
                                            // setProductVo reads that list for the labels under
                                            // the banner.
                                            setProductVo(productResult);
                                            ll_lafen.setVisibility(View.GONE);
                                            // Every branch hides ll_btn_golist. supplier_id is
                                            // taken whenever wholesale_product_id is non-empty.
                                            // When that id is also not "0", the wholesale store
                                            // name and logo replace the header's store text and
                                            // icon.
                                            if (productResult.getWholesale_product_id() != null && !TextUtils.isEmpty(productResult.getWholesale_product_id())) {
                                                ll_btn_golist.setVisibility(View.GONE);
                                                // 供货商的id
                                                supplier_id = productResult.getSupplier_id();
                                                Log.e(TAG, "onSuccess:---supplier_id: " + supplier_id);
                                                if (!productResult.getWholesale_product_id().equals("0")) {
                                                    ll_btn_golist.setVisibility(View.GONE);
                                                    if (jsonObject1.has("wholesale_store_name")) {// tv_store_name
                                                        String wholesale_store_name = jsonObject1.get("wholesale_store_name").getAsString();
                                                        tv_store_name.setText(wholesale_store_name);
                                                    }
                                                    if (jsonObject1.has("wholesale_store_logo")) {// iv_store_icon
                                                        String wholesale_store_logo = jsonObject1.get("wholesale_store_logo").getAsString();
                                                        Glide.with(activity).load(wholesale_store_logo).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_store_icon);
                                                    }
                                                } else {
                                                    ll_btn_golist.setVisibility(View.GONE);
                                                }
                                            } else {
                                                ll_btn_golist.setVisibility(View.GONE);
                                            }
                                        }

                                        //店铺对象
                                        if (jsonObject1.has("store")) {
                                            // The cart-icon request is sent only after the store
                                            // object has arrived.
                                            storeResult = gson.fromJson(jsonObject1.get("store"), ProductDetailsStoreVo.class);
                                            setStoreVo(storeResult);
                                            showShopCart();
                                        }

                                        //评价对象
                                        if (jsonObject1.has("comment_data")) {
                                            // Filter chip counts come from comment_data;
                                            // setCommentData writes into views that initViewPager
                                            // created.
                                            ProductDetailsCommentDataVo commentDataVo = gson.fromJson(jsonObject1.get("comment_data"), ProductDetailsCommentDataVo.class);
                                            setCommentData(commentDataVo);
                                        }

                                        if (jsonObject1.has("custom_field_ad")) {
                                            ProductDetailsCustomFieldAdVo page_showage_arr = gson.fromJson(jsonObject1.get("custom_field_ad"), ProductDetailsCustomFieldAdVo.class);
                                        }

                                        //产品自定义字段
                                        if (jsonObject1.has("goods_custom_field")) {
                                            List<ProductDetailsProductVo> result1 = new ArrayList<ProductDetailsProductVo>();
                                            if (result1.size() > 0) {
                                                result1.clear();
                                            }
                                            JsonElement array1 = jsonObject1.get("goods_custom_field");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    JsonParser jp = new JsonParser();
                                                    // 从json的字符串得到一个JsonElement
                                                    JsonElement je2 = jp.parse(jsonArray.get(i).toString());
                                                    JsonObject jo2 = je2.getAsJsonObject();
                                                    result1.add(gson.fromJson(jo2, ProductDetailsProductVo.class));
                                                }
                                            }
                                        }

                                        // 满减赠送
                                        if (jsonObject1.has("reward")) {
                                            // toString() on a JSON string includes its quotes, and
                                            // the substring drops them: "\"<p>x</p>\"" yields
                                            // <p>x</p>. An empty reward, "\"\"", yields "" and
                                            // hides the row. Escape sequences inside the value
                                            // stay as JSON wrote them.
                                            String reward = jsonObject1.get("reward").toString();
                                            String reward_html = reward.substring(1, reward.length() - 1);//去掉双引号
                                            activity_product_details_reward_text.loadData(reward_html, "text/html; charset=UTF-8", null);
                                            if (reward_html.length() == 0) {
                                                // 无满减内容时隐藏
                                                activity_product_details_reward.setVisibility(View.GONE);
                                            }
                                            Logs.i(TAG, "满减内容：" + reward_html);
                                        }
                                        //产品规格
                                        if (jsonObject1.has("property_list")) {
                                            // Each spec string is unquoted the same way, and
                                            // setProductSize joins them into one text.
                                            List<String> result1 = new ArrayList<String>();
                                            if (result1.size() > 0) {
                                                result1.clear();
                                            }
                                            JsonElement array1 = jsonObject1.get("property_list");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    result1.add(jsonArray.get(i).toString().substring(1, jsonArray.get(i).toString().length() - 1));
                                                }
                                            }
                                            setProductSize(result1);
                                            Logs.i(TAG, "产品规格：" + result1.size());
                                        }
                                        //购买按钮
                                        if (jsonObject1.has("pay_btn_arr")) {
                                            // Buttons come from the pay_btn_arr objects in server
                                            // order, and setBuyButton applies them in that order.
                                            List<ProductDetailSpayBtnArrVo> result1 = new ArrayList<ProductDetailSpayBtnArrVo>();
                                            if (result1.size() > 0) {
                                                result1.clear();
                                            }
                                            JsonElement array1 = jsonObject1.get("pay_btn_arr");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    JsonParser jp = new JsonParser();
                                                    //从json的字符串得到一个JsonElement
                                                    JsonElement je2 = jp.parse(jsonArray.get(i).toString());
                                                    JsonObject jo2 = je2.getAsJsonObject();
                                                    result1.add(gson.fromJson(jo2, ProductDetailSpayBtnArrVo.class));
                                                }
                                            }
                                            setBuyButton(result1);
                                            Logs.i(TAG, "购买按钮：" + result1.size());
                                        }
                                        //积分
                                        if (jsonObject1.has("point_arr")) {
                                            // Point entries go to setPointArr, which fills at most
                                            // two rows.
                                            List<ProductDetailsPointArrVo> point_arr = new ArrayList<ProductDetailsPointArrVo>();
                                            if (point_arr.size() > 0) {
                                                point_arr.clear();
                                            }
                                            JsonElement array1 = jsonObject1.get("point_arr");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    JsonParser jp = new JsonParser();
                                                    //从json的字符串得到一个JsonElement
                                                    JsonElement je2 = jp.parse(jsonArray.get(i).toString());
                                                    JsonObject jo2 = je2.getAsJsonObject();
                                                    point_arr.add(gson.fromJson(jo2, ProductDetailsPointArrVo.class));
                                                }
                                            }
                                            setPointArr(point_arr);
                                            Logs.i(TAG, "积分：" + point_arr.size());
                                        }
                                        //发货信息
                                        if (jsonObject1.has("send_data")) {
                                            // Shipping data goes to setSendData, which ignores
                                            // null.
                                            ProductDetailsSendData send_data = gson.fromJson(jsonObject1.get("send_data"), ProductDetailsSendData.class);
                                            setSendData(send_data);
                                            Logs.i(TAG, "发货信息：" + jsonObject1.get("send_data"));
                                        }
                                        //优惠信息

                                        if (jsonObject1.has("discount_arr")) {

                                            // Discount entries go to setDiscountArr. Because this
                                            // runs after reward, it can hide or overwrite the
                                            // reward row set above.
                                            List<DiscountArr> discount_arr = new ArrayList<DiscountArr>();

                                            if (discount_arr.size() > 0) {
                                                discount_arr.clear();
                                            }
                                            JsonElement array1 = jsonObject1.get("discount_arr");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    JsonParser jp = new JsonParser();
                                                    // 从json的字符串得到一个JsonElement
                                                    JsonElement je2 = jp.parse(jsonArray.get(i).toString());
                                                    JsonObject jo2 = je2.getAsJsonObject();
                                                    discount_arr.add(gson.fromJson(jo2, DiscountArr.class));
                                                }
                                            }
                                            setDiscountArr(discount_arr);
                                            Logs.i(TAG, "优惠信息：" + jsonObject1.get("discount_arr"));
                                        }

                                        //诚信信息
                                        if (jsonObject1.has("credit_arr")) {
                                            // Credit entries go to setCreditArr, which shows one
                                            // to four badge rows.
                                            List<CreditArr> credit_arr = new ArrayList<CreditArr>();
                                            JsonElement array1 = jsonObject1.get("credit_arr");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    JsonParser jp = new JsonParser();
                                                    // 从json的字符串得到一个JsonElement
                                                    JsonElement je2 = jp.parse(jsonArray.get(i).toString());
                                                    JsonObject jo2 = je2.getAsJsonObject();
                                                    credit_arr.add(gson.fromJson(jo2, CreditArr.class));
                                                }
                                            }
                                            setCreditArr(credit_arr);
                                            Logs.i(TAG, "诚信信息：" + jsonObject1.get("credit_arr"));
                                        }

                                        //同店宝贝
                                        if (jsonObject1.has("product_relation_list")) {
                                            // The shared list is refilled in place and the grid
                                            // adapter notified. If the value is not an array, the
                                            // list stays empty and the adapter is not notified.
                                            if (productDetailsProductRelations.size() > 0) {
                                                productDetailsProductRelations.clear();
                                            }
                                            JsonElement array1 = jsonObject1.get("product_relation_list");
                                            if (array1.isJsonArray()) {
                                                JsonElement je = new JsonParser().parse(array1.toString());
                                                JsonArray jsonArray = je.getAsJsonArray();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    JsonParser jp = new JsonParser();
                                                    //从json的字符串得到一个JsonElement
                                                    JsonElement je2 = jp.parse(jsonArray.get(i).toString());
                                                    JsonObject jo2 = je2.getAsJsonObject();
                                                    productDetailsProductRelations.add(gson.fromJson(jo2, ProductDetailsProductRelation.class));
                                                }
                                                productRelationGridViewAdapter.notifyDataSetChanged();
                                            }
                                            Logs.i(TAG, "同店宝贝：" + jsonObject1.get("product_relation_list"));
                                        }
                                        //产品是否参与活动、优惠券、游戏
                                        if (jsonObject1.has("a_c_g_arr")) {
                                            // Flags for activity, coupon and game go to setACG.
                                            ACG a_c_g_arr = gson.fromJson(jsonObject1.get("a_c_g_arr"), ACG.class);
                                            setACG(a_c_g_arr);
                                            Logs.i(TAG, "产品是否参与活动、优惠券、游戏：" + jsonObject1.get("a_c_g_arr"));
                                        }
                                        //分享信息
                                        if (jsonObject1.has("share_data")) {
                                            productDetailsShareData = gson.fromJson(jsonObject1.get("share_data"), ProductDetailsShareData.class);
                                            Logs.i(TAG, "分享信息：" + jsonObject1.get("share_data"));
                                        }
                                        //供货商信息
                                        if (jsonObject1.has("store_original")) {
                                            productDetailsResult = gson.fromJson(jsonObject1.get("store_original"), ProductDetailsProductVo.class);
                                            Logs.i(TAG, "供货商店铺：" + jsonObject1.get("store_original"));
                                        }
                                        //是否点过收藏
                                        if (jsonObject1.has("is_collect")) {
                                            Logs.i(TAG, "是否喜欢：" + jsonObject1.get("is_collect").toString());
                                        }
                                        if (jsonObject1.has("fx_data")) {
                                            // The banner appears only when is_fx is "1". msg loses
                                            // a fixed set of tags: "<p><span
                                            // class=\"nickname\">X</span> got <span
                                            // class='profit'>5</span></p>" becomes "X got 5".
                                            // tv_button hides when the button text is null or "".
                                            // Its click opens the reply's url with a title chosen
                                            // by type SUPPLIER, FX or OTHER; any other type does
                                            // nothing.
                                            FXData fxDate = gson.fromJson(jsonObject1.get("fx_data"), FXData.class);
                                            if (fxDate != null) {
                                                if ("1".equals(fxDate.getIs_fx())) {
                                                    rl_dropData.setVisibility(View.VISIBLE);
                                                    ImageLoader.getInstance().displayImage(fxDate.getAvatar(), iv_avtar);
                                                    tv_msg.setText(fxDate.getMsg().replace("<p>", "").replace("</p>", "")
                                                            .replace("<span class='profit'>", "").replace("</span>", "")
                                                            .replace("<span class=\"nickname\">", ""));
                                                } else {
                                                    rl_dropData.setVisibility(View.GONE);
                                                }
                                                if (fxDate.getButton() == null || "".equals(fxDate.getButton())) {
                                                    tv_button.setVisibility(View.GONE);
                                                } else {
                                                    tv_button.setText(fxDate.getButton());
                                                }
                                                tv_button.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if ("SUPPLIER".equals(fxDate.getType())) {
                                                            jump("供货商", fxDate.getUrl(), null, null);
                                                        } else if ("FX".equals(fxDate.getType())) {
                                                            jump("分销商", fxDate.getUrl(), null, null);
                                                        } else if ("OTHER".equals(fxDate.getType())) {
                                                            jump("其它非供货商非分销商", fxDate.getUrl(), null, null);
                                                        }
                                                    }
                                                });
                                                tv_close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        rl_dropData.setVisibility(View.GONE);
                                                    }
                                                });
                                            }
                                            Logs.i(TAG, "分销信息：" + jsonObject1.get("fx_data"));
                                        } else {
                                            // Without fx_data the banner stays hidden.
                                            rl_dropData.setVisibility(View.GONE);
                                        }

                                        // 商品详情底部设置
                                        if (jsonObject1.has("store_config_show")) {
                                            ProductDetailsShow productDetailsShow = gson.fromJson(jsonObject1.get("store_config_show"), ProductDetailsShow.class);

                                            // show_share "1" shows the upgrade entry; any other
                                            // value, including null, hides it.
                                            if (productDetailsShow.getShow_share() != null && productDetailsShow.getShow_share().equals("1")) {
                                                btn_up_grade_entry.setVisibility(View.VISIBLE);
                                            } else {
                                                btn_up_grade_entry.setVisibility(View.GONE);
                                            }

                                            // Whenever customer_service_show is present, rl_kefu
                                            // ends hidden, because the hide after the if/else runs
                                            // last.
                                            if (productDetailsShow.getCustomer_service_show() != null) {
                                                if ("0".equals(productDetailsShow.getCustomer_service_show())) {
                                                    rl_kefu.setVisibility(View.GONE);
                                                } else {
                                                    rl_kefu.setVisibility(View.VISIBLE);
                                                }
                                                // 隐藏
                                                rl_kefu.setVisibility(View.GONE);
                                            }
                                            // promotion_info_show "0" hides the discount block;
                                            // other values leave it as setDiscountArr set it.
                                            if (productDetailsShow.getPromotion_info_show() != null) {
                                                // 不显示优惠信息
                                                if ("0".equals(productDetailsShow.getPromotion_info_show())) {
                                                    rl_youhui.setVisibility(View.GONE);
                                                }
                                            }

                                            // All four tab flags "1": the section and cursor are
                                            // shown. All four "0": the section hides. Any mix,
                                            // such as 1, 0, 1, 1: the section is shown, the cursor
                                            // hidden and paging switched off, and the label checks
                                            // below hide the buy-record tab. This whole block runs
                                            // only when all four flags are non-null.
                                            if (productDetailsShow.getProduct_info_show() != null && productDetailsShow.getBuy_record_show() != null
                                                    && productDetailsShow.getComment_show() != null && productDetailsShow.getRelation_product_show() != null) {
                                                if ("1".equals(productDetailsShow.getProduct_info_show())
                                                        && "1".equals(productDetailsShow.getBuy_record_show())
                                                        && "1".equals(productDetailsShow.getComment_show())
                                                        && "1".equals(productDetailsShow.getRelation_product_show())) {
                                                    // 显示 third_lin_04 图文详情布局
                                                    activity_product_details_third_lin_04.setVisibility(View.VISIBLE);
                                                    rl_cursor.setVisibility(View.VISIBLE);
                                                } else if ("0".equals(productDetailsShow.getProduct_info_show())
                                                        && "0".equals(productDetailsShow.getBuy_record_show())
                                                        && "0".equals(productDetailsShow.getComment_show())
                                                        && "0".equals(productDetailsShow.getRelation_product_show())) {
                                                    // 隐藏 third_lin_04 图文详情布局
                                                    activity_product_details_third_lin_04.setVisibility(View.GONE);
                                                } else {
                                                    activity_product_details_third_lin_04.setVisibility(View.VISIBLE);
                                                    rl_cursor.setVisibility(View.GONE);
                                                    product_details_bottom_viewPage.setPagingEnabled(false);
                                                }

                                            }

                                            //各个详情

                                            if (productDetailsShow.getProduct_info_show() != null) {
                                                // Each tab label hides for "0" and shows for any
                                                // other non-null value; a null flag leaves that
                                                // label unchanged.
                                                if ("0".equals(productDetailsShow.getProduct_info_show())) {
                                                    product_details_bottom_twxq.setVisibility(View.GONE);
                                                } else {
                                                    product_details_bottom_twxq.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            if (productDetailsShow.getBuy_record_show() != null) {
                                                if ("0".equals(productDetailsShow.getBuy_record_show())) {
                                                    product_details_bottom_cjjl.setVisibility(View.GONE);
                                                } else {
                                                    product_details_bottom_cjjl.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            if (productDetailsShow.getComment_show() != null) {
                                                if ("0".equals(productDetailsShow.getComment_show())) {
                                                    // 不显示评价
                                                    product_details_bottom_pj.setVisibility(View.GONE);
                                                } else {
                                                    product_details_bottom_pj.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            if (productDetailsShow.getRelation_product_show() != null) {
                                                if ("0".equals(productDetailsShow.getRelation_product_show())) {
                                                    // 不显示同店宝贝
                                                    product_details_bottom_tdbb.setVisibility(View.GONE);
                                                } else {
                                                    product_details_bottom_tdbb.setVisibility(View.VISIBLE);
                                                }
                                            }


                                            // 获取 ProductDetailStoreConfigShow 对象
                                            JsonObject storeConfigShowJsonObject = jsonObject1.get("store_config_show").getAsJsonObject();
                                            if (storeConfigShowJsonObject != null) {

                                                try {
                                                    ProductDetailStoreConfigShow productDetailStoreConfigShow
                                                            = gson.fromJson(storeConfigShowJsonObject, ProductDetailStoreConfigShow.class);
                                                } catch (Exception e) {
                                                    Log.e(TAG, "onSuccess: " + "ProductDetailStoreConfigShow实体改变");
                                                }

                                            }


                                        }


                                    } catch (Exception e) {
                                        ToastTools.showShort(e.getMessage());
                                    }
                                }
                            } else if (jsonObject.has("err_code") && jsonObject.get("err_code")
                                    .toString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    //重定向 err_msg  街坊id
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                    // On err_dom "1", the retry count goes up, the new store id is
                                    // adopted and kept in otherStoreId, and the request repeats.
                                    // The fourth such redirect shows the 30001 error toast
                                    // instead.
                                    retryCount++;
                                    dom = "1";
                                    otherStoreId = jsonObject.get("err_msg").getAsString();
                                    Constant.StoreId = otherStoreId;
                                    if (retryCount > 3) {
                                        ToastTools.showError30001();
                                    } else {
                                        getProductDetails();
                                    }
                                }
                            } else {
                                // Any other error code shows err_msg and closes the screen.
                                ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                finish();
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }


    /**
     * Fills the store name and phone row. A physical_count above zero shows the substore row, but
     * the substore_show assignment at the end runs last and decides that row's final visibility;
     * contact_show 0 hides the phone row. A non-numeric physical_count throws
     * NumberFormatException, which the details reply handler turns into a toast.
     */
    private void setStoreVo(ProductDetailsStoreVo storeVo) {
        //供货商店铺信息
        activity_product_details_third_lin_01_name.setText(storeVo.getName());
        activity_product_details_third_lin_02_name.setText(storeVo.getTel());
        if (storeVo.getPhysical_count() != null && storeVo.getPhysical_count().length() > 0) {
            if (Integer.parseInt(storeVo.getPhysical_count()) > 0) {
                activity_product_details_third_lin_03.setVisibility(View.VISIBLE);
            } else {
                activity_product_details_third_lin_03.setVisibility(View.GONE);
            }
        } else {
            activity_product_details_third_lin_03.setVisibility(View.GONE);
        }

        activity_product_details_third_lin_02.setVisibility(storeVo.getContact_show() == 0 ? View.GONE : View.VISIBLE);
        activity_product_details_third_lin_03.setVisibility(storeVo.getSubstore_show() == 0 ? View.GONE : View.VISIBLE);

    }

    //设置评论显示数量
    private void setCommentData(ProductDetailsCommentDataVo commentDataVo) {
        // Counts appear in the chips as "(n)": getT3 goes to chip 1, getT2 to chip 2, getT1 to
        // chip 3 and getT4 to chip 4.
        product_details_bottom_view_pj_01_text02.setText("(" + commentDataVo.getT3() + ")");
        product_details_bottom_view_pj_02_text02.setText("(" + commentDataVo.getT2() + ")");
        product_details_bottom_view_pj_03_text02.setText("(" + commentDataVo.getT1() + ")");
        product_details_bottom_view_pj_04_text02.setText("(" + commentDataVo.getT4() + ")");
    }

    //设置产品规格
    private void setProductSize(List<String> result) {
        // Joins the spec strings with newlines and no trailing one: ["A","B"] gives "A\nB", a
        // single item gives itself, and an empty list clears the text.
        String str = "";
        for (int i = 0; i < result.size(); i++) {
            if (i != result.size() - 1) {
                str = str + result.get(i) + "\n";
            } else {
                str = str + result.get(i);
            }
        }
        activity_product_details_lin_bbgg_text.setText(str);
    }

    //设置产品信息
    private void setProductVo(ProductDetailsProductVo productVo) {

        // is_reservation "0" hides the reservation row and keeps the buy bar. "2" shows the
        // deposit and keeps the buy bar. "1" shows the deposit and the reservation button and
        // hides the buy bar. Any other value changes none of them.
        if ("0".equals(productVo.getIs_reservation())) {
            rl_yuyuejia.setVisibility(View.GONE);
            tv_yuyue.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else if ("2".equals(productVo.getIs_reservation())) {
            rl_yuyuejia.setVisibility(View.VISIBLE);
            tv_yuyuejia.setText("¥" + productVo.getReservation_deposit());
            tv_yuyue.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else if ("1".equals(productVo.getIs_reservation())) {
            rl_yuyuejia.setVisibility(View.VISIBLE);
            tv_yuyuejia.setText("¥" + productVo.getReservation_deposit());
            tv_yuyue.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        }
        //产品图片下方注释
        if (imageTxtList != null && imageTxtList.size() > 0) {
            // ll_imageIcon   tv_imageIcon01   tv_imageIcon02   tv_imageIcon03
            if (imageTxtList.size() == 1) {

                tv_imageIcon01.setText(imageTxtList.get(0));
                tv_imageIcon02.setVisibility(View.GONE);
                tv_imageIcon03.setVisibility(View.GONE);
            } else if (imageTxtList.size() == 2) {
                tv_imageIcon01.setText(imageTxtList.get(0));
                tv_imageIcon02.setText(imageTxtList.get(1));
                tv_imageIcon03.setVisibility(View.GONE);
            } else if (imageTxtList.size() == 3) {
                tv_imageIcon01.setText(imageTxtList.get(0));
                tv_imageIcon02.setText(imageTxtList.get(1));
                tv_imageIcon03.setText(imageTxtList.get(2));
            }
        } else {
            // No labels hides the whole label row. One to three labels fill that many views and
            // hide the rest. More than three leave the row as it was.
            ll_imageIcon.setVisibility(View.GONE);
        }

        // 轮播图
        if (productVo.getImages() != null && productVo.getImages().size() > 0) {
            activity_product_details_frame.setVisibility(View.VISIBLE);
            List<ProductDetailsProductImagesVo> imageList = new ArrayList<>();
            imageList.clear();
            imageList.addAll(productVo.getImages());
            // The video and its cover are joined with "^|^", and only when both are empty does the
            // result equal the bare separator. Otherwise the joined string, such as
            // "v.mp4^|^c.jpg", replaces image slot 0, and ImageNormalAdapter later splits it back.
            // A null field appears as "null" in the joined string.
            String videoInfo = productVo.getVideo() + "^|^" + productVo.getVideo_cover();

            if (!videoInfo.equals("^|^")) {
                ProductDetailsProductImagesVo imagesVo = new ProductDetailsProductImagesVo();
                imagesVo.setImage(videoInfo);
                // set() acts on the copy, so productVo.getImages() keeps its first image.
                imageList.set(0, imagesVo);
            }
            init(imageList);
        } else {
            activity_product_details_frame.setVisibility(View.GONE);
        }
        // 名称
        activity_product_details_name.setText(productVo.getName());
        // 是否自营
        tv_is_self.setVisibility((productVo.getIs_self_support().equals("0") ? View.VISIBLE : View.GONE));
        // The self-support tag is shown when is_self_support is "0". When it is shown, the name
        // view is passed to AutoLineTextView.setTwoMiss.
        if (tv_is_self.getVisibility() == View.VISIBLE) {
            AutoLineTextView.setTwoMiss(activity_product_details_name);
        }
        // 折扣价
        if (productVo.getAfter_subscribe_discount().length() > 0 && Float.parseFloat(productVo.getAfter_subscribe_discount()) > 0 && Float.parseFloat(productVo.getAfter_subscribe_discount()) < 10) {
            // A discount applies only when after_subscribe_discount is non-empty and strictly
            // between 0 and 10. With original_price 100 and discount 8.5, the price shows ¥ plus
            // formatMoney of 85.0 and ¥100 is struck through. With original_price 0, the plain
            // price is shown if it is positive. The length check keeps parseFloat from seeing an
            // empty string.
            activity_product_details_price_after.setVisibility(View.VISIBLE);
            if (Float.valueOf(productVo.getOriginal_price()) > 0) {
                activity_product_details_price.setText("¥" + Util.formatMoney(String.valueOf(Float.parseFloat(productVo.getOriginal_price()) * Float.parseFloat(productVo.getAfter_subscribe_discount()) / 10)));
                activity_product_details_price_original.setVisibility(View.VISIBLE);
                activity_product_details_price_original.setText("¥" + Util.formatMoney(productVo.getOriginal_price()));
                activity_product_details_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (Float.valueOf(productVo.getPrice()) > 0) {
                activity_product_details_price.setText("¥" + Util.formatMoney(productVo.getPrice()));
            }
        } else {
            // Without a discount, the price is shown unformatted. The struck-through
            // original_price becomes visible only when it is above zero.
            proPrice = "¥" + productVo.getPrice();
            activity_product_details_price.setText("¥" + productVo.getPrice());
            activity_product_details_price_after.setVisibility(View.GONE);
            activity_product_details_price_original.setText("¥" + Util.formatMoney(productVo.getOriginal_price()));
            activity_product_details_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (Float.valueOf(productVo.getOriginal_price()) > 0) {
                activity_product_details_price_original.setVisibility(View.VISIBLE);
                activity_product_details_price_original.setText("¥" + Util.formatMoney(productVo.getOriginal_price()));
                activity_product_details_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // 运费
        if ("1".equals(productVo.getPostage_show())) {
            // postage_type "0" shows the fixed postage, or 包邮 when it is "0.00". Type "1" shows
            // the template range: min 5 and max 12 give "运费:5-12(48小时内发货)". Without a template,
            // type "1" falls back to the fixed form. postage_show "0" hides the row.
            if ("0".equals(productVo.getPostage_type())) {
                String yunfei;
                if (!productVo.getPostage().equals("0.00")) {
                    yunfei = productVo.getPostage();
                } else {
                    yunfei = "包邮";
                }
                activity_product_details_freight.setText("运费：" + yunfei + "(48小时内发货)");
            } else if ("1".equals(productVo.getPostage_type())) {

                if (productVo.getPostage_tpl() != null) {
                    activity_product_details_freight.setText("运费:" + productVo.getPostage_tpl().getMin() + "-" + productVo.getPostage_tpl().getMax() + "(48小时内发货)");
                } else {
                    String yunfei;
                    if (!productVo.getPostage().equals("0.00")) {
                        yunfei = productVo.getPostage();
                    } else {
                        yunfei = "包邮";
                    }
                    activity_product_details_freight.setText("运费：" + yunfei + "(48小时内发货)");
                }
            }
        } else if ("0".equals(productVo.getPostage_show())) {
            activity_product_details_freight.setVisibility(View.GONE);
        }
        //销量
        if ("1".equals(productVo.getSales_show())) {
            // The sales and stock rows show for "1" and hide for "0"; other values keep the
            // layout's state.
            activity_product_details_sale.setText("销量：" + productVo.getSales());
        } else if ("0".equals(productVo.getSales_show())) {
            activity_product_details_sale.setVisibility(View.GONE);
        }
        //剩余
        if ("1".equals(productVo.getQuantity_show())) {
            activity_product_details_surplus.setText("库存：" + productVo.getQuantity());
        } else if ("0".equals(productVo.getQuantity_show())) {
            activity_product_details_surplus.setVisibility(View.GONE);
        }
        //喜欢
        if ("1".equals(productVo.getCollect_show())) {
            // The like-count text is set for "1", yet the row ends hidden in both branches.
            activity_product_details_collect.setText("喜欢：" + productVo.getCollect());
            activity_product_details_collect.setVisibility(View.GONE);
        } else if ("0".equals(productVo.getCollect_show())) {
            activity_product_details_collect.setVisibility(View.GONE);
        }
        //限购
        if (!productVo.getBuyer_quota().equals("0")) {
            // A quota of "2" shows "限购：2件"; "0" hides the row.
            activity_product_details_buyer_quota.setText("限购：" + productVo.getBuyer_quota() + "件");
        } else {
            activity_product_details_buyer_quota.setVisibility(View.GONE);
        }
        //图文详情
        if (productVo.getInfo() != null) {
            // Backslashes are stripped from info before StringTools.getNewContent. The result
            // loads with a null base URL into the page-0 WebView, which has JavaScript disabled.
            product_details_bottom_view_twxq_webview.loadDataWithBaseURL(null, StringTools.getNewContent(productVo.getInfo().replace("\\", "")), "text/html", "UTF-8", null);

        }
        // 是否点过喜欢
        if (productVo.getIs_collect().equals("1")) {
            // is_collect sets both the heart icon and likeOrNot, so the next heart tap sends the
            // opposite request.
            activity_product_details_heart.setImageResource(R.mipmap.jb_img_collect_true);
            likeOrNot = 1;
        } else {
            activity_product_details_heart.setImageResource(R.mipmap.jb_img_collect_false);
            likeOrNot = 0;
        }
        // The product is finally handed to SharedPreferenceUtil.saveLLJL.
        SharedPreferenceUtil.saveLLJL(productVo);
    }

    //设置购买按钮
    private void setBuyButton(List<ProductDetailSpayBtnArrVo> productDetailSpayBtnArrVoList) {
        // Buttons are only switched on here. self_buy, peerpay_buy, send_other and add_cart make
        // their button visible, and self_buy and add_cart also take the server's name. no_buy
        // hides add-to-cart and turns buy-now into a non-clickable label; because entries apply in
        // order, a self_buy after no_buy makes it clickable again. Buttons absent from the list
        // keep the layout's visibility.
        for (int i = 0; i < productDetailSpayBtnArrVoList.size(); i++) {
            //自购
            if (productDetailSpayBtnArrVoList.get(i).getType().equals("self_buy")) {
                activity_product_details_buyMyself_text.setVisibility(View.VISIBLE);
                activity_product_details_buyMyself_text.setClickable(true);
                activity_product_details_buyMyself_text.setText(productDetailSpayBtnArrVoList.get(i).getName());
            }
            //找人送
            if (productDetailSpayBtnArrVoList.get(i).getType().equals("peerpay_buy")) {
                activity_product_details_lookSbSend.setVisibility(View.VISIBLE);
            }
            //送他人
            if (productDetailSpayBtnArrVoList.get(i).getType().equals("send_other")) {
                activity_product_details_send.setVisibility(View.VISIBLE);
            }
            //加入购物车
            if (productDetailSpayBtnArrVoList.get(i).getType().equals("add_cart")) {
                activity_product_details_addShopCard.setVisibility(View.VISIBLE);
                activity_product_details_addShopCard.setText(productDetailSpayBtnArrVoList.get(i).getName());
            }
            //未开售
            if (productDetailSpayBtnArrVoList.get(i).getType().equals("no_buy")) {
                activity_product_details_addShopCard.setVisibility(View.GONE);
                activity_product_details_buyMyself_text.setVisibility(View.VISIBLE);
                activity_product_details_buyMyself_text.setText(productDetailSpayBtnArrVoList.get(i).getName());
                activity_product_details_buyMyself_text.setClickable(false);
            }
        }
    }

    //设置积分
    private void setPointArr(List<ProductDetailsPointArrVo> point_arr) {
        // One entry goes to the store-points row when its name contains "店铺积分" and to the money
        // row otherwise; the other row is hidden. Two entries fill the rows in order. More than
        // two only show the section. None hides the section and both rows.
        if (point_arr != null && point_arr.size() > 0) {
            activity_product_details_point.setVisibility(View.VISIBLE);
            if (point_arr.size() == 1) {
                if (point_arr.get(0).getName().contains("店铺积分")) {
                    activity_product_details_point_lin_arr_text.setText(point_arr.get(0).getName() + "：" + point_arr.get(0).getNumber());
                    activity_product_details_point_lin_money.setVisibility(View.GONE);
                } else {
                    activity_product_details_point_lin_money_text.setText(point_arr.get(0).getName() + "：" + point_arr.get(0).getNumber());
                    activity_product_details_point_lin_arr.setVisibility(View.GONE);
                }
            } else if (point_arr.size() == 2) {
                activity_product_details_point_lin_arr_text.setText(point_arr.get(0).getName() + "：" + point_arr.get(0).getNumber());
                activity_product_details_point_lin_money_text.setText(point_arr.get(1).getName() + "：" + point_arr.get(1).getNumber());
            }
        } else {
            activity_product_details_point.setVisibility(View.GONE);
            activity_product_details_point_lin_arr.setVisibility(View.GONE);
            activity_product_details_point_lin_money.setVisibility(View.GONE);
        }
    }


    //轮播
    private class ImageNormalAdapter extends AbsStaticPagerAdapter {
        /**
         * Builds one banner page per entry. Entries containing "^|^" become a
         * StandardGSYVideoPlayer stored in the static player field; the rest become centre-cropped
         * ImageViews loaded by Glide.
         */
        private List<ProductDetailsProductImagesVo> images;

        private ImageNormalAdapter(List<ProductDetailsProductImagesVo> images) {
            this.images = images;
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            String url = images.get(position).getImage();
            if (url.contains("^|^")) {
                player = new StandardGSYVideoPlayer(ProductDetailsActivity.this);
                player.getBackButton().setVisibility(View.GONE);
                player.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                //设置播放URL
                String[] split = url.split("\\^\\|\\^");
                // ^ and | are regex metacharacters, hence the escapes in the split.
                // "v.mp4^|^c.jpg" splits into the play URL and the cover. "v.mp4^|^" gives a
                // single element, because String.split drops trailing empty strings, so no cover
                // view is added.
                String playUrl = "";
                String coverUrl = "";
                if (split.length >= 1) {
                    playUrl = split[0];
                }
                if (split.length >= 2) {
                    coverUrl = split[1];
                    //增加封面
                    ImageView imageView = new ImageView(ProductDetailsActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideHandler.setImage(imageView, coverUrl);
                    player.setThumbImageView(imageView);

                }
                player.getFullscreenButton().setVisibility(View.GONE);
                // 播放时轮播恢复，否则暂停轮播
                player.getStartButton().setOnTouchListener((v, event) -> {
                    // On ACTION_DOWN, state 2 resumes the banner's scrolling and any other state
                    // pauses it. Returning false leaves the touch to the start button's own
                    // handling.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // 2：播放中
                        if (player.getCurrentState() == 2) {
                            product_binner.resume();
                        } else {
                            product_binner.pause();
                        }
                    }
                    return false;
                });
                player.setUp(playUrl, false, "");

                return player;
            } else {
                ImageView mImageView = new ImageView(container.getContext());
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Glide shows empty_default while loading and on error.
                Glide.with(activity).load(images.get(position).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(mImageView);

                return mImageView;
            }

        }

        @Override
        public int getCount() {
            return images.size();
        }
    }

    @Override
    public void jump(String title, String url) {
    }

    /**
     * Opens WebViewActivity with URL, TITLE and both flags. The Boolean arguments bind to the
     * Serializable overload of putExtra, so the null values passed from the fx_data button are
     * stored as null instead of being unboxed.
     */
    @Override
    public void jump(String title, String url,
                     Boolean needRemoveTitle, Boolean needRemoveTail) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

    /**
     * Builds the four bottom pages and wires the pager. InitImageView runs first so offset and
     * bmpW exist before any page change. The buy-record and comment lists send their first
     * requests here, and the related-products list is created before the details reply refills it.
     */
    private void initViewPager() {
        InitImageView();
        // 图文详情
        product_details_bottom_view_twxq = LayoutInflater.from(activity).inflate(R.layout.product_details_bottom_view_twxq, null);
        product_details_bottom_view_twxq_webview = (WebView) product_details_bottom_view_twxq.findViewById(R.id.product_details_bottom_view_twxq_webview);

        // Wide viewport plus overview mode fits the page's full width on screen, starting at 50
        // percent scale, while text zoom 300 triples the text size.
        product_details_bottom_view_twxq_webview.setInitialScale(50);
        WebSettings webSettings = product_details_bottom_view_twxq_webview.getSettings();
        webSettings.setJavaScriptEnabled(false);//图文详情为商家提供的内容，不执行javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setTextZoom(300);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 成交记录
        product_details_bottom_view_cjjl = LayoutInflater.from(activity).inflate(R.layout.product_details_bottom_view_cjjl, null);
        product_details_bottom_view_cjjl_list = (XListView) product_details_bottom_view_cjjl.findViewById(R.id.product_details_bottom_view_cjjl_list);
        product_details_bottom_view_cjjl_noData = (TextView) product_details_bottom_view_cjjl.findViewById(R.id.product_details_bottom_view_cjjl_noData);
        // Both lists allow pull to refresh and pull to load, and send those gestures to this
        // activity's onRefresh and onLoadMore.
        product_details_bottom_view_cjjl_list.setOnItemClickListener(this);
        product_details_bottom_view_cjjl_list.setPullRefreshEnable(true);
        product_details_bottom_view_cjjl_list.setPullLoadEnable(true);
        product_details_bottom_view_cjjl_list.setXListViewListener(this);
        productBuyListOrderVoList = new ArrayList<>();
        productDetailsBottomViewCjjlAdapter = new ProductDetailsBottomViewCjjlAdapter(this, productBuyListOrderVoList);
        product_details_bottom_view_cjjl_list.setAdapter(productDetailsBottomViewCjjlAdapter);
        ListviewHelper.getTotalHeightofListView(product_details_bottom_view_cjjl_list);
        // The first buy-record page is requested here; for guests getSuccessHistory returns at
        // once.
        getSuccessHistory();

        //评价

        product_details_bottom_view_pj = LayoutInflater.from(activity).inflate(R.layout.product_details_bottom_view_pj, null);
        product_details_bottom_view_pj_01 = (LinearLayout) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_01);
        product_details_bottom_view_pj_02 = (LinearLayout) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_02);
        product_details_bottom_view_pj_03 = (LinearLayout) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_03);
        product_details_bottom_view_pj_04 = (LinearLayout) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_04);
        product_details_bottom_view_pj_01_text01 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_01_text01);
        product_details_bottom_view_pj_01_text02 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_01_text02);
        product_details_bottom_view_pj_02_text01 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_02_text01);
        product_details_bottom_view_pj_02_text02 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_02_text02);
        product_details_bottom_view_pj_03_text01 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_03_text01);
        product_details_bottom_view_pj_03_text02 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_03_text02);
        product_details_bottom_view_pj_04_text01 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_04_text01);
        product_details_bottom_view_pj_04_text02 = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_04_text02);
        // The filter chips are routed to onClick here because they live in the inflated comment
        // page, not in the activity layout.
        product_details_bottom_view_pj_01.setOnClickListener(this);
        product_details_bottom_view_pj_02.setOnClickListener(this);
        product_details_bottom_view_pj_03.setOnClickListener(this);
        product_details_bottom_view_pj_04.setOnClickListener(this);
        product_details_bottom_view_pj_xListView = (XListView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_xListView);
        product_details_bottom_view_pj_noData = (TextView) product_details_bottom_view_pj.findViewById(R.id.product_details_bottom_view_pj_noData);

        product_details_bottom_view_pj_xListView.setOnItemClickListener(this);
        product_details_bottom_view_pj_xListView.setPullRefreshEnable(true);
        product_details_bottom_view_pj_xListView.setPullLoadEnable(true);
        product_details_bottom_view_pj_xListView.setXListViewListener(this);
        productCommentListConmentListVos = new ArrayList<>();
        productDetailsBottomViewPjAdapter = new ProductDetailsBottomViewPjAdapter(this, productCommentListConmentListVos);
        product_details_bottom_view_pj_xListView.setAdapter(productDetailsBottomViewPjAdapter);
        ListviewHelper.getTotalHeightofListView(product_details_bottom_view_pj_xListView);
        //数据加载
        getCommentList(typeForPj);

        //同店宝贝
        product_details_bottom_view_tdbb = LayoutInflater.from(activity).inflate(R.layout.product_details_bottom_view_tdbb, null);
        gridView_products = (GridView) product_details_bottom_view_tdbb.findViewById(R.id.gridView_products);
        productDetailsProductRelations = new ArrayList<>();
        productRelationGridViewAdapter = new ProductRelationGridViewAdapter(this, productDetailsProductRelations);
        gridView_products.setAdapter(productRelationGridViewAdapter);
        gridView_products.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a related item opens another instance of this activity with that
                // product's id and name plus STORE_ID.
                ProductDetailsProductRelation productDetailsProductRelation = (ProductDetailsProductRelation) parent.getAdapter().getItem(position);
                Intent intent = new Intent(activity, ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", productDetailsProductRelation.getProduct_id());
                intent.putExtra("PRODUCT_NAME", productDetailsProductRelation.getName());
                intent.putExtra("STORE_ID", Constant.StoreId);
                startActivity(intent);
            }
        });


        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(product_details_bottom_view_twxq);
        viewPageListViews.add(product_details_bottom_view_cjjl);
        viewPageListViews.add(product_details_bottom_view_pj);
        viewPageListViews.add(product_details_bottom_view_tdbb);
        // The list order matches the tab indices 0 to 3 used by MyOnClickListener and
        // MyOnPageChangeListener. The text colours set below match what onPageSelected sets for
        // page 0.
        product_details_bottom_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));
        product_details_bottom_viewPage.setCurrentItem(0);
        product_details_bottom_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());
        product_details_bottom_twxq.setTextColor(Constant.getMaincolor());
        product_details_bottom_cjjl.setTextColor(getResources().getColor(R.color.shopstore_black_color));
        product_details_bottom_pj.setTextColor(getResources().getColor(R.color.shopstore_black_color));
        product_details_bottom_tdbb.setTextColor(getResources().getColor(R.color.shopstore_black_color));

    }

    /**
     * Tab label click: switches the pager to its index and sets currentType to index plus one, so
     * index 2 gives 3 and load-more targets the comment list.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            product_details_bottom_viewPage.setCurrentItem(index);
            if (index == 0) {
                currentType = 1;
            } else if (index == 1) {
                currentType = 2;
            } else if (index == 2) {
                currentType = 3;
            } else if (index == 3) {
                currentType = 4;
            }
        }
    }

    /**
     * Recolours the tab labels and slides the cursor from the previous page (currIndex) to the new
     * one. one is the width of a tab slot: with a 1080 px screen and a 60 px cursor, offset is
     * 105, one is 270, two is 540 and three is 810, so going from page 1 to page 3 animates from
     * 270 to 810. Moves that start from page 0 use offset as their start.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
            int two = one * 2;// 页卡1 -> 页卡3 偏移量
            int three = one * 3;// 页卡1 -> 页卡4 偏移量
            switch (arg0) {
                case 0:
                    // The info WebView is visible only while page 0 is selected.
                    product_details_bottom_view_twxq_webview.setVisibility(View.VISIBLE);
                    product_details_bottom_twxq.setTextColor(Constant.getMaincolor());
                    product_details_bottom_cjjl.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_pj.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_tdbb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, 0, 0, 0);
                    }
                    break;
                case 1:
                    product_details_bottom_view_twxq_webview.setVisibility(View.GONE);
                    product_details_bottom_twxq.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_cjjl.setTextColor(Constant.getMaincolor());
                    product_details_bottom_pj.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_tdbb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, one, 0, 0);
                    }
                    break;
                case 2:
                    product_details_bottom_view_twxq_webview.setVisibility(View.GONE);
                    product_details_bottom_twxq.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_cjjl.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_pj.setTextColor(Constant.getMaincolor());
                    product_details_bottom_tdbb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, two, 0, 0);
                    }
                    break;
                case 3:
                    product_details_bottom_view_twxq_webview.setVisibility(View.GONE);
                    product_details_bottom_twxq.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_cjjl.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_pj.setTextColor(getResources().getColor(R.color.shopstore_black_color));
                    product_details_bottom_tdbb.setTextColor(Constant.getMaincolor());
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, three, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, three, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, three, 0, 0);
                    }
                    break;
            }
            // currentType and currIndex are updated after the animation is built, so the switch
            // above still sees the previous page.
            currentType = arg0 + 1;
            currIndex = arg0;
            if (animation != null) {
                // Each move lasts 300 ms.
                animation.setFillAfter(true);// True:图片停在动画结束位置
                animation.setDuration(300);
                product_details_bottom_cursor.startAnimation(animation);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    //初始化游标
    private void InitImageView() {
        // Colours the cursor, reads the cursor drawable's width and centres it in a quarter of the
        // screen: offset = (screenW / 4 − bmpW) / 2, for example (1080 / 4 − 60) / 2 = 105 px.
        // Integer division rounds each step down.
        product_details_bottom_cursor.setBackgroundColor(Constant.getMaincolor());
        bmpW = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_cursor).getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        offset = (screenW / 4 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
    }

    //取消喜欢
    public void getNotLikeMsg() {
        // Removes the like for this product (dataid, type "1", store_id). On err_code "0" it
        // toasts err_msg and shows the empty heart. 30001 opens MainActivity for err_dom "2", or
        // adopts the store id and repeats for "1". 10000 calls display.goLogin() and closes the
        // screen. Any other code changes nothing.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("dataid", productId);
        requestParams.addBodyParameter("type", "1");
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PRODUCT_NOT_LIKE, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {

                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        if (arg0.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement jsonElement = jsonObject.get("err_code");
                                Logs.e(TAG, "不喜欢" + jsonElement);
                                if (jsonElement.getAsString().equals("0")) {
                                    ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                    activity_product_details_heart.setImageResource(R.mipmap.jb_img_collect_false);
                                } else if (jsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        //重定向 err_msg  街坊id
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                        getNotLikeMsg();
                                    }
                                } else if (jsonElement.getAsString().equals("10000")) {
                                    display.goLogin();
                                    activity.finish();
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads nothing: after one second it only stops the indicators through
        // onLoad.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    //成交记录和评论 上拉加载
    @Override
    public void onLoadMore() {
        // After one second, requests the next page for the current tab when its next-page flag
        // allows: on the comment tab with hasNextPageForPj true, currPositonForPj goes from 1 to
        // 2. Coupon paging runs in addition whenever isCoupon is "1". onLoad then stops the
        // indicators at once, before the reply arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentType == 2) {
                    // 成交记录
                    if (hasNextPageForCjjl) {
                        currPositonForCjjl++;
                        getSuccessHistory();
                    } else {
                        ToastTools.showShort("已无更多数据");
                    }
                } else if (currentType == 3) {
                    // 评价
                    if (hasNextPageForPj) {
                        currPositonForPj++;
                        getCommentList(typeForPj);
                    } else {
                        ToastTools.showShort("已无更多数据");
                    }
                }
                // 优惠券
                if ("1".equals(isCoupon)) {
                    currPositon++;
                    getCouponMsg();
                }
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops refresh and load-more on the list of the current tab and sets its refresh-time text;
     * other tabs are not touched.
     */
    private void onLoad() {
        if (currentType == 2) {
            // 成交记录
            product_details_bottom_view_cjjl_list.stopRefresh();
            product_details_bottom_view_cjjl_list.stopLoadMore();
            product_details_bottom_view_cjjl_list.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        } else if (currentType == 3) {
            // 评价
            product_details_bottom_view_pj_xListView.stopRefresh();
            product_details_bottom_view_pj_xListView.stopLoadMore();
            product_details_bottom_view_pj_xListView.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
        }
        // 优惠券
        if ("1".equals(isCoupon)) {
        }
    }

    //获取商品成交记录
    public void getSuccessHistory() {
        // Loads one page of buy records and appends it. For guests it sends no request and shows
        // no empty-state text. A reply with next_page "false" stops paging. An empty first page
        // replaces the list with the no-data text, while an empty later page changes nothing. A
        // 30001 reply is acted on only when err_dom is "2".
        if (!Constant.isLogin) {
            return;
        }
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("product_id", productId);
        requestParams.addBodyParameter("page", String.valueOf(currPositonForCjjl));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PRODUCT_BUY_LIST, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                        Logs.e(TAG, "获取成交记录接口" + jsonObject.get("err_code").getAsString());
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                //重定向 err_msg  街坊id
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                            }
                        } else {
                            ResultManager<ProductBuyListVo> resultManager = new ResultManager<>();
                            List<ProductBuyListVo> list = resultManager.resolveEntity(ProductBuyListVo.class, arg0.result, "获取成交记录接口");
                            if (list != null && list.get(0) != null && list.get(0).getOrder_list() != null && list.get(0).getOrder_list().size() > 0) {
                                productBuyListOrderVoList.addAll(list.get(0).getOrder_list());
                                productDetailsBottomViewCjjlAdapter.notifyDataSetChanged();
                                hasNextPageForCjjl = !list.get(0).getNext_page().equals("false");

                                ListviewHelper.getTotalHeightofListView(product_details_bottom_view_cjjl_list);
                            } else {
                                if (currPositonForCjjl == 1) {
                                    product_details_bottom_view_cjjl_list.setVisibility(View.GONE);
                                    product_details_bottom_view_cjjl_noData.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    //获取商品评论
    public void getCommentList(int tab) {
        // Loads one comment page for the chosen filter and appends it; paging stops when
        // no_next_page is "true". A non-empty reply shows the list and hides the no-data text,
        // undoing an empty state left by another filter. An empty first page does the reverse.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("type", "PRODUCT");
        requestParams.addBodyParameter("data_id", productId);
        //HAO-好评；ZHONG-中评；CHA-差评；IMAGE-有图
        if (tab == 1) {
            requestParams.addBodyParameter("tab", "HAO");
        } else if (tab == 2) {
            requestParams.addBodyParameter("tab", "ZHONG");
        } else if (tab == 3) {
            requestParams.addBodyParameter("tab", "CHA");
        } else if (tab == 4) {
            //has_image=1：有图
            requestParams.addBodyParameter("tab", "IMAGE");
            requestParams.addBodyParameter("has_image", "1");
        }
        requestParams.addBodyParameter("page", String.valueOf(currPositonForPj));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.COMMENT_LIST, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {

                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                //重定向 err_msg  街坊id
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                            }
                        } else {
                            ResultManager<ProductCommentListVo> resultManager = new ResultManager<>();
                            List<ProductCommentListVo> list = resultManager.resolveEntity(ProductCommentListVo.class, arg0.result, "获取评价接口");
                            if (list != null && list.get(0) != null && list.get(0).getComment_list() != null && list.get(0).getComment_list().size() > 0) {
                                product_details_bottom_view_pj_xListView.setVisibility(View.VISIBLE);
                                product_details_bottom_view_pj_noData.setVisibility(View.GONE);
                                productCommentListConmentListVos.addAll(list.get(0).getComment_list());
                                productDetailsBottomViewPjAdapter.notifyDataSetChanged();
                                hasNextPageForPj = !list.get(0).getNo_next_page().equals("true");
                                ListviewHelper.getTotalHeightofListView(product_details_bottom_view_pj_xListView);
                            } else {
                                if (currPositonForPj == 1) {
                                    product_details_bottom_view_pj_xListView.setVisibility(View.GONE);
                                    product_details_bottom_view_pj_noData.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    //喜欢
    public void getLikeMsg() {
        // Mirrors getNotLikeMsg against the like endpoint; on success it shows the filled heart.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("dataid", productId);
        requestParams.addBodyParameter("type", "1");
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PRODUCT_LIKE, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {//开始请求
                        showProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {

                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {//收到数据
                        if (arg0.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement jsonElement = jsonObject.get("err_code");
                                Logs.e(TAG, "喜欢" + jsonElement);
                                if (jsonElement.getAsString().equals("0")) {
                                    ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                    activity_product_details_heart.setImageResource(R.mipmap.jb_img_collect_true);
                                } else if (jsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        //重定向 err_msg  街坊id
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                        getLikeMsg();
                                    }
                                } else if (jsonElement.getAsString().equals("10000")) {
                                    display.goLogin();
                                    activity.finish();
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }
                });
    }

    /**
     * Checks CALL_PHONE again and returns if it is not granted. Otherwise it starts ACTION_DIAL
     * with "tel:" plus the store phone, which opens the dialer with the number filled in rather
     * than placing the call. It reads storeResult directly; callStore, which requests this
     * permission, runs only when storeResult is set.
     */
    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Intent intent = new Intent(
                Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + storeResult.getTel()));
        startActivity(intent);
    }

    /**
     * The panel appears at once, and its list fills when the get_physical_list reply for
     * Constant.latitude, Constant.lontitude and the product id arrives. The adapter is created on
     * the first reply and only notified after that. A failed list request leaves the panel as it
     * was.
     */
    private void showDialotXZMD() {
        if (productResult != null && productResult.getProduct_id() != null) {
            publicController.get_physical_list(Constant.latitude + "", Constant.lontitude + "", productResult.getProduct_id(), new IServiece.IPhysical() {
                @Override
                public void onSuccess(PhysicalListBean model) {
                    try {
                        mMdDatas.clear();
                        mMdDatas.addAll(model.getErr_msg());
                        if (switchMDAdapter == null) {
                            switchMDAdapter = new SwitchMDAdapter(R.layout.item_substore, mMdDatas);
                            switchMDAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    try {
                                        // Picking a substore stores its id in Constant.physical_id
                                        // and switches to it on the server. On success it records
                                        // the name, closes the panel and reloads the details,
                                        // which opens the panel again if stock there is still
                                        // zero.
                                        Constant.physical_id = mMdDatas.get(position).getQuaviren_id();
                                        showProgressDialog();
                                        publicController.switch_substore(Constant.physical_id, new IServiece.ISocietyPush() {
                                            @Override
                                            public void onSuccess() {
                                                Constant.physical_title = mMdDatas.get(position).getName();
                                                hideProgressDialog();
                                                closeXZMD();
                                                getProductDetails();
                                            }

                                            @Override
                                            public void onFailure(String msg) {
                                                ToastTools.showShort(msg);
                                                hideProgressDialog();
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            recyclerview.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this));
                            recyclerview.setAdapter(switchMDAdapter);
                        } else {
                            switchMDAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            });
            // The mask and the close icon both close the panel; the switch label reopens it.
            view_xzmd_meng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeXZMD();
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeXZMD();
                }
            });
            tv_swicth_mendian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showXZMD();
                }
            });
            showXZMD();
        }
    }

    /**
     * Acts only while the panel is hidden, so repeated calls do not restart the enter animation;
     * the mask appears together with the panel.
     */
    private void showXZMD() {
        if (cl_xzmd.getVisibility() == View.GONE) {
            Animation show = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            cl_xzmd.setAnimation(show);
            cl_xzmd.setVisibility(View.VISIBLE);
            view_xzmd_meng.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only while the panel is visible, playing the exit animation and hiding the mask with
     * it.
     */
    private void closeXZMD() {
        if (cl_xzmd.getVisibility() == View.VISIBLE) {
            Animation hide = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            cl_xzmd.setAnimation(hide);
            cl_xzmd.setVisibility(View.GONE);
            view_xzmd_meng.setVisibility(View.GONE);
        }
    }

    /**
     * Disposing the countdown before it completes means that leaving within the 15 seconds never
     * sends the score request. The static player is released and cleared; because it is static,
     * this acts on the latest player created by any instance of this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downCountDis != null && !downCountDis.isDisposed()) {
            downCountDis.dispose();
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Releases the player but keeps the reference; onDestroy later releases it again and clears
     * it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Returns activity_product_details as the layout of this screen.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_details;
    }
}
