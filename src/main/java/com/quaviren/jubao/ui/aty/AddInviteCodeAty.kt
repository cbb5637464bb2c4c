/*
 * Lets the user enter a password and an invite code, checks them through AddInviteCodeViewModel,
 * and shows the matched user in a CheckCodeDialog for confirmation. Tapping send calls
 * request(password, code). When checkBean emits, the dialog shows the avatar, nickname and phone,
 * and its right button calls request(uid). isSuccess then opens a SimpleDialog titled as a
 * success. API errors 1000 to 1004 show their message in that same SimpleDialog as a failure.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.databinding.JbAtyAddInviteCodeBinding
import com.quaviren.jubao.ui.dialog.CheckCodeDialog
import com.quaviren.jubao.ui.dialog.SimpleDialog
import com.quaviren.jubao.util.TextInputHelper

class AddInviteCodeAty : BaseActivity<JbAtyAddInviteCodeBinding>() {
    private lateinit var dialog: SimpleDialog
    internal lateinit var viewModel: AddInviteCodeViewModel
    private lateinit var tih: TextInputHelper
    private var isShowPwd = false
    internal lateinit var checkCodeDialog: CheckCodeDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_add_invite_code)
        viewModel = getViewModel(AddInviteCodeViewModel::class.java)
        // initData must run before initEvent, because the observers and handlerApiError use the
        // lateinit dialogs it creates.
        initData()
        initEvent()
    }

    private fun initData() {
        dialog = SimpleDialog()
        checkCodeDialog = CheckCodeDialog()
        tih = TextInputHelper(findViewById(R.id.jb_aty_add_invite_code_tv_send), true)
        tih.addViews(findViewById(R.id.jb_aty_add_invite_code_et_pwd),
            findViewById(R.id.jb_aty_add_invite_code_et_code))
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.jb_aty_add_invite_code_iv_show_hide).setOnClickListener(View.OnClickListener {
            // Each tap flips the flag, then switches both the eye icon and the field between
            // visible and hidden password input.
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                GlideHandler.setImageResource(findViewById(R.id.jb_aty_add_invite_code_iv_show_hide),R.mipmap.jb_img_show_pwd)
                findViewById<EditText>(R.id.jb_aty_add_invite_code_et_pwd).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                GlideHandler.setImageResource(findViewById(R.id.jb_aty_add_invite_code_iv_show_hide),R.mipmap.jb_img_hide_pwd)
                findViewById<EditText>(R.id.jb_aty_add_invite_code_et_pwd).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // After the input type changes, the cursor is put back after the last character.
            findViewById<EditText>(R.id.jb_aty_add_invite_code_et_pwd).setSelection(
                findViewById<EditText>(R.id.jb_aty_add_invite_code_et_pwd).text.length
            )
        })
        findViewById<TextView>(R.id.jb_aty_add_invite_code_tv_send).setOnClickListener(View.OnClickListener {
            var pwd = findViewById<EditText>(R.id.jb_aty_add_invite_code_et_pwd).text.toString()
            // Leading and trailing spaces are removed from both fields before they are sent.
            var pwdt:String = pwd.trim()
            var code = findViewById<EditText>(R.id.jb_aty_add_invite_code_et_code).text.toString()
            var codet:String = code.trim()
            viewModel.request(pwdt,codet)
        })
        viewModel.checkBean.observe(this, Observer { bean ->
            checkCodeDialog.setData(bean.avatar,bean.nickname,bean.phone)
            // The right-click handler is set again on each emission, so it always submits the uid
            // of the latest checked user.
            checkCodeDialog.setOnRightClick(){
                viewModel.request(bean.uid)
                checkCodeDialog.dismiss()
            }
            checkCodeDialog.show(this)
        })
        viewModel.isSuccess.observe(this, Observer {
            dialog.setTitle("提交成功")
            dialog.setSuccess(true)
            dialog.show(this)
        })
    }

    /**
     * Returns true for every error code. Only codes 1000 to 1004 show e.msg in the failure dialog;
     * other codes show nothing from this method.
     */
    override fun handlerApiError(e: ApiError): Boolean {
        when(e.code){
            1000,1001,1002,1003,1004 -> {
                dialog.setTitle(e.msg)
                dialog.setSuccess(false)
                dialog.show(this)
            }
        }
        return true
    }
}
