/*
 * Builds a share poster in one of three panels (live stream, a single product taken from intent
 * extras, or a default panel filled from the server) and loads a QR-code image into it, so the
 * user can save the poster or share it to WeChat. initData picks the panel from the intent, then
 * starts two requests on the controller created in initAction: getShareMsg fills the default panel
 * and getAppQrCode loads one URL into all three QR views. The progress dialog opened by
 * getShareMsg is closed by the QR callback or by a poster-message failure. Saving and sharing both
 * render rl_pic0 to an image and then report a score task.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.RoundedCornersTransform;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.util.RequestBusApi;

public class SharePosterActivity extends BABaseActivity {
    @BindView(R.id.iv_product_icon)
    ImageView ivProductIcon;
    @BindView(R.id.iv_head_icon)
    CircularImage ivHeadIcon;
    @BindView(R.id.tv_produce_name)
    TextView tvProduceName;
    @BindView(R.id.tv_special_price)
    TextView tvSpecialPrice;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Saved to the gallery and drawn into the shared bitmap by the save and share actions.
     */
    @BindView(R.id.rl_pic0)
    LinearLayout rl_pic0;
    /**
     * rlPic, rlPic2 and rlPic3 are the three poster panels; initData makes exactly one of them
     * visible and hides the other two.
     */
    @BindView(R.id.rl_pic)
    LinearLayout rlPic;
    @BindView(R.id.btn_save_pic)
    TextView btnSavePic;
    @BindView(R.id.btn_share_pic)
    TextView btnSharePic;
    @BindView(R.id.iv_head_icon1)
    CircularImage ivHeadIcon1;
    @BindView(R.id.tv_user_name1)
    TextView tvUserName1;
    @BindView(R.id.iv_product_icon1)
    ImageView ivProductIcon1;
    @BindView(R.id.tv_produce_name1)
    TextView tvProduceName1;
    @BindView(R.id.tv_special_price1)
    TextView tvSpecialPrice1;
    @BindView(R.id.iv_qr_code1)
    CircularImage ivQrCode1;
    @BindView(R.id.rl_pic2)
    LinearLayout rlPic2;
    @BindView(R.id.rl_live_bg)
    RelativeLayout rl_live_bg;

    @BindView(R.id.iv_product_icon3)
    ImageView ivProductIcon3;
    @BindView(R.id.iv_head_icon3)
    CircularImage ivHeadIcon3;
    @BindView(R.id.tv_user_name3)
    TextView tvUserName3;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_live_intro)
    TextView tv_live_intro;
    @BindView(R.id.iv_qr_code3)
    CircularImage ivQrCode3;
    @BindView(R.id.rl_pic3)
    LinearLayout rlPic3;
    @BindView(R.id.iv_store_logo)
    CircularImage ivStoreLogo;
    @BindView(R.id.btn_book_back)
    ImageView btn_book_back;
    /**
     * Stays null until initAction runs; both requests in initData go through it, so initAction
     * must run before initData.
     */
    private NewGuideController controller;
    /**
     * Set in initData from intent extras; the product panel is chosen only when all three are
     * non-null.
     */
    private String proname;
    private String propic;
    private String proprice;
    /**
     * Intent extra keys; callers building the intent put values under these names.
     */
    public static String path_TAG = "path_TAG";
    public static String id_TAG = "id_TAG";
    public static String proname_TAG = "proname_TAG";
    public static String propic_TAG = "propic_TAG";
    public static String proprice_TAG = "proprice_TAG";

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        btnSavePic.setBackgroundColor(Constant.getMaincolor());
        btnSharePic.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        controller = new NewGuideController();

    }

    @Override
    protected void initData() {
        String path;
        // The extra is read twice; a missing extra falls through to the default path.
        if (getIntent().getStringExtra(path_TAG) != null) {
            path = getIntent().getStringExtra(path_TAG);
        } else {
            path = "pages/index/index";//分享首页
        }
        String id = getIntent().getStringExtra(id_TAG);
        // May be replaced with "live" below before it is sent with the QR request.
        String shareType = getIntent().getStringExtra("shareType");
        String activityType = getIntent().getStringExtra("activity_type");
        proname = getIntent().getStringExtra(proname_TAG);
        propic = getIntent().getStringExtra(propic_TAG);
        proprice = getIntent().getStringExtra(proprice_TAG);
        // The live check comes first, so a path such as "pages/liveVideoDetail" shows the live
        // panel even when all three product extras are present.
        if (path.contains("liveVideoDetail")) {
            rlPic3.setVisibility(View.VISIBLE);
            rlPic2.setVisibility(View.GONE);
            rlPic.setVisibility(View.GONE);
            // Live data comes from static LiveController fields, not from the intent, so those
            // fields must already be filled when this screen opens.
            Glide.with(activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new RoundedCornersTransform(this, 10, true, true, false,false))
                    .into(ivProductIcon3);
            SizeUtil.setHeight4(Constant.width, rl_live_bg);
            Glide.with(activity).load(LiveController.anchor_icon).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivHeadIcon3);
            tvUserName3.setText(LiveController.anchor_name);
            tvLiveTitle.setText(LiveController.live_title);
            // equals is called on the field itself, so live_time must be non-null here; an empty
            // value shows no text, and any other value gets the start-time label in front.
            tv_live_time.setText(LiveController.live_time.equals("") ? "" : "开播时间：" + LiveController.live_time);
            tv_live_intro.setText((LiveController.live_description.equals("") ? "" : LiveController.live_description));
            Glide.with(activity).load(LiveController.anchor_icon).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivStoreLogo);
            // The store name shown on the live panel comes from Constant, while the logo next to
            // it reuses the anchor icon.
            tvStoreName.setText(Constant.store_name);
            // Only the live branch overrides the type passed in the intent.
            shareType = "live";

        } else if (proname != null && propic != null && proprice != null) {
            rlPic.setVisibility(View.VISIBLE);
            rlPic2.setVisibility(View.GONE);
            rlPic3.setVisibility(View.GONE);
            Glide.with(activity).load(propic).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivProductIcon);
            tvProduceName.setText(proname);
            // A price that already holds a yen sign in either the full-width or half-width form is
            // shown unchanged; otherwise one is added, so "9.90" becomes "¥9.90" and "￥9.90" stays
            // as it is.
            tvSpecialPrice.setText((proprice.contains("￥") || proprice.contains("¥")) ? proprice : "¥" + proprice);

        } else {
            // The default panel starts empty here; setPoster fills its avatar, name and first
            // product when the poster message arrives.
            rlPic2.setVisibility(View.VISIBLE);
            rlPic.setVisibility(View.GONE);
            rlPic3.setVisibility(View.GONE);
        }

        // Both requests start at once and nothing orders their callbacks; setPoster and the QR
        // load write to different views, so either may finish first.
        getShareMsg();
        getAppQrCode(path, id, shareType, activityType);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_share_poster;
    }

    @OnClick({R.id.btn_save_pic, R.id.btn_share_pic, R.id.btn_book_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_book_back:
                finish();
                break;
            case R.id.btn_save_pic:
                // Saves with the flag set to true; the score request then runs whether or not the
                // save worked, its result is ignored, and an error shows an ApiError's own message
                // or else the exception message.
                SaveViewFile.saveImageToGallery(this, rl_pic0, true);
                RequestBusApi.Companion.getInstance().requestScoreTask(
                        Constant.ticket,
                        Constant.StoreId,
                        "2",
                        result -> null,
                        throwable -> {
                            if (throwable instanceof ApiError) {
                                ToastTools.showShort(((ApiError) throwable).getMsg());
                            } else {
                                ToastTools.showShort(throwable.getMessage());
                            }
                            return null;
                        });
                break;
            case R.id.btn_share_pic://分享的时候只分享这一部分的内容
                sharePic();
                break;
        }
    }

    private void sharePic() {
        // Saves the poster with the flag set to false, then draws rl_pic0 again into a separate
        // bitmap for WeChat. That view must already be laid out, because a zero width or height
        // makes createBitmap throw.
        SaveViewFile.saveImageToGallery(this, rl_pic0, false);
        // ARGB_4444 stores 16 bits per pixel, half the memory of ARGB_8888, at lower colour depth.
        Bitmap bitmap = Bitmap.createBitmap(rl_pic0.getWidth(), rl_pic0.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        rl_pic0.draw(canvas);
        PlatformUtil.sharePicWechat(this, bitmap);
        // Same score request and error toast as the save button.
        RequestBusApi.Companion.getInstance().requestScoreTask(
                Constant.ticket,
                Constant.StoreId,
                "2",
                result -> null,
                throwable -> {
                    if (throwable instanceof ApiError) {
                        ToastTools.showShort(((ApiError) throwable).getMsg());
                    } else {
                        ToastTools.showShort(throwable.getMessage());
                    }
                    return null;
                });
    }


    private void getShareMsg() {
        // The success path does not close the dialog; only a failure here or the QR callback does.
        showProgressDialog();
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg msg) {
                setPoster(msg);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

    private void setPoster(SharePosterMsg msg) {
        // A null message leaves every view in the default panel as it was.
        if (msg != null) {
            Glide.with(activity).load(msg.getAvatar()).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivHeadIcon);
            Glide.with(activity).load(msg.getAvatar()).placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivHeadIcon1);
            tvUserName1.setText(msg.getNickname() != null ? msg.getNickname() : "");
            // Only the first entry of new_products is shown; an empty or null list leaves the
            // product views untouched.
            if (msg.getNew_products() != null && msg.getNew_products().size() > 0) {
                ProductListBean productListBean = msg.getNew_products().get(0);
                if (productListBean != null) {
                    Glide.with(activity).load(productListBean.getImage()).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivProductIcon1);
                    tvProduceName1.setText(productListBean.getName() != null ? productListBean.getName() : "...");
                    // Unlike the product panel, the yen sign is always added here, so a price of
                    // "12" shows as "¥12", and a missing name or price shows "...".
                    tvSpecialPrice1.setText(productListBean.getPrice() != null ? "¥" + productListBean.getPrice() : "...");

                }

            }

        }

    }

    /**
     * One URL is loaded into the QR views of all three panels, so whichever panel is visible shows
     * the code. A null result loads nothing and leaves the dialog as it is.
     */
    private void getAppQrCode(String path, String id, String type, String activity_type) {
        controller.getAppUrl(path, id, type, activity_type, new IServiece.IString() {
            @Override
            public void success(String string) {
                if (string != null) {
                    hideProgressDialog();
                    Glide.with(activity).load(string).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivQrCode);
                    Glide.with(activity).load(string).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivQrCode1);
                    Glide.with(activity).load(string).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivQrCode3);
                }
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}
