/*
 * Plays back a recorded live session in a GSY video player, with the anchor's profile, a follow
 * button and a slide-up product panel on top. initGui reads the live, anchor and video values from
 * the intent and builds the controllers and adapter. initAction wires the product row clicks, and
 * initData loads the product list and starts playback. Network results come back through callbacks
 * that hide the progress dialog and update views. The follow state lives in subscirbe and flips
 * only after the server confirms, and the wake lock is held between onResume and onPause.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recordvideo;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回放
 */

public class LiveVideoActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private static final String TAG = "LiveVideoActivity";
    @BindView(R.id.iv_live_video_bg)
    ImageView ivLiveVideoBg;
    @BindView(R.id.tv_video_loading)
    TextView tvVideoLoading;
    @BindView(R.id.iv_video_anchor_icon)
    CircularImage ivVideoAnchorIcon;
    @BindView(R.id.tv_video_nickname)
    TextView tvVideoNickname;
    @BindView(R.id.btn_video_subscribe_anchor)
    TextView btnVideoSubscribeAnchor;
    @BindView(R.id.btn_video_close)
    ImageView btnVideoClose;
    @BindView(R.id.iv_video_pause)
    ImageView iv_video_pause;
    @BindView(R.id.tv_video_pro_count)
    TextView tvVideoProCount;
    @BindView(R.id.btn_video_pro_show)
    RelativeLayout btnVideoProShow;
    @BindView(R.id.tv_living_pro_count)
    TextView tvLivingProCount;
    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;
    @BindView(R.id.btn_live_prolist_close)
    TextView btnLiveProlistClose;
    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.gsy_live_video)
    StandardGSYVideoPlayer gsyVideoPlayer;

    private LiveController controller;
    private PublicController publicController;
    private ConponmentUtils conponmentUtils;
    private LiveListProRvAdap adap_pro;
    /**
     * Backing list for the product panel. It starts as the empty list handed to the adapter and is
     * replaced by the server list in getLivePro, so click handlers read whichever list is current.
     */
    private List<ProductListBean> show_list;
    /**
     * Follow state: 1 shows 已关注 and any other value shows + 关注. It is seeded from the intent, then
     * overwritten by the detail response.
     */
    private int subscirbe = 0;
    private String anchor_id = "";
    private String live_id = "";
    private String video_url = "";
    /**
     * Created in initGui only when the power service is available. It is acquired in onResume and
     * released in onPause, so each acquire is paired with a release.
     */
    private PowerManager.WakeLock mWakeLock;

    @Override
    protected void initGui() {
        LiveUtils.remove(this);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        // Any of these string extras is null when the intent lacks it; startPlay and
        // subscribeAnchor check for null before using the video URL and the anchor id.
        live_id = getIntent().getStringExtra("live_id");
        video_url = getIntent().getStringExtra("video_url");
        anchor_id = getIntent().getStringExtra("anchor_id");
        subscirbe = getIntent().getIntExtra("subscirbe", 0);
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        rvLivePro.setLayoutManager(new LinearLayoutManager(activity));
        show_list = new ArrayList<>();
        // The cast holds because show_list was just created as an ArrayList. initAction registers
        // its click callbacks on this adapter, so initGui must run before initAction.
        adap_pro = new LiveListProRvAdap((ArrayList<ProductListBean>) show_list, activity, 3);

        // Hides the player's own fullscreen, back and title controls; the activity supplies its
        // own close button.
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        // The detail load is asynchronous: the loading text is set at once, and the anchor views
        // fill in when onSuccess arrives.
        getDetail();
        setLoadingView();
    }

    private void getDetail() {
        showProgressDialog();
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String message) {
                // A failure only dismisses the dialog; the anchor views keep their layout
                // defaults.
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail liveDetailVo, List<ProductListBean> priceCoupons, List<ProductListBean> activitys, List<LiveDraw> liveDraws) {
                hideProgressDialog();
                Glide.with((Activity) activity).load(liveDetailVo.getAvatar()).into(ivVideoAnchorIcon);
                tvVideoNickname.setText(liveDetailVo.getNickname());
                // The server value replaces the subscirbe extra read from the intent, so the
                // follow toggle starts from the server's state.
                subscirbe = liveDetailVo.getSubscribe();
                btnVideoSubscribeAnchor.setText(liveDetailVo.getSubscribe() == 1 ? "已关注" : "+ 关注");

            }
        });
    }

    /**
     * 加载loading设置
     */
    private void setLoadingView() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_tv_loading);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first;
        // here the icon gets a 90 by 80 pixel box above the text.
        drawable.setBounds(0, 0, 90, 80);
        tvVideoLoading.setCompoundDrawables(null, drawable, null, null);
        tvVideoLoading.setCompoundDrawablePadding(10);
        tvVideoLoading.setText("主播就要出来啦~");
    }

    /**
     * 开始播放回放视频
     */
    private void startPlay() {
        // Collapses the product panel before starting or switching videos.
        hideProView();
        // A null or empty URL stops here with a toast and leaves the player untouched.
        if (video_url == null || video_url.equals("")) {
            ToastTools.showShort("回放视频不存在");
            return;
        }
        Log.e(TAG, "startPlay开始播放: " + video_url);
        gsyVideoPlayer.setUp(video_url, false, "回放");
        gsyVideoPlayer.startPlayLogic();
    }


    @Override
    protected void initAction() {
        // Positions come from the adapter rows. Each handler checks only that the list is
        // non-empty before indexing it.
        adap_pro.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View view, int position) {
                if (show_list != null && show_list.size() > 0) {
                    // The buy info result returns to this activity through start, onFailure and
                    // showCartView of IShowShoppingView.
                    publicController.getBuyProductMsg(live_id, show_list.get(position).getProduct_id(), LiveVideoActivity.this);

                }
            }

            @Override
            public void goProDetail(View view, int position) {
                if (show_list != null && show_list.size() > 0) {
                    display.goProDetail(show_list.get(position).getProduct_id(),
                            show_list.get(position).getName(), live_id);
                }
            }

            @Override
            public void goLiveVideo(View view, int position) {
                // Switches playback to the product's first recorded video. Every step of the chain
                // is null-checked, and nothing happens if the product has no recording with a file
                // source.
                if (show_list != null && show_list.size() > 0) {
                    if (show_list.get(position) != null) {
                        if (show_list.get(position).getRecordvideo() != null && show_list.get(position).getRecordvideo().size() > 0) {
                            if (show_list.get(position).getRecordvideo().get(0) != null) {
                                Recordvideo recordvideo = show_list.get(position).getRecordvideo().get(0);
                                if (recordvideo.getFilesrc() != null) {
                                    video_url = recordvideo.getFilesrc();
                                    // The current video is paused before startPlay sets up the new
                                    // URL on the same player.
                                    gsyVideoPlayer.onVideoPause();
                                    startPlay();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_video;
    }

    @Override
    protected void initData() {
        // The product request is asynchronous, so playback begins before the product counts
        // arrive.
        getLivePro();
        startPlay();
    }

    @Override
    public void start(boolean isprogress) {
        // Called by the shopping flow to show or hide the progress dialog around its requests.
        if (isprogress) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * 获取直播商品
     */
    private void getLivePro() {
        controller.getLivePro(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LivePro livePro) {
                hideProgressDialog();
                // Example: a list of 3 products sets the badge to 3, sets the panel title to
                // 全部商品(3) and hands the list to the adapter. A null or empty result shows 0 and
                // keeps the current show_list.
                if (livePro != null && livePro.getList() != null && livePro.getList().size() > 0) {
                    tvVideoProCount.setText(livePro.getList().size() + "");
                    tvLivingProCount.setText("全部商品(" + livePro.getList().size() + ")");
                    show_list = livePro.getList();
                    adap_pro.setList(show_list);
                } else {
                    tvVideoProCount.setText("0");
                    tvLivingProCount.setText("全部商品(0)");
                }

            }
        });
    }

    /**
     * 关注主播
     */
    private void subscribeAnchor() {
        // Only a null anchor id returns early; an empty id is still sent.
        if (anchor_id == null) return;
        showProgressDialog();
        // Sends the desired new state, the opposite of the current one: subscirbe 0 sends 1, and
        // any other value sends 0.
        controller.subAnchor(live_id, anchor_id, subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
                // Local state flips only after the server confirms. Example: subscirbe 1 becomes 0
                // and the button reads + 关注. On failure the state and the text stay as they were.
                if (subscirbe == 1) {
                    subscirbe = 0;
                    btnVideoSubscribeAnchor.setText(subscirbe == 1 ? "已关注" : "+ 关注");
                } else {
                    subscirbe = 1;
                    btnVideoSubscribeAnchor.setText(subscirbe == 1 ? "已关注" : "+ 关注");
                }

            }

            @Override
            public void faied(String error) {
                ToastTools.showShort(error);
                hideProgressDialog();
            }
        });
    }

    /**
     * 购买接口返回
     *
     * @param message
     */
    @Override
    public void onFailure(String message) {
        hideProgressDialog();
        ToastTools.showShort(message);
    }

    @Override
    public void showCartView(String cart_id, BuyProductVo buyProductVo) {
        // Closes the product panel so the buy dialog from conponmentUtils is shown on its own.
        hideProgressDialog();
        hideProView();
        conponmentUtils.alertBuyButton(true,
                true,
                cart_id,
                live_id,
                buyProductVo,
                new IServiece.IShowCartBtn() {
                    @Override
                    public void onFailure(String message) {
                        hideProgressDialog();
                        ToastTools.showShort(message);
                    }

                    @Override
                    public void showCartBtn() {
                        hideProgressDialog();
                        ToastTools.showShort("成功加入购物车");
                        // The cart event is sent only on a successful add, not from onFailure.
                        EventBusUtil.sendEvent("ShoppingCartActivity");
                    }
                });
    }


    @OnClick({R.id.btn_video_subscribe_anchor, R.id.btn_video_close, R.id.btn_video_pro_show, R.id.ll_live_prolist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_video_subscribe_anchor:
                subscribeAnchor();
                break;
            case R.id.btn_video_close:
                finish();
                break;
            case R.id.btn_video_pro_show:
                // The panel opens only when the product list has entries; otherwise a toast says
                // the anchor has not uploaded any products.
                if (show_list == null || show_list.size() <= 0) {
                    ToastTools.showShort("主播还没上传宝贝");
                } else {
                    showProView();
                }
                break;
            // Tapping the panel container itself closes it.
            case R.id.ll_live_prolist:
                hideProView();
                break;
        }
    }

    private void hideProView() {
        // The visibility check makes repeated calls harmless. The exit animation is attached
        // before the view is set to GONE, so it plays while hiding.
        if (llLiveProlist.getVisibility() == View.VISIBLE) {
            // 加载动画
            Animation dialogAnima = AnimationUtils.loadAnimation(this,
                    R.anim.dialog_bottom_exit);
            // 隐藏
            llLiveProlist.setAnimation(dialogAnima);
            llLiveProlist.setVisibility(View.GONE);
        }
    }

    private void showProView() {
        // Opens only from GONE. Each opening re-attaches the adapter, so the rows reflect whatever
        // list getLivePro last set, and it hides the panel's close button.
        if (llLiveProlist.getVisibility() == View.GONE) {
            // 加载动画
            Animation dialogAnima = AnimationUtils.loadAnimation(this,
                    R.anim.dialog_bottom_enter);
            // 显示
            llLiveProlist.setAnimation(dialogAnima);
            llLiveProlist.setVisibility(View.VISIBLE);
            btnLiveProlistClose.setVisibility(View.GONE);
            rvLivePro.setAdapter(adap_pro);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acquired without a timeout; the matching release is in onPause.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        // Playback pauses whenever the activity leaves the foreground, and onResume does not
        // restart it.
        gsyVideoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources once the activity is destroyed.
        gsyVideoPlayer.release();
    }
}
