/*
 * Runs profile features as a new user per test against the local backend: the real-name check with
 * an ID photo, anchor and shop applications with addresses from the local area database, nickname
 * and avatar changes, H5 pages, the rural page, and linked server pages. Before each test, newUser
 * registers and logs in through the HTTP endpoints, sets Constant's ticket, uid and StoreId,
 * grants camera and storage permissions, and installs Host on the application. Host's follow steps
 * then walk through the camera, gallery and crop activities the app starts. Native graphics mode
 * lets bitmaps really be encoded, decoded and read as QR codes. Server-side results are checked
 * through State, and await polls while idling the main looper because answers arrive on other
 * threads.
 */
package com.quaviren.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaviren.Host;
import com.quaviren.common.Constant;
import com.quaviren.jubao.bean.AreaVo;
import com.quaviren.jubao.bean.MyHelper;
import com.quaviren.jubao.ui.aty.CameraAty;
import com.quaviren.jubao.ui.aty.OpenAnchorAty;
import com.quaviren.jubao.ui.aty.PreviewCameraAty;
import com.quaviren.jubao.ui.aty.OpenShopAty;
import com.quaviren.jubao.ui.aty.RealAuthAty;
import com.quaviren.jubao.ui.aty.RealAuthStatusAty;
import com.quaviren.jubao.ui.aty.RealAuthViewModel;
import com.quaviren.jubao.ui.aty.RuralRevitalizationAty;
import com.quaviren.jubao.ui.aty.SetUserAvatarAty;
import com.quaviren.jubao.ui.aty.SetUserNameAty;
import com.quaviren.jubao.ui.aty.WebAty;
import com.quaviren.jubao.ui.dialog.SelectImgDialog;
import com.quaviren.jubao.util.RequestBusApi;
import com.quaviren.server.BackendServer;
import com.quaviren.server.State;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Real-name check, anchor and shop applications, nickname, avatar, H5 pages, rural page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Host.Lens.class)
public class ProfileJobsTest {
    /**
     * Counts the users made in this JVM, so each test gets its own phone number.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by newUser before every test and used to look the user up in State.
     */
    private String phone;

    @BeforeClass
    public static void startBackend() {
        Constant.BASE_URL = BackendServer.start();
    }

    /** Each test is a new user, registered through the backend and logged in. */
    @Before
    public void newUser() throws IOException {
        // Seven digits from the counter follow "1529"; for example, the first test gets
        // "15290000001".
        phone = String.format("1529%07d", USERS.incrementAndGet());
        // The registration code is requested first, so State.lastSmsCode can return it for
        // register.
        call("user/check_user", "phone", phone, "type", "reg");
        JsonObject u = call("new_login/register", "phone", phone, "code", State.lastSmsCode(phone), "password", "123456",
                "confirm_password", "123456", "invite_code", "").getAsJsonObject("err_msg");
        Constant.ticket = u.get("ticket").getAsString();
        Constant.uid = u.get("uid").getAsString();
        // StoreId is read by authenticate when it calls requestRealAuth.
        Constant.StoreId = "4";
        Constant.isLogin = true;
        // Granted before each test, so the avatar screen's permission step goes straight on to the
        // choice dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.install(app);
    }

    @Test
    public void realNameFormWithPhotoIsAcceptedAndItsStatusShows() throws Exception {
        RealAuthAty form = Robolectric.buildActivity(RealAuthAty.class).setup().get();
        // The photo is taken first; here send stays disabled while the ID number is still missing.
        takeIdPhoto(form);
        text(form, R.id.jb_aty_real_auth_et_name, "张三");
        assertFalse("a missing ID number keeps send off", form.findViewById(R.id.jb_aty_real_auth_tv_send).isEnabled());
        text(form, R.id.jb_aty_real_auth_et_number, "11010519491231002X");
        form.findViewById(R.id.jb_aty_real_auth_tv_send).performClick();
        // The form does not open the status screen itself: the started intent is taken from the
        // shadow and launched by hand, carrying the server's MSG.
        Intent status = awaitStarted(form, RealAuthStatusAty.class);
        assertEquals("成功", status.getStringExtra("MSG"));
        RealAuthStatusAty done = Robolectric.buildActivity(RealAuthStatusAty.class, status).setup().get();
        assertEquals("认证通过", this.<TextView>view(done, R.id.jb_aty_real_auth_status_tv_title).getText().toString());
        // reopened, the form is locked and shows what the server stored, the ID number masked
        RealAuthAty again = Robolectric.buildActivity(RealAuthAty.class).setup().get();
        EditText number = view(again, R.id.jb_aty_real_auth_et_number);
        // The reopened form fills itself from the server asynchronously, so it waits until the
        // number field is locked.
        await(() -> !number.isEnabled());
        // In the 18-character number, the first five and last six characters stay visible and the
        // seven in between become asterisks.
        assertEquals("11010*******31002X", number.getText().toString());
        assertEquals("张三", this.<EditText>view(again, R.id.jb_aty_real_auth_et_name).getText().toString());
    }

