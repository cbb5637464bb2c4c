/*
 * Runs a real-name verification screen that switches among three panels: a details panel (bound
 * from line_ok as register_rel), the entry form line_came, and the result panel line_fail. On
 * start, initData asks the server for the current status and picks which panel to show. Tapping
 * the avatar goes through a permission check and then the camera or gallery. The picked image is
 * cropped, saved to a fixed file and uploaded, and the returned image URL is kept in the url
 * field. Submitting the form sends the typed name, the number and that url, and getStatus maps the
 * returned status code to the result panel's contents. The request codes 100, 300 and 200 chain
 * the capture, pick and crop steps through onActivityResult.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.banner.ImageFileUtil;
import com.quaviren.dldp.bean.AuthenBean;
import com.quaviren.dldp.bean.AuthenticationBean;
import com.quaviren.dldp.bean.ImageBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.AlertDialogAvatar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class VerifiedActivity extends BABaseActivity {


    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.line_came)
    RelativeLayout line_came;
    @BindView(R.id.line_fail)
    RelativeLayout line_fail;
    @BindView(R.id.tv_Recertification)
    TextView tv_Recertification;
    /**
     * The line_ok layout is bound to register_rel; this is the panel that shows the stored name
     * and card number.
     */
    @BindView(R.id.line_ok)
    LinearLayout register_rel;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.tv_came)
    TextView tv_came;
    @BindView(R.id.tv_fail)
    TextView tv_fail;
    @BindView(R.id.icon)
    CircularImage icon;
    @BindView(R.id.icon_fail)
    CircularImage icon_fail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_weitongguo)
    TextView tv_weitongguo;
    @BindView(R.id.tv_ok)
    TextView tv_ok;


    /**
     * Created in initGui; initData and the click handlers dereference it, so they depend on
     * initGui having run first.
     */
    private UserController controller;
    /**
     * A grant for request code 6 opens the camera, and a grant for code 7 opens the gallery picker
     * (see onRequestPermissionsResult).
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    /**
     * The camera writes its full-size photo here through EXTRA_OUTPUT, and the crop step for
     * request code 100 reads it back from the same path.
     */
    private String path = Environment.getExternalStorageDirectory() + "/image.png";
    /**
     * The cropped bitmap is saved here, and getPho uploads this same file.
     */
    private String file = Environment.getExternalStorageDirectory() + "/" + "file.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_verified;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("实名认证");
        controller = new UserController();
    }

    @Override
    protected void initData() {
        // Both callbacks below hide the dialog, so it is dismissed whether the status call
        // succeeds or fails.
        showProgressDialog();
        controller.getauthentication(new IServiece.AuthenticationCheck() {
            @Override
            public void onSuccess(AuthenBean bean) {
                hideProgressDialog();
                if (bean != null) {
                    // A flag of "1" fills and shows the details panel, and "2" shows the form. Any
                    // other value, or a null bean, leaves every panel at its current visibility.
                    if (bean.getErr_msg().getInfo().getIs_authentication().equals("1")){
                        tv_name.setText(bean.getErr_msg().getInfo().getName());
                        tv_card.setText(bean.getErr_msg().getInfo().getId_card());
                        register_rel.setVisibility(View.VISIBLE);
                        line_came.setVisibility(View.GONE);
                        line_fail.setVisibility(View.GONE);
                    }else if (bean.getErr_msg().getInfo().getIs_authentication().equals("2")){
                        register_rel.setVisibility(View.GONE);
                        line_came.setVisibility(View.VISIBLE);
                        line_fail.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }
        });
    }

    @Override
    protected void initAction() {

    }



    @OnClick({R.id.tv_Recertification, R.id.tv_came,R.id.icon, R.id.tv_ok})
    public void getonclick(View v) {
        switch (v.getId()) {
            case R.id.icon:
                // Without storage-write permission, a request is made under code 7, and a grant
                // then goes straight to chosePic, skipping the camera/gallery dialog. With
                // permission already granted, the dialog lets the user choose.
                if (ContextCompat.checkSelfPermission(VerifiedActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VerifiedActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                } else {
                    showChooseDialog();
                }
                break;
            // Hides the result and details panels and shows the form again so the user can
            // resubmit.
            case R.id.tv_Recertification://重新认证
                line_came.setVisibility(View.VISIBLE);
                line_fail.setVisibility(View.GONE);
                register_rel.setVisibility(View.GONE);
                break;
            case R.id.tv_came://提交认证

                // The values are sent exactly as typed, with no trimming. url is whatever the last
                // successful upload stored, and it is null if no upload has succeeded yet.
                String name = ed_name.getText().toString();
                String number = ed_card.getText().toString();
                controller.getauthentication(name, number,url, new IServiece.Authentication() {
                    @Override
                    public void onSuccess(AuthenticationBean bean) {
                        hideProgressDialog();
                        if (bean != null) {
                            // The response is handed to getStatus only when it is non-null; a null
                            // bean just hides the dialog.
                            getStatus(bean);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        hideProgressDialog();
                        ToastTools.showShort(message);
                    }
                });


                break;
            case R.id.tv_ok://关闭
                // Copies the form's current text into the details panel and shows it locally,
                // without calling the server.
                tv_name.setText(ed_name.getText().toString());
                tv_card.setText(ed_card.getText().toString());
                line_came.setVisibility(View.GONE);
                line_fail.setVisibility(View.GONE);
                register_rel.setVisibility(View.VISIBLE);


                break;

        }
    }

    /**
     * Set by getPho's success callback and read when the form is submitted; a failed upload leaves
     * the previous value in place.
     */
    private String url;

    /**
     * Status "1" turns the result panel into a success view: success icon, server message in dark
     * grey, and the close button instead of the retry button. Each listed failure code ("2", "3",
     * "-1" to "-5", "203" to "205") shows the result panel with the server message and the retry
     * button. For example, "-3" hides the form and details panels, sets tv_fail to getMsg(), hides
     * tv_ok and shows tv_Recertification. An unlisted status changes nothing on screen.
     */
    public void getStatus(AuthenticationBean bean) {

        if (bean.getErr_msg().getStatus().equals("1")) {

            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            // The success view reuses the result panel and only swaps the icon, text colour,
            // heading and buttons.
            icon_fail.setBackgroundResource(R.drawable.icon_shiming_ok);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_fail.setTextColor(Color.parseColor("#444444"));
            tv_weitongguo.setText("认证通过！");
            tv_ok.setVisibility(View.VISIBLE);
            tv_Recertification.setVisibility(View.GONE);
            //认证通过 修改当前显示页面为通过页面

        } else if (bean.getErr_msg().getStatus().equals("2")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("3")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("-1")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("-2")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("-3")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("-4")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("-5")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("203")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("204")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        } else if (bean.getErr_msg().getStatus().equals("205")) {
            line_came.setVisibility(View.GONE);
            line_fail.setVisibility(View.VISIBLE);
            register_rel.setVisibility(View.GONE);
            tv_fail.setText(bean.getErr_msg().getMsg());
            tv_ok.setVisibility(View.GONE);
            tv_Recertification.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        //此方法调用时机为在运行的时候，弹出权限框，让用户选择结果
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // The length check comes first because the result arrays can be empty when the
            // permission request is interrupted, and indexing [0] would then throw.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // The two request codes are checked independently, and each leads to its own action only
        // on a grant.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chosePic();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // The superclass still receives every result, including codes this method does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each dialog choice dismisses the dialog before acting: the first option opens the camera,
     * the second opens the gallery, and cancel only closes it.
     */
    public void showChooseDialog() {
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(
                activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {
            public void fun01() {
                mDialog.dismiss();
                openCamera();
            }

            public void fun02() {
                mDialog.dismiss();
                chosePic();
            }

            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    /**
     * Uploads the saved crop file and stores the returned image URL for the next submission. A
     * failure only hides the dialog and shows no message.
     */
    public void getPho() {
        showProgressDialog();
        File file2 = new File(file);
        // The name sent is the file's last path segment, which here is "file.png".
        controller.getuploadimage(file2.getName() + "", file2, new IServiece.Image() {
            @Override
            public void onSuccess(ImageBean bean) {
                hideProgressDialog();
                if (bean != null) {
                    url = bean.getErr_msg().getImg_url();
                }
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }


    //---------------------------------------选择相册返回-------------------------
    private void chosePic() {
        // The picked image comes back through onActivityResult under request code 300.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 300);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera (100) and gallery (300) results both lead to the same crop request under code
        // 200, so a single branch below handles the final bitmap from either source.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            intent.putExtra("CROP", true);
            // When the device model contains, or the manufacturer equals, the fixed vendor string,
            // the crop aspect is 9998:9999 instead of 1:1.
            if (android.os.Build.MODEL.contains("HUAWEI") || android.os.Build.MANUFACTURER.equals("HUAWEI")) {
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            // The crop asks for a 200x200 result returned inline ("return-data"), which is why the
            // code-200 branch reads the bitmap from the "data" extra instead of from a file.
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 200);
        }
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // Assumes a non-null result Intent whenever the gallery returns RESULT_OK.
            Uri uri = data.getData();
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            // These flags grant the crop activity read and write access to the picked content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("CROP", true);
            if (android.os.Build.MODEL.contains("HUAWEI") || android.os.Build.MANUFACTURER.equals("HUAWEI")) {
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 200);
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Bitmap mBitmap;
            // The bitmap is shown in the avatar, then written to the file path, passing 90 to
            // ImageFileUtil.setBitmap. getPho runs whether or not that write threw.
            mBitmap = data.getParcelableExtra("data");
            icon.setImageBitmap(mBitmap);
            try {
                ImageFileUtil.setBitmap(mBitmap, file, 90);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            Log.e("SADQWDQWDQ", file + "");
            getPho();
        }
    }

    //拍照返回
    private void openCamera() {
        // The photo goes to the file URI for path instead of coming back in the result Intent; the
        // code-100 branch then crops that file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));

        startActivityForResult(intent, 100);

    }

    /**
     * Opens a connection to the given URL, decodes the response stream into a Bitmap and always
     * closes the stream in finally. It returns null when an IOException occurs, which includes a
     * malformed URL string, and also when decodeStream cannot decode the data.
     */
    public static Bitmap bitmapToString(String path) {
        Bitmap bt = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            try {
                bt = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        return bt;
    }
}
