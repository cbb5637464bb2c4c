/*
 * Runs the account-settings screen. It loads the signed-in user's profile from the server, fills
 * the name, level, inviter, invite-code, avatar and WeChat views, and sends taps to the name,
 * avatar, invite-code and agreement screens or to the logout dialog. WeChat binding is a chain:
 * authorize sends a request to the WeChat app, a "bindwx" EventBus string reaches refresh,
 * getAccessToken trades Constant.bindWxCode for a token and then for the WeChat profile, and
 * bindWX stores that profile on the server. Binding state is kept in Constant.wxAuthed and
 * Constant.wx_name, which getUserMsg, initData, refreshWxRow and bindWX read or write. initData
 * fills the list and adapter that initAction creates, so initAction must run first.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.EnvironmentCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.baidu.mapapi.BMapManager;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.UserSettingRvAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.entity.UserSetting;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.OkHttpUtils;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.universalimageloader.utils.L;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.ui.aty.AddInviteCodeAty;
import com.quaviren.jubao.ui.aty.SetUserAvatarAty;
import com.quaviren.jubao.ui.aty.SetUserNameAty;
import com.quaviren.jubao.ui.aty.WebAty;
import com.quaviren.jubao.ui.dialog.CheckLogoutDialog;
import com.quaviren.jubao.util.RequestBusApi;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingActivity extends BABaseActivity implements Handler.Callback {

    private static final String TAG = "UserSettingActivity";

    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.rv_user_setting)
    RecyclerView rvUserSetting;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.up_name)
    ImageView up_name;
    @BindView(R.id.tv_jibie)
    TextView tv_jibie;
    @BindView(R.id.tv_yqr)
    TextView tv_yqr;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_yqm)
    TextView tv_yqm;
    @BindView(R.id.ivUserIcon)
    CircularImage ivUserIcon;
    @BindView(R.id.ditu)
    ImageView ditu;
    //微信授权
    @BindView(R.id.setting_wx)
    TextView setting_wx;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.iv_yqr)
    ImageView iv_yqr;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    @BindView(R.id.privacy_agreement)
    TextView privacyAgreement;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Used only to fetch the personal-center profile in getUserMsg.
     */
    private UserController controller1;
    /**
     * Used only for the bindWxInfo call in bindWX.
     */
    private PublicController controller;
    /**
     * Built once in initAction; the logout button only shows it, and its right-hand button
     * performs the logout.
     */
    private CheckLogoutDialog checkLogoutDialog;

    MyHandler handler;

    class MyHandler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            msg.getData();
        }
    }

    /**
     * Row list shared with the adapter. initData puts the WeChat row at index 0 and the version
     * row at index 1. refreshWxRow and bindWX rewrite index 0 and rely on that position.
     */
    private List<UserSetting> settings;
    private UserSettingRvAdap adap;


    /**
     * Created on the first authorize call that finds WeChat installed, then reused for later
     * requests.
     */
    private IWXAPI api;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initGui() {
        // Registered here and unregistered in onDestroy, so refresh only receives "bindwx" while
        // this screen exists.
        EventBusUtil.register(this);
        webviewTitleText.setText("账户设置");
        controller = new PublicController();
        controller1 = new UserController();
        getUserMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume brings back changes made on the name, avatar or
        // invite-code screens after the user returns from them.
        getUserMsg();
    }

    @Override
    protected void initAction() {
        settings = new ArrayList<>();
        adap = new UserSettingRvAdap(this,settings);
        rvUserSetting.setLayoutManager(new LinearLayoutManager(activity));
        rvUserSetting.setAdapter(adap);

        checkLogoutDialog = new CheckLogoutDialog();
        // Logout clears the in-memory ticket and login flag and the stored ticket. It posts
        // "gohome" for other subscribers and then closes this screen. The listener's function type
        // needs a return value, so the lambda returns null.
        checkLogoutDialog.setOnRightClick(v -> {
            Constant.ticket = "";
            Constant.isLogin = false;
            SharedPreferenceUtil.setInfoToShared("ticket", null);
            EventBusUtil.sendEvent("gohome");
            finish();
            return null;
        });

        // Only position 0, the WeChat row, reacts to taps. Authorization starts when the list is
        // empty or when the row still shows "去绑定". Once bound, the row shows the nickname and taps
        // on it do nothing.
        adap.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (position == 0) {
                    if(settings == null || settings.size() <= 0){
                        authorize(new Wechat(activity));
                    }else{// 点击微信授权
                        if (settings.get(0).getSetting_msg().equals("去绑定")){
                            authorize(new Wechat(activity));
                        }
                    }
                }
            }
        });
        // Follows the same rule as the list row, but reads tv_wx's text. Empty text also starts
        // authorization. After binding, bindWX and refreshWxRow disable tv_wx.
        tv_wx.setOnClickListener(v->{
            String op_title = tv_wx.getText().toString().trim();
            if(TextUtils.isEmpty(op_title)){
                authorize(new Wechat(activity));
            }else {
                if (op_title.equals("去绑定")){
                    authorize(new Wechat(activity));
                }
            }
        });

        // The arrow icon uses the same test on tv_wx's text, so it still works after tv_wx is
        // disabled; by then the text is the nickname, so nothing happens.
        iv_wx.setOnClickListener(v -> {
            String op_title = tv_wx.getText().toString().trim();
            if(TextUtils.isEmpty(op_title)){
                authorize(new Wechat(activity));
            }else {
                if (op_title.equals("去绑定")){
                    authorize(new Wechat(activity));
                }

            }

        });

        // Both agreement links open WebAty and differ only in the TYPE extra: 6 here, 5 for the
        // privacy link.
        userAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(this,WebAty.class);
            intent.putExtra("TYPE", 6);
            startActivity(intent);
        });

        privacyAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(this,WebAty.class);
            intent.putExtra("TYPE", 5);
            startActivity(intent);
        });
    }

    @OnClick(2131297956)
    public void GetOnclick(View view) {
        view.getId();
    }

    /**
     * Dispatches the profile, inviter, avatar and logout views. Each pair of views, icon and text,
     * shares one branch.
     */
    @OnClick({R.id.btn_logout, R.id.iv_yqr, R.id.tv_yqr, R.id.ivUserIcon, R.id.tv_name, R.id.up_name, R.id.ditu})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.up_name:
            case R.id.tv_name:
                Intent intent = new Intent(this, SetUserNameAty.class);
                // The name screen receives the name currently shown, trimmed, as its "NAME" extra.
                intent.putExtra("NAME", tv_name.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.iv_yqr:
            case R.id.tv_yqr:
                // The add-invite screen opens only while no inviter is set, meaning the text is
                // empty or reads "去添加" as setUserData writes it. If an inviter nickname is shown,
                // the method returns early and nothing opens.
                if (!TextUtils.isEmpty(tv_yqr.getText().toString().trim())) {
                    if (!tv_yqr.getText().toString().trim().equals("去添加")) {
                        return;
                    }
                }
                startActivity(new Intent(this, AddInviteCodeAty.class));
                break;
            case R.id.ditu:
            case R.id.ivUserIcon:
                Intent intent1 = new Intent(this, SetUserAvatarAty.class);
                // share_img is the last avatar URL from setUserData; it is "" until a profile has
                // loaded.
                intent1.putExtra("IMG_URL", share_img);
                startActivity(intent1);
                break;
            case R.id.btn_logout:
                checkLogoutDialog.show(getSupportFragmentManager(), "");
                break;
        }

    }


    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CROP_REQUEST_CODE = 3;

    private String mCameraImagePath;
    private Uri mCameraUri;
    private File tempFile11;
    /**
     * Fixed once per instance. onActivityResult uses it to choose between showing the camera
     * result from mCameraUri and decoding it from mCameraImagePath.
     */
    private final boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; // 是否是Android 10以上手机

    /**
     * Inserts an empty row into MediaStore and returns its content Uri as a place for a photo to
     * be written. It uses the external images collection when external storage is mounted and the
     * internal one otherwise.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Builds a File object named by the yyyyMMdd_HHmmss pattern in the app's external pictures
     * directory, creating the directory when it is missing. The file itself is not created. It
     * returns null when that location is not mounted, so a caller must check for null.
     */
    private File createImageFile() throws IOException {
        // 创建用来保存照片的文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tmpFile = new File(storageDir, timeStamp);
        String state = EnvironmentCompat.getStorageState(tmpFile);
        // 通过判断外置存储设备的装载状态是否为MEDIA_MOUNTED，来确保外部存储可用
        return Environment.MEDIA_MOUNTED.equals(state) ? tmpFile : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0) {
            if (requestCode == 100) {
                L.e("相册");
                //获得图片的uri
                Uri originalUri = data.getData();
                Bitmap bitmap = null;
                try {
                    // The picked image is decoded at full size. On an IOException, which includes
                    // a missing file from openInputStream, the error is only printed and the
                    // avatar stays unchanged.
                    bitmap = BitmapFactory.decodeStream(getContentResolver()
                            .openInputStream(originalUri));
                    ivUserIcon.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == CAMERA_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    if (isAndroidQ) {
                        ivUserIcon.setImageURI(mCameraUri);
                        Log.e("wqeqweqw",mCameraUri+"1");

                    } else {
                        ivUserIcon.setImageBitmap(BitmapFactory.decodeFile(mCameraImagePath));
                        Log.e("wqeqweqw",mCameraImagePath+"2");
                    }
                }else {
                    // Any result other than RESULT_OK for the camera request is treated as a
                    // cancel.
                    Toast.makeText(this, "取消", Toast.LENGTH_LONG).show();
                }

            }


        }

    }

    private void toPicture() {
        // The system picker is filtered to images. Its request code 100 matches the gallery branch
        // in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 100);
        L.e("跳转相册成功");
    }





    private void getUserMsg() {
        // The progress dialog is hidden in both callbacks. A null profile only hides it and leaves
        // every view as it was.
        showProgressDialog();
        controller1.getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg user) {
                if (user != null) {
                    // setUserMsg must run before refreshWxRow: it updates Constant.wx_name, which
                    // refreshWxRow then shows on the bound row.
                    setUserMsg(user);
                    // An is_need_auth of 0 counts as bound; any other value counts as unbound and
                    // brings back the "去绑定" prompt.
                    Constant.wxAuthed = user.getIs_need_auth() == 0;
                    refreshWxRow();
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }
        });
    }

    private String share_img="";

    /**
     * The invite code is written only when it is non-blank, so a blank code leaves the previous
     * text in place.
     */
    private void setUserMsg(PersonalCenterMsg msg) {
        if (msg != null) {
            UserBean user = msg.getUser();
            if (msg.getInvite_code() != null && msg.getInvite_code().trim().length() > 0) {
                tv_yqm.setText(msg.getInvite_code());
            }
            if (user != null) {
                this.setUserData(user);
            }
        }
    }


    private void setUserData(UserBean user){
        if(user != null){
            // These globals are written before any view updates. refreshWxRow and initData read
            // wx_name for the bound WeChat row.
            Constant.wx_name = user.getWx_nickname();
            Constant.user_name = user.getNickname();
            share_img = user.getAvatar();
            // Glide loads through BMapManager's context rather than the activity. The icon mipmap
            // shows while loading and on failure.
            Glide.with(BMapManager.getContext()).load(user.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(ivUserIcon);
            tv_name.setText(user.getNickname() != null ? user.getNickname() : "");
            tv_jibie.setText(user.getDegree_name() != null ? user.getDegree_name() : "");
            // With an inviter nickname, the text is grey and the arrow is hidden. Without one, the
            // text is "去添加" in red and the arrow is visible; onViewClicked compares against this
            // exact text.
            tv_yqr.setText(!TextUtils.isEmpty(user.getInvite_nickname()) ? user.getInvite_nickname() : "去添加");
            tv_yqr.setTextColor(Color.parseColor(!TextUtils.isEmpty(user.getInvite_nickname()) ? "#767676" : "#f31659"));
            iv_yqr.setVisibility(!TextUtils.isEmpty(user.getInvite_nickname()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 微信授权
     */
    private void authorize(Platform plat) {
        // WeChat's presence is checked by its package name, and without it the user gets a toast.
        // The reply to the request is not handled here; this screen resumes the flow when the
        // "bindwx" event reaches refresh.
        if (!PlatformUtil.isInstallApp(this,"com.tencent.mm")) {
            ToastTools.showShort("没有安装微信");
        } else {
            if(api == null)
                api = WXAPIFactory.createWXAPI(this, Constant.WxAppID, true); // 微信开放平台appid
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope is what later allows the /sns/userinfo call in
            // getAccessToken to return the nickname, avatar and region.
            req.scope = "snsapi_userinfo";// 用于授权获取用户信息
            req.state = "wx_login_duzun";
            api.sendReq(req);
        }
    }

    /**
     * Sends the WeChat profile to the server. On success it sets Constant.wxAuthed and marks both
     * the list row and the standalone views as bound. settings.get(0) requires initData to have
     * filled the list first.
     */
    private void bindWX(String openid, String unionid, String nickname, String headimgurl, String sex, String province, String city) {
        controller.bindWxInfo(openid, unionid, nickname, headimgurl, sex, province, city, new IServiece.IString() {
            @Override
            public void success(String result) {
                ToastTools.showShort(result);
                hideProgressDialog();
                Constant.wxAuthed = true;
                UserSetting setting = settings.get(0);
                setting.setSetting_title("关联微信");
                setting.setSetting_msg(nickname);
                setting_wx.setText("关联微信");
                tv_wx.setText(nickname);
                tv_wx.setTextColor(Color.parseColor("#767676"));
                // Disabling tv_wx and hiding the arrow keeps the bound row from starting another
                // authorization through the text view.
                tv_wx.setEnabled(false);
                iv_wx.setVisibility(View.GONE);
                adap.notifyDataSetChanged();

                // After binding, score task "4" is requested for the current ticket and store. Its
                // success result is ignored. An ApiError failure shows the server's message, and
                // any other throwable shows its own message.
                RequestBusApi.Companion.getInstance().requestScoreTask(Constant.ticket, Constant.StoreId, "4", o -> null, t -> {
                    if (t instanceof ApiError) {
                        ToastTools.showShort(((ApiError) t).getMsg());
                    } else {
                        ToastTools.showShort(t.getMessage());
                    }
                    return null;
                });
            }

            @Override
            public void faied(String error) {
                ToastTools.showShort(error);
                hideProgressDialog();
            }
        });
    }

    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
 

    @Override
    protected void initData() {
        // Rows are built from Constant's state at this moment. They can be stale until
        // getUserMsg's reply calls refreshWxRow.
        settings.add(Constant.wxAuthed ? new UserSetting("关联微信", Constant.wx_name) : new UserSetting("未关联微信", "去绑定"));
        settings.add(new UserSetting("当前版本号", MyApplication.getInstance().getVersionName()));
        adap.setList(settings);

        iv_wx.setVisibility(Constant.wxAuthed ? View.GONE : View.VISIBLE);
        tv_wx.setText(Constant.wxAuthed ? Constant.wx_name : "去绑定");
        tv_wx.setTextColor(Color.parseColor(Constant.wxAuthed ? "#767676":"#f31659"));
        tv_wx.setEnabled(!Constant.wxAuthed);

        setting_wx.setText(!Constant.wxAuthed?"未关联微信":"关联微信");

        tv_version.setText(MyApplication.getInstance().getVersionName());
    }

    private void refreshWxRow() {
        if (settings != null && !settings.isEmpty()) {
            // Row 0 is replaced, not edited. If the list is null or empty, only the standalone
            // views below are updated.
            settings.set(0, Constant.wxAuthed ? new UserSetting("关联微信", Constant.wx_name) : new UserSetting("未关联微信", "去绑定"));
            adap.notifyDataSetChanged();
        }
        iv_wx.setVisibility(Constant.wxAuthed ? View.GONE : View.VISIBLE);
        tv_wx.setText(Constant.wxAuthed ? Constant.wx_name : "去绑定");
        tv_wx.setTextColor(Color.parseColor(Constant.wxAuthed ? "#767676":"#f31659"));
        tv_wx.setEnabled(!Constant.wxAuthed);
        setting_wx.setText(!Constant.wxAuthed?"未关联微信":"关联微信");
    }

    @Override
    public boolean handleMessage(Message msg) {
        hideProgressDialog();
        switch (msg.what) {
            case 3: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
            }
            break;
            case 4: {
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();

                MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                mDialog.setTextContent(getResString(R.string.dialog_ninshangweianzhuangweixin));
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                    @Override
                    public void Ok() {
                        finish();
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                mDialog.setOnlyOk(true);
                mDialog.show();
            }
            break;
            case 5: {
                hideProgressDialog();
                Logs.i("WEIXIN", "MSG_AUTH_COMPLETE");

            }
            break;

        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        if (msg.equals("bindwx")) {
            if (Constant.bindWxCode != null) {
                getAccessToken(Constant.bindWxCode);
            }
        }
    }

    // 用户换取access_token的一次性授权码
    private void getAccessToken(String code) {
        // The first of two chained GETs: it exchanges the one-time code for access_token and
        // openid. The base URL comes from the "wx.api.base.url" system property and falls back to
        // the public WeChat API host.
        StringBuffer accessToken = new StringBuffer();
        accessToken.append(System.getProperty("wx.api.base.url", "https://api.weixin.qq.com") + "/sns/oauth2/access_token")
                .append("?appid=").append(Constant.WxAppID)
                .append("&secret=").append(Constant.WxSecret)
                .append("&code=").append(code)
                .append("&grant_type=").append("authorization_code");
        String url = accessToken.toString();
        OkHttpUtils.ResultCallback<String> callback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String token = null;
                String openid = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when a key is missing, for example when an
                    // error reply has no access_token. The catch then shows a failure toast and
                    // stops before the second request.
                    token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(UserSettingActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The second request needs the token and openid from the first. The openid passed
                // on to bindWX is taken from this second reply.
                String userInfoUrl = System.getProperty("wx.api.base.url", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" + token + "&openid=" + openid;
                OkHttpUtils.ResultCallback<String> callback = new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String openid = jsonObject.getString("openid");
                            String nickname = jsonObject.getString("nickname");
                            String sex = jsonObject.getString("sex");
                            String city = jsonObject.getString("city");
                            String province = jsonObject.getString("province");
                            String country = jsonObject.getString("country");
                            String headimgurl = jsonObject.getString("headimgurl");
                            String unionid = jsonObject.getString("unionid");
                            // All eight fields must be present, or the catch below shows a failure
                            // toast. country is read but not passed to bindWX.
                            bindWX(openid, unionid, nickname, headimgurl, sex, province, city);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(UserSettingActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(UserSettingActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
                    }
                };
                OkHttpUtils.get(userInfoUrl, callback);

            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(UserSettingActivity.this, "微信授权失败", Toast.LENGTH_SHORT).show();
            }
        };
        OkHttpUtils.get(url, callback);

    }
}
