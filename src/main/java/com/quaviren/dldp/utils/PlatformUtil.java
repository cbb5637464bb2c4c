/*
 * Shares content to WeChat and checks which apps are installed. There are two ways of sending.
 * Intent-based shares first confirm the package is installed, then target WeChat's share
 * activities by component name. SDK-based shares go through an IWXAPI created with
 * Constant.WxAppID. shareProduct, shareLive and share first get a share URL from RequestBusApi,
 * then send a webpage message with a thumbnail to a chat session. shareProduct gets its thumbnail
 * on an IO thread through urlToBitmap and sends only once that finishes. Two helpers download an
 * image URL into a Bitmap, and zoomImage rescales a Bitmap to given dimensions.
 */
package com.quaviren.dldp.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.util.RequestBusApi;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class PlatformUtil {
    //判断qq是否可用
    public static final  String PACKAGE_MOBILE_QQ    = "com.tencent.mobileqq";
    //判断微信是否可用
    public static final  String PACKAGE_WECHAT    = "com.tencent.mm";
    //判断qq空间是否可用
    public static final  String PACKAGE_QZONE        = "com.qzone";
    //判断新浪微博是否可用
    public static final  String PACKAGE_SINA         = "com.sina.weibo";

    /**
     * FileProvider authority used to build content Uris on API 24 and later; it must match a
     * provider declared in the app manifest.
     */
    public static final String AUTHORITY            = "com.yycm.yycmapp.fileprovider";

    /**
     * Scans getInstalledPackages(0) for an exact package-name match and returns false when the
     * list is null; packageName is dereferenced, so a null argument throws NullPointerException.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        //构造PackageManager
        PackageManager packageManager = context.getPackageManager();
        //安装在手机上的所有包的信息
        List<PackageInfo> infoList = packageManager.getInstalledPackages(0);
        //无平台包
        if (infoList == null) {
            return false;
        }

        //遍历查看是否有与指定报名一样的
        for (int i = 0; i < infoList.size(); i++) {
            if (packageName.equals(infoList.get(i).packageName)) {
                return true;
            }
        }
        //遍历后未找到则返回false
        return false;
    }

    /**
     * Sends the file through an ACTION_SEND intent aimed at WeChat's image share activity, wrapped
     * in a chooser. If the file is null or missing, the intent still launches, just without
     * EXTRA_STREAM. FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
     */
    public static void sharePicWechat(Context context, File file) {

        boolean wxInstalled = isInstallApp(context, PACKAGE_WECHAT);

        if (wxInstalled) {

            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");

            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");

            if (file != null && file.isFile() && file.exists()) {

                Uri imageContentUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    //provider authorities
                    imageContentUri = FileProvider.getUriForFile(context, AUTHORITY, file);
                } else {
                    imageContentUri = Uri.fromFile(file);
                }
                intent.putExtra(Intent.EXTRA_STREAM, imageContentUri);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooser = Intent.createChooser(intent, "Share");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sends the Bitmap through the SDK without checking that WeChat is installed; no scene or
     * transaction is set, so the Req keeps its defaults.
     */
    public static void sharePicWechat(Context context, Bitmap file) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
        //初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(file);

        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;


        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        api.sendReq(req);

    }

    /**
     * Shares a fixed webpage link through the SDK, with no title, description or thumbnail set.
     */
    public static void sharePicWechatContent(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);

        String url = "https://www.share.example/h5/anchorRegistrationProtocol/6080/index.html";
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpageObject;


        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        api.sendReq(req);

    }

    /**
     * Downloads synchronously on the calling thread, so it cannot run on the main thread, where
     * Android throws NetworkOnMainThreadException. Any exception, including a non-HTTP URL failing
     * the cast, yields null. The buffer is sized to the content length when the server reports
     * one. Streams and the connection are released in finally.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        HttpURLConnection hcon = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            hcon = (HttpURLConnection) conn;
            int len = hcon.getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // 服务器未返回内容长度时使用默认缓冲区大小
            bis = len > 0 ? new BufferedInputStream(is, len) : new BufferedInputStream(is);

            bitmap = BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bis);
            closeQuietly(is);
            if (hcon != null) {
                hcon.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Null-safe close that discards IOException, so cleanup in finally never masks the original
     * result.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Callback for urlToBitmap, invoked on the main thread with the image, or with null on any
     * failure.
     */
    private interface UrlToBitmap {
        void bitmap(Bitmap bitmap);
    }

    private static void urlToBitmap(String path,UrlToBitmap bitmap) {
        // The download runs on Schedulers.io and the result is delivered on the main thread. Any
        // exception reaches emitter.onError, which the error consumer turns into a null callback.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                HttpURLConnection hcon = null;
                InputStream is = null;
                BufferedInputStream bis = null;
                try {
                    Bitmap bm = null;
                    URL url = new URL(path);
                    URLConnection conn = url.openConnection();
                    hcon = (HttpURLConnection) conn;
                    int len = hcon.getContentLength();
                    conn.connect();
                    is = conn.getInputStream();
                    // 服务器未返回内容长度时使用默认缓冲区大小
                    bis = len > 0 ? new BufferedInputStream(is, len) : new BufferedInputStream(is);

                    Bitmap bitmap = BitmapFactory.decodeStream(bis);
                    // zoomImage scales each axis on its own, so the thumbnail is always 80x80
                    // whatever the source aspect ratio.
                    bitmap = zoomImage(bitmap, 80, 80);
                    ByteArrayOutputStream passportbaos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,passportbaos);
                    int options=100;
                    // 压缩到20KB以内
                    while (passportbaos.toByteArray().length / 1024 > 20) {
                        passportbaos.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, passportbaos);
                        options -= 10;
                    }


                    ByteArrayInputStream isBm = new ByteArrayInputStream(passportbaos.toByteArray());
                    // The decoded Bitmap holds raw pixels again; with the default ARGB_8888
                    // decode, 80x80 is 25600 bytes (25 KB), which passes the 30 KB check in
                    // shareProduct.
                    bm = BitmapFactory.decodeStream(isBm, null, null);
                    passportbaos.close();
                    emitter.onNext(bm);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    closeQuietly(bis);
                    closeQuietly(is);
                    if (hcon != null) {
                        hcon.disconnect();
                    }
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap integer) throws Exception {
                        bitmap.bitmap(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bitmap.bitmap(null);
                    }
                });

    }

    /**
     * 将Bitmap进行缩放
     *
     * @param bgimage
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // Example: a 160x120 source scaled to 80x80 gives factors 0.5 and about 0.667.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Produces a new bitmap of the target size; the final true applies filtering while
        // scaling.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }

    /**
     * Fetches the product's share data, then builds a webpage message from its H5 URL and name
     * with a fixed description. The send waits for the asynchronous thumbnail download, so it
     * happens inside the urlToBitmap callback. A failure of the product request is ignored.
     */
    @SuppressLint("CheckResult")
    public static void shareProduct(Context context, String product_id) {
        RequestBusApi.Companion.getInstance().requestAppShareProduct(com.quaviren.common.Constant.ticket, com.quaviren.common.Constant.StoreId, product_id, success -> {
            IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = success.getH5Url();

            WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
            wxMediaMessage.title = success.getName();
            wxMediaMessage.description = "这个商品真不错，快来瞅瞅";
            urlToBitmap(success.getImage(), bitmap -> {
                Bitmap thumb = null;
                // Falls back to the app icon when the download failed or the decoded bitmap's byte
                // count exceeds 30 KB.
                if (bitmap != null) {
                    int xx = bitmap.getByteCount() / 1024;
                    if (xx > 30) {
                        thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
                    } else {
                        thumb = bitmap;
                    }
                } else {
                    thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
                }
                wxMediaMessage.setThumbImage(thumb);


                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A millisecond timestamp serves as the transaction id, and WXSceneSession sends
                // the message to a chat rather than to Moments.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wxMediaMessage;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            });

            // Starts as soon as the thumbnail download is scheduled, not after the share is sent,
            // so it runs whatever the share's outcome; errors show the ApiError message or the
            // exception message.
            RequestBusApi.Companion.getInstance().requestScoreTask(Constant.ticket, Constant.StoreId, "2", result -> null, ex -> {
                if (ex instanceof ApiError) {
                    ToastTools.showShort(((ApiError) ex).getMsg());
                } else {
                    ToastTools.showShort(ex.getMessage());
                }
                return null;
            });

            return null;
        }, fail -> {
            return null;
        });
    }

    public static void shareLive(Context context) {
        // Same flow as shareProduct, but with a fixed title, description and the app icon as
        // thumbnail, so nothing waits on a download; no failure callback is passed.
        RequestBusApi.Companion.getInstance().requestShareLive(com.quaviren.common.Constant.ticket, com.quaviren.common.Constant.StoreId, success -> {
            IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = success.getUrl();

            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
            wxMediaMessage.title = "示例直播- 聚焦你的精彩";
            wxMediaMessage.description = "四海之内皆兄弟\n我这儿拿货别客气";

            Bitmap thumb  = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
            wxMediaMessage.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            return null;
        });
    }

    public static void share(Context context) {
        // Same flow as shareLive, for the registration share URL returned by requestShareRegister.
        RequestBusApi.Companion.getInstance().requestShareRegister(com.quaviren.common.Constant.ticket, com.quaviren.common.Constant.StoreId, success -> {
            IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = success.getUrl();

            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
            wxMediaMessage.title = "示例-聚焦健康，品质生活";
            wxMediaMessage.description = "\n让创业更容易\n让健康更简单";

            Bitmap thumb  = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
            wxMediaMessage.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            return null;
        });
    }

    /**
     * Targets WeChat's timeline share activity directly, without a chooser. The text goes in the
     * "Kdescription" extra, with null or empty content sent as an empty string. A missing file
     * still launches the intent, without EXTRA_STREAM.
     */
    public static void shareWechatMoment(Context context, String content, File file) {
        boolean wxInstalled = isInstallApp(context, PACKAGE_WECHAT);
        if (wxInstalled) {

            Intent intent = new Intent();
            ComponentName comp;
            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            if (file != null && file.isFile() && file.exists()) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    //provider authorities
                    uri = FileProvider.getUriForFile(context, AUTHORITY, file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            intent.putExtra("Kdescription", TextUtils.isEmpty(content) ? "" : content);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

}
