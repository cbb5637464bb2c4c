/*
 * Runs the app's main screen: a ViewPager of fragments switched by a bottom bar of five fixed tab
 * slots, set up from a navigation list that PublicController fetches. initGui binds the views,
 * registers for EventBus and shows the update and agreement dialogs; initAction attaches an empty
 * page list to the adapter; initData calls getTab, whose success sets theme values, tags every
 * slot with a route string, builds the pages, styles the tabs and loads shop data. String events
 * that reach refresh move to a tab through turnPage and setTabClick, or open other screens;
 * event_bindwx runs a WeChat code exchange, a user-info fetch and a server bind. The tab arrays,
 * pages and navDataBeans are indexed by the same slot position, and several statics in Constant
 * are read and written here.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FragPagerAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.fragment.ClassifyFragment;
import com.quaviren.dldp.fragment.CouponRecieveFragment;
import com.quaviren.dldp.fragment.EmptyFragment;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.fragment.RecommendProductFragment;
import com.quaviren.dldp.fragment.RvLiveListFragment;
import com.quaviren.dldp.fragment.ShopProductFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.fragment.UserCenterFragment;
import com.quaviren.dldp.fragment.VIP2Fragment;
import com.quaviren.dldp.fragment.VIPFragment;
import com.quaviren.dldp.fragment.VedioFragment;
import com.quaviren.dldp.fragment.ZcCommunityFragment;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.OkHttpUtils;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.VersionCheckUtil;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.ui.dialog.AgreementDialog;
import com.quaviren.jubao.ui.dialog.BindWeChatDialog;
import com.quaviren.jubao.ui.dialog.UpdateDialog;
import com.quaviren.jubao.ui.fragment.MainFragment;
import com.quaviren.jubao.util.RequestBusApi;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BABaseActivity {

    private static final String TAG = "MainActivity";
    /**
     * Created in initGui; getTab, getShopMsg and bindWX all send their server calls through it.
     */
    private PublicController controller;
    @BindView(R.id.viewpager_main)
    ViewPager viewpagerMain;
    /**
     * Shared by reference with pagerAdap; setPage and setTouristPage clear and refill it, and each
     * position is the ViewPager item that setTabClick, goUserCenter and goZcCenter select.
     */
    private List<Fragment> pages;
    private FragPagerAdap pagerAdap;
    private int index = 0;
    //下方导航栏tab
    @BindView(R.id.tv_bottom_01)
    TextView tvBottom01;
    @BindView(R.id.iv_bottom_01)
    ImageView ivBottom01;
    @BindView(R.id.ll_bottom_01)
    LinearLayout llBottom01;
    @BindView(R.id.tv_bottom_02)
    TextView tvBottom02;
    @BindView(R.id.iv_bottom_02)
    ImageView ivBottom02;
    @BindView(R.id.ll_bottom_02)
    LinearLayout llBottom02;
    @BindView(R.id.tv_bottom_03)
    TextView tvBottom03;
    @BindView(R.id.iv_bottom_03)
    ImageView ivBottom03;
    @BindView(R.id.ll_bottom_03)
    LinearLayout llBottom03;
    @BindView(R.id.tv_bottom_04)
    TextView tvBottom04;
    @BindView(R.id.iv_bottom_04)
    ImageView ivBottom04;
    @BindView(R.id.ll_bottom_04)
    LinearLayout llBottom04;
    @BindView(R.id.tv_bottom_05)
    TextView tvBottom05;
    @BindView(R.id.iv_bottom_05)
    ImageView ivBottom05;
    @BindView(R.id.ll_bottom_05)
    LinearLayout llBottom05;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_tab_tourist_login)
    TextView tvTouristLogin;
    @BindView(R.id.login_tv_hint)
    TextView login_tv_hint;
    @BindView(R.id.login_ll_hint)
    LinearLayout login_ll_hint;
    /**
     * The slot arrays below are parallel, so index i in each one refers to the same bottom tab,
     * from 0 to 4.
     */
    private LinearLayout[] tab_ll;
    private ImageView[] tab_img;
    private int[] tab_img_res_true, tab_img_res;
    private String[] tab_txt;
    private TextView[] tab_tv;
    /**
     * Set by setTab to the count of server nav entries, whether or not they are enabled.
     */
    private int bottom_nav_size = 0;
    private MainFragment mainFragment;
    private RvLiveListFragment rvLiveListFragment;
    private List<HomeNav.NavDataBean> store_nav_list;
    Gson gson = new Gson();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed post in getShopMsg runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Strings posted through EventBus and matched in refresh; the route-like ones are also matched
     * as substrings against the slot tags in turnPage.
     */
    public static final String event_liveList = "/liveVideo/liveVideoList";
    public static final String event_recommend = "/product/recommend";
    public static final String event_gologin = "gologin";
    public static final String event_jubao = "/jubao";
    public static final String event_shopProduct = "/shopProduct";
    public static final String event_gohome = "gohome";
    public static final String event_classify = "/goodsCategory";
    public static final String event_refresh = "refresh";
    public static final String event_finish = "finish";
    public static final String event_bindwx = "bindwx";
    public boolean inZcVedio;
    /**
     * Static, so it outlives the instance: the ViewPager position recorded just before each
     * bottom-bar click, which goZcVideo also writes.
     */
    public static int preIndex;
    private BindWeChatDialog bindWeChatDialog;
    /**
     * Holds only the nav entries whose status is 1, and is rebuilt by setTabView; setTabClick uses
     * its size to decide how many slots to restyle and does nothing while it is empty.
     */
    private List<HomeNav.NavDataBean> navDataBeans = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the system is recreating this activity, so the app is relaunched
        // from its launcher intent; super.onCreate still runs for this instance.
        if (savedInstanceState != null) {
            reboot();
        }
        super.onCreate(savedInstanceState);
    }

    // 不保存状态，恢复时在onCreate中重启应用
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The persistable variant is also left empty, so neither save path stores any state through
     * the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    private void reboot() {
        // The package's launcher intent; FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
        // existing instance of that target.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Runs the callback at once, with no WeChat step of its own.
     */
    public void bindWeChat(Function0<Unit> didApply) {
        didApply.invoke();
    }

    @Override
    protected void initGui() {
        // Must run before the arrays below read the @BindView fields, which are null until
        // binding.
        ButterKnife.bind(this);
        EventBusUtil.register(this);
        controller = new PublicController();

        //初始化底部tab
        tab_ll = new LinearLayout[]{llBottom01, llBottom02, llBottom03, llBottom04, llBottom05};
        tab_img = new ImageView[]{ivBottom01, ivBottom02, ivBottom03, ivBottom04, ivBottom05};
        tab_img_res_true = new int[]{R.mipmap.jb_img_home_one_true, R.mipmap.jb_img_home_classify_true, R.mipmap.jb_img_home_two_true,
                R.mipmap.jb_img_home_four_true, R.mipmap.jb_img_home_five_true};
        tab_img_res = new int[]{R.mipmap.jb_img_home_one, R.mipmap.jb_img_home_classify, R.mipmap.jb_img_home_two,
                R.mipmap.jb_img_home_four, R.mipmap.jb_img_home_five};
        tab_txt = new String[]{"首页", "分类", "直播", "购物车", "我的"};
        tab_tv = new TextView[]{tvBottom01, tvBottom02, tvBottom03, tvBottom04, tvBottom05};

        // Passes the current version name; the callback bumps the static UserCenterFragment.temp
        // counter.
        UpdateDialog.Companion.show(this, MyApplication.getInstance().getAppVersionName(), () -> {
            ++UserCenterFragment.temp;
            return null;
        });

        // Defaults to true, so the first launch shows the agreement; declining finishes the
        // activity, and accepting stores false so later launches skip the dialog.
        boolean isAgreement = SharedPreferenceUtil.getInfoFromShared("IS_AGREEMENT", true);
        if (isAgreement) {
            AgreementDialog dialog = new AgreementDialog();
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "");
            dialog.setLeftOnClick(() -> {
                dialog.dismiss();
                finish();
                return null;
            });
            dialog.setRightOnclick(() -> {
                SharedPreferenceUtil.setInfoToShared("IS_AGREEMENT", false);
                dialog.dismiss();
                return null;
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the login banner reflects a login done in another screen.
        if (Constant.isLogin) {
            login_ll_hint.setVisibility(View.GONE);
        } else {
            login_ll_hint.setVisibility(View.VISIBLE);
            login_tv_hint.setOnClickListener(v -> {
                display.goLogin();
            });
        }
    }

    /**
     * When the WeChat package is not installed, only a toast is shown; otherwise a SendAuth
     * request with the userinfo scope goes to the WeChat app. The plat argument is not read.
     */
    private void authorize(Platform plat) {
        if (!PlatformUtil.isInstallApp(getApplication(), "com.tencent.mm")) {
            ToastTools.showShort("没有安装微信");
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WxAppID, true);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_duzun";
            api.sendReq(req);
        }
    }

    @Override
    protected void initAction() {
        // pages starts empty and the adapter holds the same list; getTab fills it later and calls
        // setPages.
        VersionCheckUtil.getInstance(activity).StartCheckVersion(activity, false);
        pages = new ArrayList<>();
        pagerAdap = new FragPagerAdap(getSupportFragmentManager(), pages);
        viewpagerMain.setAdapter(pagerAdap);
    }

    @Override
    public void onBackPressed() {
        // Back on the first page asks to confirm leaving the app; on any other page it returns to
        // tab 0 instead.
        if (viewpagerMain.getCurrentItem() == 0) {
            MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                    // Cleared before getGrzxTCMsg runs, which is inherited and not defined here.
                    MyCookieStore.callBackUrl = "";
                    getGrzxTCMsg();
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else {
            setTabClick(0);
        }
    }

    @Override
    protected void initData() {
        getTab();
    }

    /**
     * Receives every String event on the main thread; strings that match no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        switch (event) {
            // Selects the first HomePageFragment in pages and returns; with no such page, nothing
            // changes.
            case event_gohome:
                if (pages != null && pages.size() > 0) {
                    int i = 0;
                    for (Fragment fragment : pages) {
                        if (fragment instanceof HomePageFragment) {
                            setTabClick(i);
                            return;
                        }
                        i++;
                    }
                }
                break;
            case event_gologin://个人中心去登录
                display.goLogin();
                break;
            // turnPage tries to switch to a matching tab first, and the separate screen opens only
            // when no slot tag matches.
            case event_liveList:
                if (!turnPage(event_liveList)) {
                    display.goLiveList();
                }
                break;
            // hide is true, so this reload shows no progress dialog.
            case event_refresh:
                getShopMsg(true);
                break;
            case event_recommend:
                if (!turnPage(event_recommend)) {
                    startActivity(new Intent(this, RecommendProductActivity.class));
                }
                break;
            case event_classify://商品分类tag
                if (!turnPage(event_classify)) {
                    display.goClassify();
                }
                break;
            case event_finish:
                finish();
                break;
            case event_bindwx:
                // Read from the shared Constant field; a null code skips the exchange.
                String bindWxCode = Constant.bindWxCode;
                if (bindWxCode != null) {
                    getAccessToken(bindWxCode);
                }
                break;
        }
    }

    /**
     * Runs in two requests: the code is exchanged for access_token and openid, then the user-info
     * endpoint is queried with them and the profile is handed to bindWX. Both URLs use the system
     * property wx.api.base.url, defaulting to the WeChat API host.
     */
    private void getAccessToken(String accessCode) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(System.getProperty("wx.api.base.url", "https://api.weixin.qq.com") + "/sns/oauth2/access_token")
                .append("?appid=").append(Constant.WxAppID)
                .append("&secret=").append(Constant.WxSecret)
                .append("&code=").append(accessCode)
                .append("&grant_type=").append("authorization_code");

        OkHttpUtils.ResultCallback<String> resultCallback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openid = null;
                JSONObject object = null;
                // getString throws when a key is absent, so a response without access_token or
                // openid ends here with a failure toast and the progress dialog hidden.
                try {
                    object = new JSONObject(response);
                    access_token = object.getString("access_token");
                    openid = object.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
                    hideProgressDialog();
                    return;
                }
                String format = System.getProperty("wx.api.base.url", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

                OkHttpUtils.get(format, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // 用户的唯一标识
                            String openid = object.getString("openid");
                            // 用户昵称
                            String nickname = object.getString("nickname");
                            // 性别
                            String sex = object.getString("sex");
                            //城市
                            String city = object.getString("city");
                            //省份
                            String province = object.getString("province");
                            //国家
                            String country = object.getString("country");

                            // Every field is read with getString, so any missing key, for example
                            // unionid, throws and shows the same failure toast as a network error.
                            String headimgurl = object.getString("headimgurl");
                            String unionid = object.getString("unionid");
                            bindWX(openid, unionid, nickname, headimgurl, sex, province, city);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(MainActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(MainActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
            }
        };

        OkHttpUtils.get(buffer.toString(), resultCallback);
    }

    private void bindWX(String openid, String unionid, String nickname, String headimgurl, String sex, String province, String city) {
        // The server binds the WeChat profile to the current account, and the outcome is reported
        // through the success and faied callbacks.
        controller.bindWxInfo(openid, unionid, nickname, headimgurl, sex, province, city, new IServiece.IString() {
            @Override
            public void success(String result) {
                ToastTools.showShort(result);
                hideProgressDialog();
                // Marks the account as WeChat-linked and resets the temp counter that the update
                // dialog and bind failures increase.
                Constant.wxAuthed = true;
                UserCenterFragment.temp = 0;
                // Requests score task "4" for the current ticket and store; errors show the
                // ApiError message when present, otherwise the exception message.
                RequestBusApi.Companion.getInstance().requestScoreTask(Constant.ticket, Constant.StoreId, "4", it -> {
                    return null;
                }, it -> {
                    if (it instanceof ApiError) {
                        ToastTools.showShort(((ApiError) it).getMsg());
                    } else {
                        ToastTools.showShort(it.getMessage());
                    }
                    return null;
                });
                // Clearing the field lets a later showBindWxDialog create a fresh dialog.
                if (bindWeChatDialog != null) {
                    bindWeChatDialog.dismiss();
                    bindWeChatDialog = null;
                }
            }

            @Override
            public void faied(String err_msg) {
                ++UserCenterFragment.temp;
                // Strips every double quote from the server message, so a JSON string such as
                // "\"already bound\"" shows as already bound.
                String msg = err_msg.replaceAll("\"", "");
                // The existing dialog is dismissed and shown again in an error state, with the
                // right button relabelled to retry.
                if (bindWeChatDialog != null) {
                    bindWeChatDialog.dismiss();
                    bindWeChatDialog.setTitle(msg);
                    bindWeChatDialog.setError(true);
                    bindWeChatDialog.setRightText("重试");
                    bindWeChatDialog.show(getSupportFragmentManager(), "");
                }
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                hideProgressDialog();
            }
        });
    }

    public void showBindWxDialog() {
        // Builds and shows the dialog only while the field is null, so repeated calls do not stack
        // copies.
        if (bindWeChatDialog == null) {
            bindWeChatDialog = new BindWeChatDialog();
            bindWeChatDialog.setTitle("当前账户未绑定微信");
            bindWeChatDialog.setError(false);
            bindWeChatDialog.setRightText("立即绑定");
            bindWeChatDialog.setOnClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The right button starts WeChat authorization through authorize.
                    authorize(new Wechat(MainActivity.this));
                    return null;
                }
            });
            bindWeChatDialog.setOnLeftClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The left button logs out: it clears the ticket in memory and in shared
                    // preferences, drops the login flag and posts event_gohome.
                    Constant.ticket = "";
                    Constant.isLogin = false;
                    SharedPreferenceUtil.setInfoToShared("ticket", null);
                    EventBusUtil.sendEvent(MainActivity.event_gohome);
                    return null;
                }
            });
            bindWeChatDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Scans the slot tags for the first one containing figure and selects that slot's index,
     * returning true. Tags are null until setTab runs, so before that it returns false. With the
     * tags setTab assigns, "/goodsCategory" matches slot 1 and calls setTabClick(1), while
     * "/liveVideo/liveVideoList" matches no slot, so refresh falls back to goLiveList.
     */
    private boolean turnPage(String figure) {
        boolean is_turn = false;
        if (tab_ll != null && tab_ll.length > 0) {
            for (int i = 0; i < tab_ll.length; i++) {
                String tag = (String) tab_ll[i].getTag();
                if (tag != null && tag.contains(figure)) {
                    if (i < 5) {
                        setTabClick(i);
                    } else {
                        viewpagerMain.setCurrentItem(i);
                    }
                    is_turn = true;
                    break;
                }
            }
        }
        return is_turn;
    }

    /**
     * hide chooses between hiding and showing the progress dialog before the request. On a
     * non-null result, the JsonObject is posted as a sticky event after 1000 ms, so subscribers
     * that register later still receive the latest copy.
     */
    public void getShopMsg(boolean hide) {
        if (hide) {
            hideProgressDialog();
        } else {
            showProgressDialog();
        }
        index = 0;
        controller.getMainMsg(new IServiece.IMainMsg() {

            @Override
            public void onSuccess(final JsonObject err_msg_obj) {
                if (err_msg_obj != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBusUtil.postSticky(err_msg_obj);
                            hideProgressDialog();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailure(String err_msg) {
                // On failure the message is shown and the dialog hidden; the sticky event is not
                // posted.
                ToastTools.showShort(err_msg);
                hideProgressDialog();
            }

        });
    }

    private void getTab() {
        // On success, the pages are built before shop data loads; the event_refresh posted
        // afterwards also reaches this class's own refresh handler, which calls getShopMsg(true).
        controller.getMainTab(new IServiece.IMainTab() {

            @Override
            public void onSuccess(HomeNav result) {
                store_nav_list = result.getStore_nav_list();
                setTab(result);
                getShopMsg(false);
                EventBusUtil.sendEvent(event_refresh);
            }

            @Override
            public void onFailure(String err_msg) {
                // An error message of exactly "-1" opens the login screen; any other message is
                // only shown.
                if (err_msg.equals("-1")) {
                    display.goLogin();
                } else {
                    ToastTools.showShort(err_msg);
                }
            }
        });
    }

    private void setTab(HomeNav homeNav) {
        if (null != homeNav) {
            // Theme color and navigator bar type go into Constant only when the server sends them,
            // so earlier values stay otherwise.
            if (homeNav.getThemeColor() != null) {
                Constant.themeColor = homeNav.getThemeColor();
            }
            if (homeNav.getNavigatorBarType() != null) {
                Constant.navigatorBarType = homeNav.getNavigatorBarType();
            }
            if (homeNav.getStore_nav_list() != null && homeNav.getStore_nav_list().size() > 0) {
                ll_tab.setVisibility(View.VISIBLE);
                bottom_nav_size = homeNav.getStore_nav_list().size();

                // Slot routes are fixed here whatever the server entries contain; turnPage,
                // setPage and setTouristPage all read these tags.
                tab_ll[0].setTag("home.php");
                tab_ll[1].setTag("/goodsCategory");
                tab_ll[2].setTag("/jubao");//直播tab
                tab_ll[3].setTag("shoppingCat/index");
                tab_ll[4].setTag("ucenter.php");
                // A tourist gets no bottom bar, a login strip in the main color and a single home
                // page; others get the bar and a page per enabled entry.
                if (Constant.isTourist) {
                    ll_tab.setVisibility(View.GONE);
                    tvTouristLogin.setVisibility(View.VISIBLE);
                    tvTouristLogin.setBackgroundColor(Constant.getMaincolor());
                    setTouristPage();
                } else {
                    ll_tab.setVisibility(View.VISIBLE);
                    tvTouristLogin.setVisibility(View.GONE);
                    setPage(homeNav.getStore_nav_list());
                }
                setTabView(homeNav.getStore_nav_list());
            } else {
                // With a null or empty nav list, both the bar and the login strip are hidden and
                // no pages are built.
                ll_tab.setVisibility(View.GONE);
                tvTouristLogin.setVisibility(View.GONE);
            }
        }
    }

    private void setTabView(List<HomeNav.NavDataBean> store_nav_list) {
        // Keeps only entries with status 1, then styles the first min(enabled, 5) slots in order.
        // For example, statuses 1,0,1,1,1,1 give five enabled entries and style slots 0 to 4. Slot
        // 0 starts selected in the main color; the others start black.
        if (null != store_nav_list && store_nav_list.size() > 0) {
            navDataBeans.clear();
            for (int i1 = 0; i1 < store_nav_list.size(); i1++) {
                HomeNav.NavDataBean navDataBean = store_nav_list.get(i1);
                if (navDataBean.getStatus() != 1) continue;
                navDataBeans.add(navDataBean);
            }
            for (int i = 0; i < navDataBeans.size() && i < tab_ll.length; i++) {
                HomeNav.NavDataBean navDataBean = navDataBeans.get(i);
                tab_ll[i].setVisibility(View.VISIBLE);
                tab_tv[i].setText(tab_txt[i]);
                if (i == 0) {
                    tab_tv[i].setTextColor(Constant.getMaincolor());
                    Glide.with(this)
                            .load(tab_img_res_true[i])
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[i]);
                } else {
                    tab_tv[i].setTextColor(Color.BLACK);
                    Glide.with(this)
                            .load(navDataBean.getIcon() + "")
                            .load(tab_img_res[i])
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[i]);
                }
            }
        }
    }

    private void setTouristPage() {
        // Only slot 0 carries "home.php", so the list ends with a single HomePageFragment. The
        // ViewPager raises an offscreen limit below 1 to 1.
        pages.clear();
        viewpagerMain.setOffscreenPageLimit(0);
        for (int j = 0; j < tab_ll.length; j++) {
            String url = (String) tab_ll[j].getTag();
            Log.e(TAG, "setTouristPage: ---url---" + url);
            if (url.contains("home.php")) {
                pages.add(0, new HomePageFragment());
            }
            pagerAdap.setPages(pages);
        }
    }

    /**
     * Adds one page per enabled entry among the first five, with the fragment type chosen by that
     * slot's fixed tag, not by the entry. Disabled entries are skipped, so later pages shift down:
     * statuses 1,0,1,1,1 give Home, MainFragment, ShoppingCart and UserCenter at positions 0 to 3.
     * The offscreen limit of five keeps all pages alive.
     */
    private void setPage(List<HomeNav.NavDataBean> store_nav_list) {
        pages.clear();
        viewpagerMain.setOffscreenPageLimit(tab_ll.length);
        for (int j = 0; j < tab_ll.length && j < store_nav_list.size(); j++) {
            HomeNav.NavDataBean navDataBean = store_nav_list.get(j);
            if (navDataBean.getStatus() != 1) continue;
            String url = (String) tab_ll[j].getTag();
            Log.e(TAG, "setPage: ---url---" + url);
            if (url.contains("home.php")) {
                pages.add(new HomePageFragment());
            } else if (url.contains("/shopProduct")) {
                pages.add(new ShopProductFragment());
            } else if (url.contains("/product/recommend")) {
                pages.add(new RecommendProductFragment());
            } else if (url.contains("/goodsCategory")) {
                pages.add(new ClassifyFragment());
            } else if (url.contains("shoppingCat/index")) {
                pages.add(new ShoppingCartFragment());
            } else if (url.contains("ucenter.php")) {
                pages.add(new UserCenterFragment());
            } else if (url.contains(event_liveList)) {
                // Kept in a field so setTabClick can notify it on every tab change; mainFragment
                // below is kept the same way.
                rvLiveListFragment = new RvLiveListFragment();
                pages.add(j, rvLiveListFragment);
            } else if (url.contains(event_jubao)) {
                mainFragment = new MainFragment();
                pages.add(mainFragment); //聚报
            } else if (url.equals("/pages/SHOPKEEPER/pages/shop/index")) {

                pages.add( new ZcCommunityFragment());
            }  else if (url.equals("/pages/SHOPKEEPER/pages/shop/videoSlide?comfrom=2")) {

            pages.add(new VedioFragment());
        }  else if(url.contains("store_coupon.php")) {
                boolean equal = false;

            // Splits the route at '?', then at '&', and passes the value after '=' of the first
            // part containing couponid to the coupon fragment; "store_coupon.php?a=1&couponid=9"
            // yields "9". Without such a part, an EmptyFragment is added.
            if(url.contains("couponid")&&url.contains("?")){
                Log.e("优惠券000", "jumpParseUrl: "+url );
                String[] couponUrl = url.split("[?]");
                Log.e("优惠券111", "jumpParseUrl: "+couponUrl[1] );
                String[] couponParas = couponUrl[1].split("&");
                Log.e("优惠券222", "jumpParseUrl: "+couponParas[1] );

                for (int i = 0; i < couponParas.length; i++) {
                    Log.e("优惠券", "para···: "+couponParas[i] );
                    if(couponParas[i].contains("couponid")){
                        String[] couponParaDetila = couponParas[i].split("=");
                        pages.add(j,new CouponRecieveFragment(couponParaDetila[1]));
                        equal=true;
                        break;
                    }

                }
                if(!equal){
                    pages.add(j, new EmptyFragment());

                }
        }
            else {
                pages.add(j, new EmptyFragment());

            }

        }  else if (url.contains("equity")||url.contains("membersDetails.php")) {
                // VIP2Fragment is used when is_gift is 1 or storeType is 2; otherwise VIPFragment
                // is used.
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    pages.add(j, new VIP2Fragment()); //新付费会员
                } else {
                    pages.add(j, new VIPFragment()); //旧付费会员
                }
            } else {
                pages.add(j, new HomePageFragment());
            }
        }
        pagerAdap.setPages(pages);
    }

    /**
     * index is used both as the slot to highlight and as the ViewPager page, so it relies on slots
     * and pages lining up. When navDataBeans is empty, neither the styling nor the page changes.
     */
    public void setTabClick(int index) {
        if (navDataBeans == null) return;
        if (navDataBeans.size() > 0) {
            for (int i = 0; i < navDataBeans.size() && i < tab_ll.length; i++) {
                HomeNav.NavDataBean navDataBean = navDataBeans.get(i);
                if (i == index) {
                    tab_tv[index].setTextColor(Constant.getMaincolor());
                    Glide.with(activity)
                            .load(tab_img_res_true[i])
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[index]);
                } else {
                    tab_tv[i].setTextColor(Color.BLACK);
                    Glide.with(activity)
                            .load(tab_img_res[i])
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[i]);
                }
            }
            viewpagerMain.setCurrentItem(index);
            // Both kept fragments get the new index on every switch, whether or not they are the
            // selected page.
            if (mainFragment != null) {
                mainFragment.startRefresh(index);
            }
            if (rvLiveListFragment != null) {
                rvLiveListFragment.startRefresh(index);
            }
        }
    }

    @OnClick({R.id.ll_bottom_01, R.id.ll_bottom_02, R.id.ll_bottom_03, R.id.ll_bottom_04, R.id.ll_bottom_05, R.id.tv_tab_tourist_login})
    public void onViewClicked(View view) {
        // Records the page shown before the click, for later reads through the static field.
        preIndex = viewpagerMain.getCurrentItem();
        switch (view.getId()) {
            case R.id.tv_tab_tourist_login://游客身份跳转登录
                display.goLogin();
                break;
            case R.id.ll_bottom_01://1
                setTabClick(0);
                break;
            case R.id.ll_bottom_02://2
                setTabClick(1);
                break;
            case R.id.ll_bottom_03://3
                // The third slot requires login; guests are sent to the login screen instead.
                if (!Constant.isLogin) {
                    display.goLogin();
                } else {
                    setTabClick(2);
                }
                break;
            case R.id.ll_bottom_04://4
                setTabClick(3);
                break;
            case R.id.ll_bottom_05://5
                setTabClick(4);
                break;
        }
    }

    private void goZcVideo(int preIndex){
        // pages.get throws IndexOutOfBoundsException for a position outside the list. A
        // ZcCommunityFragment records the position, and a VedioFragment opens the
        // "/app/zcvedioactivity" route through ARouter.
        if(pages.get(preIndex)instanceof ZcCommunityFragment){
            inZcVedio= true;
            MainActivity.preIndex=preIndex;
        }

        if(pages.get(preIndex)instanceof VedioFragment){
            inZcVedio= true;
            ARouter.getInstance().build("/app/zcvedioactivity").navigation();
        }
    }
    public void goUserCenter(){
      int i=0;
        // The loop does not stop at a match, so with several UserCenterFragment pages the last one
        // ends up selected; goZcCenter below works the same way for ZcCommunityFragment.
        for (Fragment page : pages) {
            if (page instanceof UserCenterFragment) {
                setTabClick(i);
            }
            i++;
        }

    }
    public void goZcCenter(){
        int i=0;
        for (Fragment page : pages) {
            if (page instanceof ZcCommunityFragment) {
                setTabClick(i);
            }
            i++;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering String events to the destroyed activity,
        // and the update dialog is dismissed through its companion.
        EventBusUtil.unregister(this);
        UpdateDialog.Companion.dismiss();
    }
}
