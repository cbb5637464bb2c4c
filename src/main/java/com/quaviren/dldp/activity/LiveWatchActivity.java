/*
 * Runs the watching screen as a set of views filled by independent requests. initGui binds the
 * views and builds adapters over this class's lists. initData fires the detail, draw, product and
 * coupon requests; their answers set the state fields detail, draw and coupon and refill those
 * lists in place. Taps go through onViewClicked, which picks the action by view id and in several
 * branches returns early until the state it needs has arrived. The refresh loop runs only between
 * onResume and onPause, and the draw timer is cancelled in onDestroy.
 */
package com.quaviren.dldp.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.adapter.RvRowAdapter;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.quaviren.jubao.util.CacheUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;
import io.reactivex.Observable;
import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The live room of live_id, entered with its cover_img. The cover fills the background; the
 * anchor, follow state, viewers and likes come from getLiveDetail, the products from getLivePro.
 * The video runs on Tencent's live service, which this build does not have (TXCloudVideoView is
 * an empty stand-in); the room's chat lines, likes, coupons, lottery, gifts (paid with coins) and
 * fans group go through the live endpoints, and the chat lines and likes are fetched again every
 * 3 s while the room is shown. Panels and dialogs close when their close button or backdrop is
 * tapped.
 */
public class LiveWatchActivity extends BABaseActivity {