    @Test
    public void realNameRefusesAMissingPhotoAndTheServerAnInvalidIdNumber() throws Exception {
        RealAuthAty form = Robolectric.buildActivity(RealAuthAty.class).setup().get();
        text(form, R.id.jb_aty_real_auth_et_name, "张三");
        text(form, R.id.jb_aty_real_auth_et_number, "330106199001011234");
        form.findViewById(R.id.jb_aty_real_auth_tv_send).performClick();
        // Without a photo the form refuses locally, and nothing reaches the server.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        takeIdPhoto(form);
        // With the photo the request is sent, and the server's refusal of the number is shown on
        // the status screen.
        form.findViewById(R.id.jb_aty_real_auth_tv_send).performClick();
        Intent status = awaitStarted(form, RealAuthStatusAty.class);
        RealAuthStatusAty refused = Robolectric.buildActivity(RealAuthStatusAty.class, status).setup().get();
        assertEquals("身份证号码不正确", this.<TextView>view(refused, R.id.jb_aty_real_auth_status_tv_content).getText().toString());
        // its button goes back to the form without re-running the check
        refused.findViewById(R.id.jb_aty_real_auth_status_tv).performClick();
        // getBooleanExtra defaults to true here, so only an explicit IS_REFRESH false passes the
        // check.
        assertFalse(shadowOf(refused).getNextStartedActivity().getBooleanExtra("IS_REFRESH", true));
    }

