package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.activity.base.ExtrasActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;
import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room of live_id, entered with its cover_img. The cover fills the background; the
 * anchor's icon, name and follow state come from getLiveDetail, and the room's products from
 * getLivePro (their count, and the product panel). Video and chat run on Tencent's live services,
 * which this build does not have, so the room shows no stream and no messages. Panels and
 * dialogs close when their close button or backdrop is tapped.
 */
public class LiveWatchActivity extends BABaseActivity {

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
    private String liveId;
    private LiveController controller;
    private final List<ProductListBean> products = new ArrayList<>();
    private LiveListProRvAdap productAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        liveId = getIntent().getStringExtra("live_id");
        ((TextView) findViewById(R.id.tv_extras)).setText(ExtrasActivity.describe(getIntent().getExtras()));
        Glide.with(this).load(getIntent().getStringExtra("cover_img")).into(iv_bg);
        controller = new LiveController();
        productAdapter = new LiveListProRvAdap(products, this, LiveListProRvAdap.type_living);
        rvLivePro.setLayoutManager(new LinearLayoutManager(this));
        rvLivePro.setAdapter(productAdapter);
    }

    @Override
    protected void initAction() {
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
    }

    private void goProduct(int position) {
        ProductListBean product = products.get(position);
        display.goProDetail(product.getProduct_id(), product.getName(), liveId);
    }

    @Override
    protected void initData() {
        controller.getLiveDetail(liveId, new IServiece.ILiveDetail() {
            @Override
            public void onSuccess(LiveDetail detail, List<ProductListBean> recommend, List<ProductListBean> guide, List<LiveDraw> draws) {
                if (detail == null) return;
                Glide.with(LiveWatchActivity.this).load(detail.getAvatar()).into(ivLiveIcon);
                tvLiveNickname.setText(detail.getNickname());
                btn_living_subscribe_anchor.setText(detail.getSubscribe() == 1 ? "已关注" : "+ 关注");
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
        controller.getLivePro(liveId, new IServiece.ILivePro() {
            @Override
            public void onSuccess(LivePro livePro) {
                products.clear();
                if (livePro != null && livePro.getList() != null) products.addAll(livePro.getList());
                tvLiveShowProCount.setText(String.valueOf(products.size()));
                tv_living_pro_count.setText("全部商品(" + products.size() + ")");
                productAdapter.setList(products);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_live_clos) {
            finish();
        } else if (id == R.id.btn_live_share) {
            display.shareLive(liveId);
        } else if (id == R.id.btn_live_pro_show || id == R.id.iv_live_good_add || id == R.id.ll_live_goods_list_more) {
            llLiveProlist.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_live_prolist_close || id == R.id.ll_live_prolist) {
            llLiveProlist.setVisibility(View.GONE);
        } else if (id == R.id.btn_clear_secreen) {
            rl_live_view.setVisibility(rl_live_view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_send_msg) {
            llEditSend.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_live_gift) {
            reward_container.setVisibility(View.VISIBLE);
        } else if (id == R.id.view_reward_container) {
            reward_container.setVisibility(View.GONE);
        } else if (id == R.id.go_recharge) {
            startActivity(new Intent(this, CoinActivity.class));
        } else if (id == R.id.dialog_live_coupon_dialog || id == R.id.dialog_live_coupon_auto_subscribe
                || id == R.id.dialog_live_lottery_start || id == R.id.dialog_live_lottery_win_address
                || id == R.id.dialog_fail_lottery_list) {
            view.setVisibility(View.GONE);
        } else if (id == R.id.dialog_live_coupon_limit_time || id == R.id.btn_coupon_limit_time_close) {
            dialogLiveCouponLimitTime.setVisibility(View.GONE);
        } else if (id == R.id.dialog_live_lottery_win || id == R.id.btn_win_lottery_address_latter) {
            dialogLiveLotteryWin.setVisibility(View.GONE);
        }
    }
}