    /**
     * ButterKnife.bind in initGui sets these view fields by id, which is why they are
     * package-private; they stay null before that call.
     */
    TXCloudVideoView txCloudView;
    CircularImage ivLiveIcon;
    TextView btn_living_subscribe_anchor;
    TextView tvLiveNickname;
    TextView tvLiveAudienceNum;
    RelativeLayout rl_live_view;
    TextView btnGetCoupon;
    LinearLayout anchorlinear;
    LinearLayout ll_message;
    ImageView btnLiveClos;
    RecyclerView rvLiveComment;
    TextView tvLiveZanCount;
    TextView tv_title1;
    TextView tv_num;
    ImageView btnLiveZan;
    TextView tvLiveShowProCount;
    TextView anchor_qm;
    RelativeLayout btnLiveProShow;
    RelativeLayout rl_live_parent;
    ImageView btnLiveShare;
    TextView tv_living_pro_count;
    RecyclerView rvLivePro;
    LinearLayout llLiveProlist;
    LoveLayout love_layout;
    TextView tvSendMsg;
    TextView tvNoLive;
    ImageView iv_bg;
    RelativeLayout llNoLive;
    EditText etLiveComment;
    LinearLayout btnLiveCommtSend;
    LinearLayout llEditSend;
    TextView tvImTip1;
    TextView tvImTip2;
    TextView tvImTip3;
    TextView tvImTip4;
    ImageView btn_clear_secreen;
    TextView btn_live_prolist_close;
    TextView tv_login_im_failed;
    RelativeLayout fans_pic;
    ImageView btn_live_gift;
    ConstraintLayout llAnchorInfo;
    TextView tvAnchorPrefix;
    TextView tvAnchorIdCode;
    RelativeLayout rl_fensi_comming;
    ImageView iv_fensi_comming;
    TextView tv_fensi_comming;
    ImageView close_dialog;
    ImageView ivIntroProImg1;
    TextView tvIntroProSort1;
    RelativeLayout rlIntroPro1;
    ImageView ivIntroProImg2;
    TextView tvIntroProSort2;
    RelativeLayout rlIntroPro2;
    TextView tv_intro_pro_tag2;
    ImageView ivIntroProImg3;
    TextView tvIntroProSort3;
    RelativeLayout rlIntroPro3;
    TextView tv_intro_pro_tag3;
    TextView tvDialogCouponFace;
    TextView btnDialogCouponUse;
    TextView btnDialogCouponReceive;
    TextView tvDialogCouponCount;
    LinearLayout dialogLiveCouponDialog;
    TextView tvSubscribeCouponFaceMoney;
    TextView tvSubscribeCouponLimit;
    TextView tvSubscribeCouponName;
    TextView tvSubscribeCouponType;
    TextView tvSubscribeCouponUseDate;
    TextView btnDialogSubscribeBtn;
    RelativeLayout rl_subscribe_coupon_bg;
    LinearLayout dialogLiveCouponAutoSubscribe;
    TextView tvCouponLimitTimeCountNumber;
    RelativeLayout rlCouponLimitTimeCount;
    TextView tvCouponLimitTimeFaceMoney;
    TextView tvCouponLimitTimeLimit;
    TextView tvCouponLimitTimeName;
    TextView tvCouponLimitTimeType;
    TextView tvCouponLimitTimeUseDate;
    RelativeLayout rlCouponLimitTimeGetSuccess;
    LinearLayout rlCouponLimitTimeGetFailed;
    TextView btnCouponLimitTimeClose;
    RelativeLayout rlCouponLimitTimeGet;
    RelativeLayout dialogLiveCouponLimitTime;
    TextView tvLotteryCount;
    RelativeLayout btnStartLottery;
    LinearLayout btnWinLotteryAddressFill;
    LinearLayout ll_some_comming;
    TextView tvDialogLotteryStartShiFen;
    TextView tvDialogLotteryStartGeFen;
    TextView tvDialogLotteryStartShiMiao;
    TextView tvDialogLotteryStartGeMiao;
    TextView btnDialogLotterySignUp;
    RelativeLayout dialogLiveLotteryStart;
    TextView btn_dialog_lottery_title;
    TextView tvWinLotteryName;
    TextView tvWinLotteryNickname;
    TextView btnWinLotteryAddress;
    TextView btnWinLotteryAddressLatter;
    TextView tv_win_lottery_tip;
    TextView tvWinLotteryCode;
    RecyclerView rvWinLotteryList;
    CircularImage ivWinLotteryUserIcon;
    RelativeLayout dialogLiveLotteryWin;
    TextView tvLotteryWinAddressCode;
    TextView mTitle;
    TextView mGoaddress;
    CircularImage mCimgIcon;
    TextView mTvMsgLuckly;
    TextView more_list;
    LinearLayout mHuojiangList;
    TextView mHuojiangTitle;
    ConstraintLayout dialogLiveLotteryWinAddress;
    RecyclerView rvFailLotteryWinList;
    RelativeLayout dialogFailLotteryList;
    LinearLayout layLiveGoodsInfo;
    ConstraintLayout layLiveGoodSingle;
    ImageView ivLiveGoodPic;
    TextView tvLiveGoodName;
    TextView tvLiveGoodPrice;
    ImageView ivLiveGoodAdd;
    TextView go_recharge;
    TextView num1;
    TextView other;
    TextView num50;
    TextView num666;
    LinearLayout layLiveGoodsList;
    RecyclerView rcvLiveGoodList;
    LinearLayout llGoodsListMore;
    TextView tvLiveMoreCount;
    TextView toolbox_tv_gift_num;
    LinearLayout mFensiList;
    LinearLayout mFensiView;
    RecyclerView mRcvFensi;
    View view_fensi_out;
    RewardLayout mRewardLayout;
    View reward_container;
    View view_reward_container;
    GifImageView ivMgif;
    SVGAImageView ivMSvga;
    View sendExtend;
    ViewPager vp_reward;
    LinearLayout dots_container_reward;
    TextView tv_cion;
    TextView tv_cion_title;