    @Test
    public void anchorApplicationWithAnAddressFromTheAreaDatabaseIsSavedAndItsStatusShows() throws Exception {
        // The real-name data has to exist on the server first, since the anchor form shows it and
        // relies on it.
        authenticate("李四", "33010619900101123X");
        // The address dialogs read the local area database, so it is filled before the form opens.
        loadAreas();
        OpenAnchorAty form = Robolectric.buildActivity(OpenAnchorAty.class).setup().get();
        await(() -> form.findViewById(R.id.jb_aty_open_anchor_ll_main).getVisibility() == View.VISIBLE);
        // the form shows the real-name data the server holds (bound: data.user.name, id_card)
        ViewGroup main = view(form, R.id.jb_aty_open_anchor_ll_main);
        assertEquals("李四", ((EditText) main.getChildAt(1)).getText().toString());
        assertEquals("33010619900101123X", ((EditText) main.getChildAt(2)).getText().toString());
        pickArea(form, "浙江省", "杭州市", "西湖区");
        text(form, R.id.jb_aty_open_anchor_et_name, "李四");
        text(form, R.id.jb_aty_open_anchor_et_number, "6222020200112233445");
        text(form, R.id.jb_aty_open_anchor_et_address, "中国工商银行");
        form.findViewById(R.id.jb_aty_open_anchor_tv_send).performClick();
        await(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh application is stored with applyStatus 0.
        assertEquals(0, State.userByPhone(phone).applyStatus);
        ActivityController<OpenAnchorAty> again = Robolectric.buildActivity(OpenAnchorAty.class).setup();
        // Opened again, the form shows the status section in place of the input section.
        await(() -> again.get().findViewById(R.id.jb_aty_open_anchor_ll_status).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.get().findViewById(R.id.jb_aty_open_anchor_ll_main).getVisibility());
        // The controller is driven to destroy, so this second activity does not stay alive after
        // the test.
        again.pause().stop().destroy();
    }

    @Test
    public void shopWithACategoryIsCreatedForAnAnchor() throws Exception {
        State.userByPhone(phone).applyStatus = 1; // an anchor: application approved and its fee paid (order job)
        loadAreas();
        OpenShopAty form = Robolectric.buildActivity(OpenShopAty.class).setup().get();
        // The category dialog is created once the server's three top-level categories have
        // arrived.
        await(() -> form.dialog != null && form.dialog.getCategory_list().size() == 3);
        pickArea(form, "广东省", "深圳市", "南山区");
        form.findViewById(R.id.jb_aty_open_shop_et_type).performClick();
        await(() -> form.dialog.isShowing());
        // The second top-level row and then the second subcategory row give the text "服饰鞋包-男装" and
        // category_fid "2".
        clickRow(form.dialog.mView.findViewById(R.id.rv_popupwin_cat1), 1);
        clickRow(form.dialog.mView.findViewById(R.id.rv_popupwin_cat2), 1);
        assertEquals("服饰鞋包-男装", this.<EditText>view(form, R.id.jb_aty_open_shop_et_type).getText().toString());
        assertEquals("2", form.getCategory_fid());
        text(form, R.id.jb_aty_open_shop_et_address, "科技园南区 1 号");
        form.findViewById(R.id.jb_aty_open_shop_tv_send).performClick();
        await(() -> "店铺申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        OpenShopAty again = Robolectric.buildActivity(OpenShopAty.class).setup().get();
        // The shop form reuses the anchor layout's status section to show that an application
        // already exists.
        await(() -> again.findViewById(R.id.jb_aty_open_anchor_ll_status).getVisibility() == View.VISIBLE);
        again.finish();
    }

    @Test
    public void newNicknameIsSaved() throws Exception {
        String old = State.userByPhone(phone).nickname;
        ActivityController<SetUserNameAty> c = Robolectric.buildActivity(SetUserNameAty.class,
                new Intent(app, SetUserNameAty.class).putExtra("NAME", old)).setup();
        SetUserNameAty screen = c.get();
        assertEquals(old, this.<EditText>view(screen, R.id.jb_aty_set_user_et_name).getText().toString());
        screen.findViewById(R.id.jb_aty_set_user_iv_clean).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        // Clearing the field and saving is refused locally with a toast.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces must be trimmed before saving, as the State check below expects.
        text(screen, R.id.jb_aty_set_user_et_name, " 橘子小店 ");
        screen.findViewById(R.id.tv_save).performClick();
        await(() -> "橘子小店".equals(State.userByPhone(phone).nickname));
        await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty()); // the "提交成功" dialog
        // The success dialog is up when the activity is paused and stopped; the screen must still
        // end up finishing.
        c.pause().stop(); // the user leaves the app while it shows
        await(screen::isFinishing);
    }

    @Test
    public void avatarPickedFromTheAlbumIsCroppedUploadedAndShown() throws Exception {
        SetUserAvatarAty screen = Robolectric.buildActivity(SetUserAvatarAty.class).setup().get();
        choose(screen, R.id.jb_dialog_select_tv_album);
        // With a null step, follow handles the next started activity on the host side only.
        Host.follow(screen, null); // the host's gallery: the user picks a photo
        // The output URI from uCrop's intent points at the cropped file, which is compared with
        // what the server stored.
        Uri out = crop(screen).getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> this.<ImageView>view(screen, R.id.jb_aty_set_user_avatar_iv).getDrawable() != null);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the width and height, which are enough to confirm a square
        // crop.
        BitmapFactory.decodeFile(out.getPath(), size);
        assertEquals("a square crop", size.outWidth, size.outHeight);
        String avatar = State.userByPhone(phone).avatar;
        assertTrue(avatar, avatar.startsWith(Constant.BASE_URL + "/upload/"));
        // The number is taken from the file name; for example, ".../upload/7.jpg" becomes 7, which
        // is the index passed to State.upload.
        int n = Integer.parseInt(avatar.replaceAll(".*/(\\d+)\\.\\w+", "$1"));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(out.getPath()).toPath()), State.upload(n)));
    }

    @Test
    public void avatarTakenWithTheHostsCameraAppIsCroppedAndUploaded() throws Exception {
        SetUserAvatarAty screen = Robolectric.buildActivity(SetUserAvatarAty.class).setup().get();
        choose(screen, R.id.jb_dialog_select_tv_camera);
        Host.follow(screen, null); // the host's camera app writes its photo into the MediaStore entry
        crop(screen);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(State.userByPhone(phone).avatar.startsWith(Constant.BASE_URL + "/upload/"));
    }

    @Test
    public void applicationsNeedARealNameAnAnchorAndAKnownCategory() throws IOException {
        // This call adds no ticket, so it is passed as the first pair. The codes are for province,
        // city and area.
        String[] place = {"ticket", Constant.ticket, "province", "330000", "city", "330100", "area", "330106"};
        // An agent application from a user with no real name is refused.
        assertEquals("请先实名认证", error(call("drp/save_agent", concat(place, "bank_open_name", "王五",
                "bank_card", "6222020200112233445", "bank_name", "中国银行"))));
        String[] shop = concat(place, "address", "文一西路 1 号", "sale_category_fid", "1");
        // With subcategory 11 the refusal is about the anchor status, while with 21 it is about
        // the category. So the server rejects an unknown category before it looks at the anchor
        // status.
        assertEquals("请先开通主播", error(call("team/create_store", concat(shop, "sale_category_id", "11"))));
        assertEquals("请选择主营类目", error(call("team/create_store", concat(shop, "sale_category_id", "21"))));
    }

    @Test
    public void eachH5PageTypeOpensItsAddress() {
        // The array index is the TYPE extra. A null entry means WebAty loads the given URL itself;
        // any other entry names a page under the fixed jujiaoh5 path built in want.
        String[] pages = {null, "shareRegister", "extension", "shopAgreement", "disclaimers", "privacyAgreement",
                "userAgreement", "anchorRegistrationProtocol", "course", "strategy", "incomeStatement", "course", null};
        String given = Constant.BASE_URL + "/h5/village/article/1.html";
        for (int type = 0; type < pages.length; type++) {
            WebAty web = Robolectric.buildActivity(WebAty.class,
                    new Intent(app, WebAty.class).putExtra("TYPE", type).putExtra("URL", given)).setup().get();
            // The page's WebView is the first child of the container, and its shadow records the
            // last URL loaded.
            WebView wv = (WebView) this.<ViewGroup>view(web, R.id.jb_aty_web_cl).getChildAt(0);
            String want = pages[type] == null ? given : Constant.BASE_URL + "/h5/jujiaoh5/" + pages[type] + "/6080/index.html";
            assertEquals("TYPE " + type, want, shadowOf(wv).getLastLoadedUrl());
        }
    }

    @Test
    public void ruralPageListsItsArticlesAndProducts() throws Exception {
        ActivityController<RuralRevitalizationAty> c = Robolectric.buildActivity(RuralRevitalizationAty.class).setup();
        RuralRevitalizationAty page = c.get();
        ViewGroup modules = view(page, R.id.jb_aty_rr_ll);
        // The two modules are added after the server answers: articles first, then products.
        await(() -> modules.getChildCount() == 2);
        ListView articles = (ListView) modules.getChildAt(0);
        AdapterView<ListAdapter> products = (AdapterView<ListAdapter>) modules.getChildAt(1);
        assertEquals(2, articles.getAdapter().getCount());
        assertEquals(3, products.getAdapter().getCount());
        View cell = products.getAdapter().getView(1, null, products);
        // In a product cell, the second child holds the product name.
        assertEquals("赣南脐橙 5kg", ((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString());
        ViewPager banners = view(page, R.id.jb_aty_rr_vp);
        assertEquals(5, banners.getAdapter().getCount()); // 3 banners and a copy at each end
        // Item 1 is the first real banner, because position 0 is the copy at the front.
        assertEquals(1, banners.getCurrentItem());
        assertEquals(3, ((CircleNavigator) this.<MagicIndicator>view(page, R.id.jb_aty_rr_mi).getNavigator()).getCircleCount());
        // Clicking the second article opens WebAty with that article's own URL.
        articles.performItemClick(articles.getAdapter().getView(1, null, articles), 1, 1);
        Intent web = awaitStarted(page, WebAty.class);
        assertEquals(Constant.BASE_URL + "/h5/village/article/2.html", web.getStringExtra("URL"));
        c.pause().stop().destroy();
    }

    /** The pages and the group code the app's links open (分类's ad, articles, invite, signed game). */
    @Test
    public void linkedPagesAnswerWithTheirTextAndTheGroupCodeIsAQr() throws Exception {
        State.User me = State.userByPhone(phone);
        String t = Constant.ticket;
        // Each URL is taken from the same endpoints the app uses, then fetched as a page.
        String ad = call("category/store_category").getAsJsonObject("err_msg").getAsJsonArray("cat_list").get(1).getAsJsonObject().get("ad_url").getAsString();
        String article = call("new_login/village").getAsJsonObject("err_msg").getAsJsonArray("module").get(0).getAsJsonObject()
                .getAsJsonArray("article").get(1).getAsJsonObject().get("url").getAsString();
        String register = call("score/share_register", "ticket", t).getAsJsonObject("err_msg").get("url").getAsString();
        String game = call("score/h5_game_sign", "ticket", t).getAsJsonObject("err_msg").get("url").getAsString();
        assertEquals("200 家居日用好物 家居日用好物 杯壶、清洁用品精选好物，全场满100减10。", page(ad));
        assertEquals("200 电商助农：把果园搬上直播间 电商助农：把果园搬上直播间 果农在果园里开直播，脐橙现摘现发，一季卖出三万斤。", page(article));
        assertEquals("200 邀请注册 邀请注册 好友通过您的邀请码注册橘宝商城，即成为您的粉丝。 " + me.nickname + "邀请您注册橘宝商城App，注册时填写邀请码："
                + me.inviteCode, page(register));
        assertEquals("200 小游戏 小游戏 " + me.nickname + " 开心消消乐 果园大亨 跳一跳 赛车狂飙 成语接龙", page(game));
        // A changed sign value must be refused with 403 and the page's own message.
        assertEquals("403 小游戏 小游戏 签名无效，请从娱乐频道重新进入", page(game.replace("sign=", "sign=0")));
        // A missing article gives an empty body, so only "404 " remains; trim applies to the body
        // alone and keeps the space.
        assertEquals("404 ", page(article.replace("2.html", "3.html")));
        assertEquals("200 直播分享 直播分享 " + me.nickname + "邀请您来橘宝商城App看直播，注册时填写邀请码：" + me.inviteCode + " 赣南脐橙产地直播 · 橙子姐姐 · 直播中 "
                + "2026-12-20 20:00 陈皮普洱品鉴会 · 茶师小陈 · 未开始 2026-12-24 19:30 橘子苏打水上新 · 橙子姐姐 · 已结束 2026-12-10 20:00",
                page(call("share/share_live", "ticket", t).getAsJsonObject("err_msg").get("url").getAsString()));

        // The code image is fetched as a PNG and decoded into pixels, and ZXing reads it as a pure
        // barcode. Its content must equal the invite-registration URL.
        String code = call("live_code/get_wx_code", "ticket", t, "id", "1").getAsJsonObject("err_msg").get("code_url").getAsString();
        try (okhttp3.Response res = new OkHttpClient().newCall(new Request.Builder().url(code).build()).execute()) {
            assertEquals("image/png", res.header("Content-Type"));
            Bitmap qr = BitmapFactory.decodeStream(res.body().byteStream());
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
            assertEquals(register, new QRCodeReader().decode(image, java.util.Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        }
    }

    // ---- helpers ----

    /** Camera button → the one choice "相机" → CameraAty on the host's camera: shutter, then 确定 on the preview. */
    private void takeIdPhoto(RealAuthAty form) throws Exception {
        // The first item of the choice list is taken. CameraAty then takes the shot, and the
        // nested PreviewCameraAty confirms it.
        form.findViewById(R.id.jb_aty_real_auth_iv_camera).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choose.getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Host.<CameraAty>follow(form, camera -> {
            camera.findViewById(R.id.jb_aty_camera_iv).performClick();
            Host.<PreviewCameraAty>follow(camera, p -> p.findViewById(R.id.jb_aty_preview_camera_tv_sure).performClick());
        });
        // A ViewModelProvider on the same activity returns the form's existing view model, whose
        // image URL is set once the upload has answered.
        RealAuthViewModel vm = new ViewModelProvider(form).get(RealAuthViewModel.class);
        await(() -> vm.getImageUrl().getValue() != null);
    }

    /** Avatar screen: 修改 → the permissions (granted) → the choice dialog → the given choice. */
    private static void choose(SetUserAvatarAty screen, int choice) {
        screen.findViewById(R.id.iv_alter).performClick();
        // Idles the looper for 100 ms of wall-clock time, letting the permission step finish
        // before the dialog is searched for.
        idle(100);
        SelectImgDialog dialog = (SelectImgDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectImgDialog).findFirst().get();
        dialog.requireView().findViewById(choice).performClick();
    }

    /** uCrop's screen: once the photo is loaded, the user taps 裁剪 (the square it was asked for). */
    private static UCropActivity crop(SetUserAvatarAty screen) throws Exception {
        // The crop is only tapped once uCrop has loaded the photo; tapping it earlier would find
        // no image.
        return Host.follow(screen, crop -> {
            ImageView photo = crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
            await(() -> photo.getDrawable() != null);
            shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        });
    }

    /** The real-name check done through the app's own requests (upload, then authentication/index). */
    private void authenticate(String name, String idCard) throws Exception {
        AtomicReference<Object> got = new AtomicReference<>();
        // A 400 by 300 PNG is uploaded, and the callback delivers the server's URL for it.
        RequestBusApi.Companion.getInstance().upload(photo(400, 300), url -> { got.set(url); return Unit.INSTANCE; }, null, null, null);
        await(() -> got.get() != null);
        // getAndSet(null) clears the reference, so the second wait needs the real-name result and
        // not the URL.
        String url = (String) got.getAndSet(null);
        RequestBusApi.Companion.getInstance().requestRealAuth(Constant.ticket, Constant.StoreId, idCard, url, name,
                bean -> { got.set(bean.getStatus()); return Unit.INSTANCE; });
        await(() -> got.get() != null);
        // Status "1" is the real-name status the anchor form then builds on.
        assertEquals("1", got.get());
    }

    /** Fills the local area database from assets/area.txt as the splash screen does. */
    private void loadAreas() throws IOException {
        // Both the helper and the asset stream are closed after use. Each row is a three-element
        // array: the first and third elements are passed as JSON text, the second as a plain
        // string.
        try (MyHelper helper = new MyHelper(app); InputStream in = app.getAssets().open("area.txt")) {
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonArray r = e.getAsJsonArray();
                new AreaVo().addd(helper, helper.getWritableDatabase(), new AreaVo(r.get(0).toString(), r.get(1).getAsString(), r.get(2).toString()));
            }
        }
    }

    /** Province, city and area picked by name in the address dialogs. */
    private void pickArea(Activity form, String... names) {
        int[] fields = {R.id.btn_team_addr_province, R.id.btn_team_addr_city, R.id.btn_team_addr_area};
        // Province, city and area are picked in that order, each dialog opened only after the
        // previous field is filled.
        for (int i = 0; i < 3; i++) {
            form.findViewById(fields[i]).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ListView list = d.findViewById(R.id.alert_dialog_address_listView);
            int at = 0;
            while (!names[i].equals(((AreaVo) list.getAdapter().getItem(at)).getName())) at++;
            // Picking a row must close the dialog and put the name into its field.
            list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
            assertFalse(d.isShowing());
            assertEquals(names[i], this.<EditText>view(form, fields[i]).getText().toString());
        }
    }

    private void clickRow(RecyclerView list, int position) {
        // A RecyclerView only creates view holders after it is measured and laid out; without
        // that, findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(20);
    }

    private File photo(int w, int h) throws IOException {
        // nanoTime gives each photo its own file in the cache directory.
        File f = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        writePng(f, w, h);
        return f;
    }

    private static void writePng(File f, int w, int h) throws IOException {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A single solid colour is enough for an upload that needs a valid PNG file.
        b.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity a, int id) {
        // The unchecked cast lets callers pick the view type; a missing id fails the test at once.
        T v = (T) a.findViewById(id);
        assertNotNull(v);
        return v;
    }

    private static Intent awaitStarted(Activity from, Class<?> screen) throws InterruptedException {
        AtomicReference<Intent> got = new AtomicReference<>();
        await(() -> {
            // getNextStartedActivity removes the intent from the queue, so intents for other
            // screens are dropped while waiting.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && screen.getName().equals(i.getComponent().getClassName())) got.set(i);
            return got.get() != null;
        });
        return got.get();
    }

    /** Idles the main looper until the condition holds (the backend answers on other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, so a condition that already holds returns
        // without waiting. The limit is about five seconds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle(long ms) {
        // A busy loop on wall-clock time, followed by one last idle for work posted at the end.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] concat(String[] a, String... b) {
        // copyOf makes the combined array, and b's elements are then copied in after a's.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The page's status and its words (tags dropped). */
    private static String page(String url) throws IOException {
        try (okhttp3.Response res = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Tags become spaces and runs of whitespace become one space. For example,
            // "<h1>A</h1><p>B</p>" with status 200 becomes "200 A B".
            return res.code() + " " + res.body().string().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
    }

    private static String error(JsonObject answer) {
        // 1000 is the error code these refusals carry, and the message is returned for comparison.
        assertEquals(1000, answer.get("err_code").getAsInt());
        return answer.get("err_msg").getAsString();
    }

    private static JsonObject call(String ca, String... kv) throws IOException {
        // "c/a" is split into the c and a query parameters. Unlike HubTest.call, no ticket is
        // added, and the body is parsed whatever the HTTP status.
        String[] p = ca.split("/");
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(Constant.BASE_URL + "/app.php?c=" + p[0] + "&a=" + p[1]).post(form.build()).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }
}
