/*
 * Lets an Activity take a photo or pick one from the gallery and post it to the upload endpoint,
 * reporting progress and results to an IServiece.IUploadPic listener. showChooseDialog opens a
 * two-choice dialog, and the camera and picker paths launch other activities with request codes.
 * The host Activity must forward its onActivityResult calls here so the matching branch runs.
 * Camera photos, and picks made after showChooseDialog(String), are uploaded directly; other picks
 * first go through the system crop activity, whose output file is then uploaded. Fields carry
 * state from the launch to the callback, so setiUploadPic must be called before a result arrives.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.utils.alert.AlertDialogAvatar;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.io.File;

public class PhotoUploadUtil {


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct.
     */
    private static final int REQ_CAMERA    = 1;
    private static final int REQ_CHOOSE    = 2;
    private static final int PHOTO_REQUEST_CUT     = 3;
    private String        PATH             = Environment.getExternalStorageDirectory().getPath() + "/sj/temp";
    /**
     * Camera output file below Android Q, set by openCamera and uploaded in the REQ_CAMERA branch.
     */
    private File          imgFile;
    private Activity      activity;
    private String        imagePaths;
    private Uri           cameraUri;

    private IServiece.IUploadPic iUploadPic;
    /**
     * Set only by showChooseDialog(String) and never cleared, so once set, every later gallery
     * pick from this instance skips cropping.
     */
    private String type;

    // 裁剪图片存放的目录
    private String cropImgPath =Environment.getExternalStorageDirectory().getPath()+"/crop.png";
    /**
     * Camera output Uri on Android Q and later, where the result Intent carries no data, so the
     * path is resolved from this Uri instead.
     */
    private Uri mCameraUri;

    // Android Q的适配。
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    public PhotoUploadUtil(Activity activity) {
        this.activity = activity;
    }

    public void setiUploadPic(IServiece.IUploadPic iUploadPic) {
        this.iUploadPic = iUploadPic;
    }

    /**
     * 选择提示对话框
     */
    public void showChooseDialog(){
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {
            @Override
            public void fun01() {
                mDialog.dismiss();
                openCamera();
            }

            @Override
            public void fun02() {
                mDialog.dismiss();
                chosePic();
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Same dialog as the no-argument version, but it records type first so that a gallery pick is
     * uploaded without the crop step.
     */
    public void showChooseDialog(String type){
        this.type = type;
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(activity, R.style.MyDialogForBlack);
        // fun01 is the camera choice and fun02 the gallery choice; each dismisses the dialog
        // before launching the next activity.
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {
            @Override
            public void fun01() {
                mDialog.dismiss();
                openCamera();
            }

            @Override
            public void fun02() {
                mDialog.dismiss();
                chosePic();
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 选择图片
     */
    private void chosePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // ACTION_PICK replaces the ACTION_GET_CONTENT action given to the constructor; the result
        // returns under REQ_CHOOSE.
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");

        activity.startActivityForResult(intent, REQ_CHOOSE);
    }

    /**
     * 选择图片后回调处理（主要用于获取照片真实路径）
     */
    @SuppressWarnings("deprecation")
    private Uri afterChosePic(Intent intent) {
        // Resolves the picked content Uri to a file path through the MediaStore DATA column,
        // falling back to the Uri's own path when the resolver returns no cursor; an empty path
        // shows a toast and returns null, so onActivityResult skips cropping.
        Uri uri = intent.getData();
        String[] proj =  { MediaStore.Images.Media.DATA };
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(index);
        }
        if (TextUtils.isEmpty(path)) {
            if (cursor != null) cursor.close();
            ToastTools.showShort("您选择的图片不存在！");
            return null;
        }

        if (cursor != null) {
            cursor.close();
        }

        return Uri.fromFile(new File(path));

    }

    /**
     * 裁剪图片
     * @param uri
     */
    private void crop(Uri uri) {
        // Asks the system crop activity for a 330x330 JPEG written to cropImgPath rather than
        // returned in the Intent (return-data false); the PHOTO_REQUEST_CUT branch later reads
        // that file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // Devices matching this model or manufacturer check get a separate aspect pair; all others
        // get a square 1:1 crop.
        if (Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        //图片输出大小
        intent.putExtra("outputX", 330);
        intent.putExtra("outputY", 330);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        //图片输出存放到哪个路径
        intent.putExtra("output", Uri.fromFile(new File(cropImgPath)));
        activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }


    /**
     * 文件上传
     * @param file
     */
    private void uploadFile(File file, final IServiece.IUploadPic iUploadPic) {
        // Posts the file as the multipart field "file" with type image/JPEG, on top of the base
        // parameters from APPRestClient; every callback dereferences the listener, so it must not
        // be null.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("file",file,"image/JPEG");

        APPRestClient httpUtils = new APPRestClient();

        httpUtils.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.uploadImg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                iUploadPic.onStart();

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e("上传图片", "onSuccess: "+responseInfo );
                JsonObject jsonObject;
                JsonElement msg;
                // Only a body containing "err_code" is parsed; for example
                // {"err_code":0,"err_msg":"abc"} calls onSuccess("abc"), while any other code, or
                // a missing err_msg, goes to onFailure.
                if (responseInfo.result.contains("err_code")){
                    JsonParser parser    = new JsonParser();
                    jsonObject  = parser.parse(responseInfo.result).getAsJsonObject();
                    if (jsonObject.has("err_code")){
                        // Compares the JSON text of the element, so a numeric 0 matches but a
                        // quoted "0" does not and counts as failure.
                        if (jsonObject.get("err_code").toString().equals("0")){
                            if (jsonObject.has("err_msg")){
                                msg = jsonObject.get("err_msg");
                                // toString keeps the quotes around a JSON string, so they are
                                // stripped before the listener sees the value.
                                String strMsg = msg.toString().replace("\"", "");
                                iUploadPic.onSuccess(strMsg);
                            }else {
                                iUploadPic.onFailure(responseInfo.result);
                            }
                        }else{
                            msg = jsonObject.get("err_msg");
                            iUploadPic.onFailure(msg.toString());
                        }
                    }else {
                        msg = jsonObject.get("err_msg");
                        iUploadPic.onFailure(msg.toString());
                    }
                }else {
                    iUploadPic.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                iUploadPic.onFailure(s);
            }
        });
    }

    /**
     * Handles only res == -1 (Activity.RESULT_OK); cancelled or failed results are ignored for
     * every request code.
     */
    public void onActivityResult(int req, int res, Intent data) {
        if (res == -1) {
            switch (req) {
                case REQ_CAMERA:
                    if (isAndroidQ) { // 因为AndroidQ 拍照后回调的Intent是null.
                        if (mCameraUri != null) {
                            // These locals shadow the imgFile and imagePaths fields; the Uri from
                            // openCamera is turned into a file path by PhotoUtils.
                            String imagePaths = PhotoUtils.getRealPathFromUri(activity, mCameraUri);
                            File imgFile = new File(imagePaths);
                            uploadFile(imgFile,iUploadPic);
                        }
                    } else {
                        if (imgFile!=null) {
                            uploadFile(imgFile,iUploadPic);
                        }
                    }

                    break;
                case REQ_CHOOSE:
                    // With type set, the pick is uploaded as is, and the break inside the if keeps
                    // it out of the crop path below.
                    if (type != null) {
                        Uri uri = data.getData();
                        String absInfo = PhotoUtils.getRealPathFromUri(activity, uri);
                        File file = new File(absInfo);
                        uploadFile(file, iUploadPic);
                        break;
                    }
                    // Without type, the upload happens only after cropping, in the
                    // PHOTO_REQUEST_CUT branch.
                    Uri chosenUri = afterChosePic(data);
                    if (chosenUri != null) crop(chosenUri);

                    break;
                case PHOTO_REQUEST_CUT:// 调用系统裁剪图片后
                    // 裁剪后的图片存放在cropImgPath，存在则上传
                    File file = new File(cropImgPath);
                    // The crop activity may have written nothing, so the upload runs only if the
                    // output file exists and a listener is set.
                    if (file.exists()) {

                        if (iUploadPic!=null)
                        uploadFile(file,iUploadPic);
                    }
                    break;
            }
        }
    }

    private void openCamera() {
        // PhotoUtils.openCamera returns either a Uri or a File for the photo's destination, and
        // whichever type comes back is kept for the REQ_CAMERA branch.
        Object result = PhotoUtils.openCamera(activity, REQ_CAMERA, 1);
        if (result instanceof Uri) {
            mCameraUri = (Uri) result;
        } else if (result instanceof File) {
            imgFile = (File) result;
        }
    }

}
