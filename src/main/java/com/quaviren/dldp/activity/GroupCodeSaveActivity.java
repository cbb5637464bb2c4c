/*
 * Shows the group QR code for one label and lets the user save or share it as an image.
 * initAction() reads the label from the Constant.label extra and sets the title. initData() then
 * requests that label's code by id and setView() fills the logo, store name and QR image. The save
 * and share buttons each record clickType, then request a storage permission. permissionSuccess()
 * reads clickType to decide whether to save ivPic to the gallery or save it and share the file.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GroupLiveController;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.entity.GroupQrCode;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;

import java.io.File;

public class GroupCodeSaveActivity extends BABaseActivity {

    private static final String TAG = "GroupCodeSaveActivity";
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.iv_group_logo)
    CircularImage ivGroupLogo;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_qrcode)
    ImageView ivGroupQrcode;
    @BindView(R.id.iv_pic)
    LinearLayout ivPic;

    private GroupLiveController controller;

    /**
     * Label passed in by GroupLiveCodeActivity. Its id is used for the QR request.
     */
    private GroupCodeLabel.ErrMsgBean.LableListBean listBean;

    private int clickType=2;//1:分享 2:保存
    /**
     * clickShare and clickSave are the two values compared with clickType in permissionSuccess().
     */
    private int clickShare =1;
    private int clickSave =2;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_code_save;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initAction() {
        Intent intent =getIntent();
        GroupCodeLabel.ErrMsgBean.LableListBean bean = (GroupCodeLabel.ErrMsgBean.LableListBean) intent.getSerializableExtra(Constant.label);
        this.listBean=bean;
        // With no label the title keeps its layout text, and a label without a name gets the fixed
        // fallback title.
        if (bean!=null){
            if (bean.getName()!=null){
                tvBarTitle.setText(listBean.getName());
            }else {
                tvBarTitle.setText("群活码");
            }
        }
        controller = new GroupLiveController();
    }


    @Override
    protected void initData() {
        // The progress dialog is hidden when the reply arrives, or when the request fails.
        controller.getGroupCode(new GroupLiveController.OnQRCode() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(GroupQrCode groupQrCode) {
                setView(groupQrCode);
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        },listBean.getId());
    }

    /**
     * Each of logo, store name and QR image is set only when present. The dialog is hidden on
     * every path, including a null reply.
     */
    private void setView(GroupQrCode groupQrCode) {
        if (groupQrCode!=null&&groupQrCode.getErr_msg()!=null){
            GroupQrCode.ErrMsgBean qrCode=groupQrCode.getErr_msg();
            if (qrCode.getStore_logo()!=null){
                Glide.with(activity).load(qrCode.getStore_logo()).into(ivGroupLogo);
            }
            if (qrCode.getStore_name()!=null){
                tvGroupName.setText(qrCode.getStore_name());
            }
            if (qrCode.getCode_url()!=null){
                Glide.with(activity).load(qrCode.getCode_url()).into(ivGroupQrcode);
            }
        }
        hideProgressDialog();
    }

    @OnClick({R.id.btn_bar_back, R.id.btn_save_pic, R.id.btn_share_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_save_pic:
                // clickType must be set before the request because permissionSuccess() runs later
                // and reads it.
                clickType=clickSave;
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case R.id.btn_share_pic:
                clickType=clickShare;
                // Sharing, like saving, happens only in permissionSuccess().
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                break;
        }
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        if (clickType==clickSave){
            SaveViewFile.saveImageToGallery(this, ivPic,true);
        }else {
            sharePic();
        }
    }

    private void sharePic() {
        // Saves the ivPic layout with the false flag, then wraps the returned path in a File for
        // PlatformUtil.sharePicWechat.
        String file = SaveViewFile.saveImageToGallery(this, ivPic,false);
        File f = new File(file);
        PlatformUtil.sharePicWechat(this,f);
    }
}