    /** True while a gift's SVGA animation plays; SvgaFinishListener clears it. */
    boolean isPlaySvga;
    /**
     * Read from the live_id extra in initGui and sent with every request below.
     */
    private String liveId;
    private LiveController controller;
    /**
     * Refilled in place by the getLivePro answer; productAdapter and goProduct read it by
     * position.
     */
    private final List<ProductListBean> products = new ArrayList<>();
    private LiveListProRvAdap productAdapter;
    /**
     * The chat rows, read by the comment list's adapter; showInfo replaces them on each refresh.
     */
    private final List<String> lines = new ArrayList<>();
    private final List<String> fansLines = new ArrayList<>();
    /**
     * The win list and the fail list each have their own LineAdapter over this one list, so
     * showDraw notifies only the one it shows.
     */
    private final List<String> winLines = new ArrayList<>();
    /**
     * The gift JSON objects in the same order as the gift grid's rows, so a grid position picks
     * its object here.
     */
    private final List<JsonObject> giftList = new ArrayList<>();
    private LineAdapter giftAdapter;
    /**
     * Null until getLiveDetail answers with a non-null detail; follow, the fans tap and the coupon
     * tap need it.
     */
    private LiveDetail detail;
    /**
     * The first coupon of the coupon list, or null when there is none; takeCoupon reads its
     * coupon_id and replaces it with the server's answer.
     */
    private JsonObject coupon;
    /**
     * The first draw record, or null. Its draw_id goes with the sign-up, end and address requests,
     * and sign-up sets its is_enroll locally.
     */
    private JsonObject draw;
    /**
     * The gift last tapped in the grid; sendGift refuses to send while it is null.
     */
    private JsonObject gift;
    /**
     * The gift count; it stays 1 until a count button or the custom count changes it.
     */
    private int giftNum = 1;
    /**
     * Created once by startDrawCountdown and kept afterwards, so later taps on the draw button do
     * not start a second timer.
     */
    private CountDownTimer drawTimer;
    /**
     * Bound to the main looper, so poll runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes once, then reposts itself 3000 ms later. onResume starts the chain, and onPause
     * removes the pending post, which ends it.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            refreshInfo();
            handler.postDelayed(this, 3000);
        }
    };

    /** A list of text lines, one TextView row each; a tap goes to the ItemClick. */
    static class LineAdapter extends RvRowAdapter<String> {
        LineAdapter(List<String> list) {
            super(list, R.layout.item_live_line);
        }

        void setItemClick(ItemClick click) {
            itemClick = click;
        }

        /**
         * Writes the item's text into the row's single TextView; nothing else in the row changes.
         */
        @Override
        protected void bind(View row, int position, String item) {
            ((TextView) row.findViewById(R.id.tv_live_line)).setText(item);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }

    @Override
    protected void initGui() {
        // Must run first, because every view field used below is null until it is bound.
        ButterKnife.bind(this);
        liveId = getIntent().getStringExtra("live_id");
        // The cover_img extra fills the background before any request returns.
        Glide.with(this).load(getIntent().getStringExtra("cover_img")).into(iv_bg);
        controller = new LiveController();
        productAdapter = new LiveListProRvAdap(products, this, LiveListProRvAdap.type_living);
        rvLivePro.setLayoutManager(new LinearLayoutManager(this));
        rvLivePro.setAdapter(productAdapter);
        // Each list gets its own LineAdapter over a list that later callbacks refill in place and
        // then notify.
        list(rvLiveComment, new LineAdapter(lines));
        list(mRcvFensi, new LineAdapter(fansLines));
        list(rvWinLotteryList, new LineAdapter(winLines));
        list(rvFailLotteryWinList, new LineAdapter(winLines));
        // The gift grid is built in code with four cells per row and is shown as the only page of
        // vp_reward.
        RecyclerView gifts = new RecyclerView(this);
        // Starts empty; loadGifts gives it the gift names each time the gift panel opens.
        giftAdapter = new LineAdapter(new ArrayList<>());
        gifts.setLayoutManager(new GridLayoutManager(this, 4));
        gifts.setAdapter(giftAdapter);
        vp_reward.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the grid built above to the pager and returns it as the page's key, which
                // isViewFromObject compares by identity.
                container.addView(gifts);
                return gifts;
            }
        });
    }

    /**
     * A vertical list layout plus the adapter; used for the four text lists.
     */
    private void list(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        // Both the shopping tap and the detail tap open the product detail; the video tap does
        // nothing here.
        productAdapter.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View v, int position) {
                goProduct(position);
            }

            @Override
            public void goLiveVideo(View v, int position) {
            }

            @Override
            public void goProDetail(View v, int position) {
                goProduct(position);
            }
        });
        // Selecting a gift writes its name and the current count; for example, Rose with count 50
        // shows Rose x50.
        giftAdapter.setItemClick((view, position) -> {
            gift = giftList.get(position);
            toolbox_tv_gift_num.setText(gift.get("name").getAsString() + " x" + giftNum);
        });
        // A tap outside the fans panel hides it.
        view_fensi_out.setOnClickListener(v -> mFensiView.setVisibility(View.GONE));
    }

    /**
     * Ignores positions past the end, which the three fixed intro slots can produce: with two
     * products, the third slot maps to 2 and does nothing.
     */
    private void goProduct(int position) {
        if (position >= products.size()) return;
        ProductListBean product = products.get(position);
        display.goProDetail(product.getProduct_id(), product.getName(), liveId);
    }

    /**
     * Sends four requests that do not depend on each other, so their answers can arrive in any
     * order and each fills its own part of the screen. Failures of the draw and coupon requests
     * are silent; the other two show a toast.
     */
    @Override
    protected void initData() {
        controller.getLiveDetail(liveId, new IServiece.ILiveDetail() {
            @Override
            public void onSuccess(LiveDetail d, List<ProductListBean> recommend, List<ProductListBean> guide, List<LiveDraw> draws) {
                // A null detail leaves every view and the detail field as they were.
                if (d == null) return;
                detail = d;
                Glide.with(LiveWatchActivity.this).load(d.getAvatar()).into(ivLiveIcon);
                tvLiveNickname.setText(d.getNickname());
                tv_title1.setText(d.getTitle());
                tvAnchorIdCode.setText(d.getAnchor_id());
                tvLiveAudienceNum.setText(d.getView_num() + "人观看");
                tvLiveZanCount.setText(String.valueOf(d.getLike_num()));
                btn_living_subscribe_anchor.setText(d.getSubscribe() == 1 ? "已关注" : "+ 关注");
                // Status 1 counts as live. Any other status shows the no-live panel: status 0 with
                // the start time, and any other value as ended.
                if (!"1".equals(d.getStatus())) {
                    llNoLive.setVisibility(View.VISIBLE);
                    tvNoLive.setText("0".equals(d.getStatus()) ? "直播未开始，开播时间 " + d.getLive_time() : "直播已结束");
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
        // The draw is read from the same detail answer, as JSON: LiveDraw carries no fields.
        controller.send(ServiceUrlManager.get_live_detail, new IServiece.IJson() {
            @Override
            public void success(JsonObject msg) {
                JsonArray draws = msg.getAsJsonArray("live_draw_record");
                // Only the first record counts; an empty or missing array leaves draw null and
                // hides the lottery button.
                draw = draws != null && draws.size() > 0 ? draws.get(0).getAsJsonObject() : null;
                // The lottery button shows only while the draw's status is 0.
                btnStartLottery.setVisibility(draw != null && draw.get("status").getAsInt() == 0 ? View.VISIBLE : View.GONE);
                if (draw != null) tvLotteryCount.setText(draw.get("prize").getAsString());
            }

            @Override
            public void faied(String msg) {
            }
        }, "live_id", liveId);
        controller.getLivePro(liveId, new IServiece.ILivePro() {
            @Override
            public void onSuccess(LivePro livePro) {
                products.clear();
                if (livePro != null && livePro.getList() != null) products.addAll(livePro.getList());
                // Both counts come from the same list size; for example, 3 products put 3 on the
                // badge and 3 in the panel title.
                tvLiveShowProCount.setText(String.valueOf(products.size()));
                tv_living_pro_count.setText("全部商品(" + products.size() + ")");
                productAdapter.setList(products);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
        controller.send(ServiceUrlManager.get_live_coupon_list, new IServiece.IJson() {
            @Override
            public void success(JsonObject msg) {
                JsonArray list = msg.getAsJsonArray("list");
                // Only the first coupon is used; an empty list hides the coupon button and skips
                // showCoupon.
                coupon = list.size() > 0 ? list.get(0).getAsJsonObject() : null;
                btnGetCoupon.setVisibility(coupon != null ? View.VISIBLE : View.GONE);
                if (coupon != null) showCoupon(coupon);
            }

            @Override
            public void faied(String msg) {
            }
        }, "live_id", liveId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses post rather than postDelayed, so the first refresh runs right away when the screen
        // comes back.
        handler.post(poll);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending post stops the loop, because poll reposts itself only when it runs.
        handler.removeCallbacks(poll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so that onFinish does not send END_DRAW after the screen is
        // destroyed.
        if (drawTimer != null) drawTimer.cancel();
    }

    /** Sends to a live URL; a failure is shown as a toast. */
    private void send(String url, Consumer<JsonObject> then, String... pairs) {
        // pairs alternate key and value, for example "live_id", liveId; the success body goes to
        // then unchanged.
        controller.send(url, new IServiece.IJson() {
            @Override
            public void success(JsonObject msg) {
                then.accept(msg);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        }, pairs);
    }

    /** The room's likes, viewers and chat lines (Tencent IM's group in the real service). */
    private void refreshInfo() {
        // The answer goes to showInfo, which updates the likes and rewrites all chat rows.
        send(ServiceUrlManager.get_live_info, this::showInfo, "live_id", liveId);
    }

    /**
     * Replaces the whole chat list with msg_list, one row each of nickname, full-width colon and
     * content, then notifies the comment list. The send-message answer also comes through here.
     */
    private void showInfo(JsonObject info) {
        tvLiveZanCount.setText(info.get("like_num").getAsString());
        lines.clear();
        for (JsonElement line : info.getAsJsonArray("msg_list")) {
            lines.add(line.getAsJsonObject().get("nickname").getAsString() + "：" + line.getAsJsonObject().get("content").getAsString());
        }
        rvLiveComment.getAdapter().notifyDataSetChanged();
    }

    private void showCoupon(JsonObject c) {
        // Fills the coupon dialog and the follow-to-receive dialog from the same object; for
        // example, face_money 5, limit_money 50 and left 3 give ￥5 and the spend-50 text with 3
        // left.
        tvDialogCouponFace.setText("￥" + c.get("face_money").getAsString());
        tvDialogCouponCount.setText("满" + c.get("limit_money").getAsString() + "可用，剩余" + c.get("left").getAsString() + "张");
        tvSubscribeCouponFaceMoney.setText("￥" + c.get("face_money").getAsString());
        tvSubscribeCouponLimit.setText("满" + c.get("limit_money").getAsString() + "可用");
        tvSubscribeCouponName.setText(c.get("name").getAsString());
        // is_get 1 swaps the receive button for the use button.
        boolean got = c.get("is_get").getAsInt() == 1;
        btnDialogCouponReceive.setVisibility(got ? View.GONE : View.VISIBLE);
        btnDialogCouponUse.setVisibility(got ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a non-null coupon; both callers reach it only after the receive tap has checked for
     * one. The answer replaces coupon, so the dialog shows the coupon's new state, such as is_get.
     */
    private void takeCoupon() {
        send(ServiceUrlManager.getSubscribeCoupon, c -> {
            coupon = c;
            showCoupon(c);
            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
            ToastTools.showShort("领取成功");
        }, "live_id", liveId, "coupon_id", coupon.get("coupon_id").getAsString());
    }

    /** follow: the wanted state; then runs after the server agreed. */
    private void follow(int follow, Runnable then) {
        // detail must be non-null. The subscribe tap checks for it, and the follow dialog opens
        // only from the receive tap, which checks it too.
        controller.subAnchor(liveId, detail.getAnchor_id(), follow, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                // Updates the local state so the next tap on the follow button asks for the
                // opposite.
                detail.setSubscribe(follow);
                btn_living_subscribe_anchor.setText(follow == 1 ? "已关注" : "+ 关注");
                // then runs only after success, so the coupon is taken only once the follow is
                // accepted.
                if (then != null) then.run();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /** The draw's countdown in the four digit views, then end_draw when it runs out. */
    private void startDrawCountdown() {
        // Does nothing while a timer exists, so reopening the dialog keeps the first countdown.
        if (drawTimer != null) return;
        // Runs for the draw's seconds converted to milliseconds, ticking once a second.
        drawTimer = new CountDownTimer(draw.get("seconds").getAsLong() * 1000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up, so the display never shows less time than remains. For example,
                // 65,400 ms left gives s = 66 and the digits 0, 1, 0, 6, read as 01:06. The
                // tens-of-minutes digit s / 600 covers up to 99:59.
                long s = (left + 999) / 1000;
                tvDialogLotteryStartShiFen.setText(String.valueOf(s / 600));
                tvDialogLotteryStartGeFen.setText(String.valueOf(s / 60 % 10));
                tvDialogLotteryStartShiMiao.setText(String.valueOf(s % 60 / 10));
                tvDialogLotteryStartGeMiao.setText(String.valueOf(s % 10));
            }

            @Override
            public void onFinish() {
                // When the time runs out, the draw is ended on the server and its result is shown.
                send(ServiceUrlManager.END_DRAW, LiveWatchActivity.this::showDraw, "live_id", liveId, "draw_id", draw.get("draw_id").getAsString());
            }
        }.start();
    }

    /**
     * Closes the start dialog and hides the lottery button, then fills winLines with the winners'
     * nicknames. is_win 1 opens the win dialog with the prize and the same win code in two places;
     * any other value opens the fail list.
     */
    private void showDraw(JsonObject result) {
        dialogLiveLotteryStart.setVisibility(View.GONE);
        btnStartLottery.setVisibility(View.GONE);
        winLines.clear();
        for (JsonElement w : result.getAsJsonArray("list")) winLines.add(w.getAsJsonObject().get("nickname").getAsString());
        if (result.get("is_win").getAsInt() == 1) {
            tvWinLotteryName.setText(result.get("prize").getAsString());
            tvWinLotteryNickname.setText("恭喜您中奖");
            tvWinLotteryCode.setText(result.get("win_code").getAsString());
            tvLotteryWinAddressCode.setText(result.get("win_code").getAsString());
            dialogLiveLotteryWin.setVisibility(View.VISIBLE);
            rvWinLotteryList.getAdapter().notifyDataSetChanged();
        } else {
            dialogFailLotteryList.setVisibility(View.VISIBLE);
            rvFailLotteryWinList.getAdapter().notifyDataSetChanged();
        }
    }

    /** The prize address: a pick from the address list comes back with result 88. */
    private void pickAddress() {
        Intent intent = new Intent(this, SwitchAddressActivity.class);
        intent.putExtra("TheWinningDetailAct", "TheWinningDetailAct");
        startActivityForResult(intent, 88);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code are 88, data is present and
        // there is a draw, whose draw_id is sent with the address.
        if (requestCode != 88 || resultCode != 88 || data == null || draw == null) return;
        // Sends the picked address's id, name, province, city, area and address from the result
        // extras. On success the win dialog closes and the address dialog shows the name and
        // address.
        send(ServiceUrlManager.winLotteryAddr, msg -> {
            ToastTools.showShort(msg.get("msg").getAsString());
            dialogLiveLotteryWin.setVisibility(View.GONE);
            mTitle.setText("领奖信息");
            mTvMsgLuckly.setText(data.getStringExtra("NAME") + " " + data.getStringExtra("ADDRESS"));
            dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
        }, "live_id", liveId, "draw_id", draw.get("draw_id").getAsString(), "address_id", data.getStringExtra("ADDRESS_ID"),
                "name", data.getStringExtra("NAME"), "province", data.getStringExtra("PROVINCE"), "city", data.getStringExtra("CITY"),
                "area", data.getStringExtra("AREA"), "address", data.getStringExtra("ADDRESS"));
    }

    /**
     * Called each time the gift panel opens, so the balance and the gift list are current.
     * giftList and names are filled in the same order, which lets a grid position pick its gift.
     */
    private void loadGifts() {
        send(ServiceUrlManager.GET_LIVE_REWARD, msg -> {
            tv_cion.setText(msg.get("coin").getAsString());
            tv_cion_title.setText(msg.get("coin_name").getAsString());
            giftList.clear();
            List<String> names = new ArrayList<>();
            for (JsonElement g : msg.getAsJsonArray("list")) {
                giftList.add(g.getAsJsonObject());
                // Each cell shows the gift name and its coin price on two lines.
                names.add(g.getAsJsonObject().get("name").getAsString() + "\n" + g.getAsJsonObject().get("coin").getAsString());
            }
            giftAdapter.setList(names);
        }, "live_id", liveId);
    }

    /**
     * With no gift chosen the label is only the count, for example x50.
     */
    private void showGiftNum(int num) {
        giftNum = num;
        toolbox_tv_gift_num.setText((gift == null ? "" : gift.get("name").getAsString() + " ") + "x" + giftNum);
    }

    private void sendGift() {
        if (gift == null) {
            ToastTools.showShort("请选择礼物");
            return;
        }
        // Sends the chosen gift's id and giftNum; the answer carries the new coin balance.
        send(ServiceUrlManager.sendGif, msg -> {
            tv_cion.setText(msg.get("coin").getAsString());
            ToastTools.showShort("送出 " + msg.get("gift_name").getAsString() + " x" + msg.get("num").getAsString());
            String svga = msg.get("svga").getAsString();
            // The animation plays only when the answer names one and none is running, so quick
            // repeated sends do not stack animations.
            if (!svga.isEmpty() && !isPlaySvga) playSvga(svga);
        }, "live_id", liveId, "gift_id", gift.get("gift_id").getAsString(), "num", String.valueOf(giftNum));
    }

    private void playSvga(String url) {
        // Set before the asynchronous load, so a send during loading does not start a second
        // animation; a load error clears it.
        isPlaySvga = true;
        Observable.<SVGADrawable>create(emitter -> new CacheUtils(this).getSVGADrawable(url, new DrawableEmitterListener(this, emitter)))
                .subscribe(drawable -> {
                    ivMSvga.setVisibility(View.VISIBLE);
                    ivMSvga.setImageDrawable(drawable);
                    // Plays the animation once.
                    ivMSvga.setLoops(1);
                    ivMSvga.setCallback(new SvgaFinishListener(this, ivMSvga));
                    ivMSvga.startAnimation();
                }, error -> isPlaySvga = false);
    }

    private void showFans() {
        // The panel shows at once; its rows arrive with the answer, each with a nickname and a
        // coin count.
        mFensiView.setVisibility(View.VISIBLE);
        send(ServiceUrlManager.GET_REWARD_LIST, msg -> {
            fansLines.clear();
            for (JsonElement f : msg.getAsJsonArray("list")) {
                fansLines.add(f.getAsJsonObject().get("nickname").getAsString() + "  " + f.getAsJsonObject().get("coin").getAsString());
            }
            mRcvFensi.getAdapter().notifyDataSetChanged();
        }, "live_id", liveId);
    }

    /**
     * Dispatches taps by view id; ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_live_clos) {
            finish();
        } else if (id == R.id.btn_live_share) {
            PlatformUtil.shareLive(this);
        } else if (id == R.id.iv_live_icon) {
            llAnchorInfo.setVisibility(View.VISIBLE);
        } else if (id == R.id.close_dialog) {
            llAnchorInfo.setVisibility(View.GONE);
        } else if (id == R.id.btn_living_subscribe_anchor) {
            // Asks for the opposite of the current follow state: following (1) asks for 0, and any
            // other value asks for 1.
            if (detail != null) follow(detail.getSubscribe() == 1 ? 0 : 1, null);
        } else if (id == R.id.btn_live_zan) {
            // Shows the like count from the answer instead of adding one locally.
            send(ServiceUrlManager.set_live_like, msg -> tvLiveZanCount.setText(msg.get("like_num").getAsString()), "live_id", liveId);
        } else if (id == R.id.tv_send_msg) {
            llEditSend.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_live_commt_send) {
            // Blank or whitespace-only text is refused with a toast; otherwise the trimmed text is
            // sent.
            String text = etLiveComment.getText().toString().trim();
            if (text.isEmpty()) {
                ToastTools.showShort("请输入内容");
                return;
            }
            // The answer is read as room info, so the new chat line shows without waiting for the
            // next poll.
            send(LiveController.SEND_MSG, info -> {
                etLiveComment.setText("");
                llEditSend.setVisibility(View.GONE);
                showInfo(info);
            }, "live_id", liveId, "content", text);
        } else if (id == R.id.btn_live_pro_show || id == R.id.iv_live_good_add || id == R.id.ll_live_goods_list_more
                || id == R.id.btn_dialog_coupon_use) {
            // Opening the product panel also closes the coupon dialog, so the coupon's use button
            // leads straight to the products.
            dialogLiveCouponDialog.setVisibility(View.GONE);
            llLiveProlist.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_intro_pro1 || id == R.id.rl_intro_pro2 || id == R.id.rl_intro_pro3) {
            // The intro slots map to product positions 0, 1 and 2; goProduct skips a slot that has
            // no product.
            goProduct(id == R.id.rl_intro_pro1 ? 0 : id == R.id.rl_intro_pro2 ? 1 : 2);
        } else if (id == R.id.btn_live_prolist_close || id == R.id.ll_live_prolist) {
            llLiveProlist.setVisibility(View.GONE);
        } else if (id == R.id.btn_clear_secreen) {
            // Toggles the overlay view between shown and hidden.
            rl_live_view.setVisibility(rl_live_view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_get_coupon) {
            dialogLiveCouponDialog.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_dialog_coupon_receive) {
            if (coupon == null || detail == null) return;
            // A coupon that requires following opens the follow dialog while the user does not
            // follow; otherwise it is taken at once.
            if (coupon.get("need_subscribe").getAsInt() == 1 && detail.getSubscribe() != 1) {
                dialogLiveCouponAutoSubscribe.setVisibility(View.VISIBLE);
            } else {
                takeCoupon();
            }
        } else if (id == R.id.btn_dialog_subscribe_btn) {
            // Follows first and takes the coupon only if the follow succeeds.
            follow(1, this::takeCoupon);
        } else if (id == R.id.btn_start_lottery) {
            if (draw == null) return;
            // Fills the start dialog from draw and starts the countdown the first time.
            btn_dialog_lottery_title.setText(draw.get("prize").getAsString());
            btnDialogLotterySignUp.setText(draw.get("is_enroll").getAsInt() == 1 ? "已报名" : "立即报名");
            dialogLiveLotteryStart.setVisibility(View.VISIBLE);
            startDrawCountdown();
        } else if (id == R.id.btn_dialog_lottery_sign_up) {
            // Marks the draw as enrolled locally, so the next opening of the start dialog shows
            // the signed-up text.
            send(ServiceUrlManager.signUpLottery, msg -> {
                ToastTools.showShort(msg.get("msg").getAsString());
                btnDialogLotterySignUp.setText("已报名");
                draw.addProperty("is_enroll", 1);
            }, "live_id", liveId, "draw_id", draw.get("draw_id").getAsString());
        } else if (id == R.id.btn_win_lottery_address || id == R.id.btn_win_lottery_address_fill || id == R.id.tv_goaddress) {
            pickAddress();
        } else if (id == R.id.btn_luck_clos) {
            dialogLiveLotteryWinAddress.setVisibility(View.GONE);
        } else if (id == R.id.fans_pic) {
            // A fan goes straight to the fans panel. A non-fan first becomes a fan, and the local
            // flag is then set so the next tap skips that request.
            if (detail == null) return;
            if (detail.getIs_fans() == 1) {
                showFans();
            } else {
                send(ServiceUrlManager.become_fans, msg -> {
                    ToastTools.showShort(msg.get("msg").getAsString());
                    detail.setIs_fans(1);
                    showFans();
                }, "live_id", liveId);
            }
        } else if (id == R.id.btn_live_gift) {
            reward_container.setVisibility(View.VISIBLE);
            // The panel shows first; the balance and the gifts load afterwards.
            loadGifts();
        } else if (id == R.id.view_reward_container) {
            reward_container.setVisibility(View.GONE);
        } else if (id == R.id.num1 || id == R.id.num50 || id == R.id.num666) {
            // Preset counts of 1, 50 and 666.
            showGiftNum(id == R.id.num1 ? 1 : id == R.id.num50 ? 50 : 666);
        } else if (id == R.id.other) {
            EditText count = new EditText(this);
            count.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Digits only and at most four of them, so the count is between 0 and 9999 and
            // parseInt cannot overflow; an empty box keeps the current count.
            count.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
            new AlertDialog.Builder(this).setTitle("赠送数量").setView(count).setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (count.length() > 0) showGiftNum(Integer.parseInt(count.getText().toString()));
                    }).show();
        } else if (id == R.id.send_extend) {
            sendGift();
        } else if (id == R.id.go_recharge) {
            startActivity(new Intent(this, CoinActivity.class));
        } else if (id == R.id.dialog_live_coupon_dialog || id == R.id.dialog_live_coupon_auto_subscribe
                || id == R.id.dialog_live_lottery_start || id == R.id.dialog_live_lottery_win_address
                || id == R.id.dialog_fail_lottery_list) {
            // These ids are the dialogs themselves, so a tap on a backdrop hides the view that was
            // tapped.
            view.setVisibility(View.GONE);
        } else if (id == R.id.dialog_live_coupon_limit_time || id == R.id.btn_coupon_limit_time_close) {
            // The limited-time coupon dialog closes from either its backdrop or its close button.
            dialogLiveCouponLimitTime.setVisibility(View.GONE);
        } else if (id == R.id.dialog_live_lottery_win || id == R.id.btn_win_lottery_address_latter) {
            dialogLiveLotteryWin.setVisibility(View.GONE);
        }
    }
}
