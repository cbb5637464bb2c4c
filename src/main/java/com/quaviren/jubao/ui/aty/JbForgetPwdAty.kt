/*
 * Password reset screen: the user requests an SMS code for a phone number, then submits the phone,
 * the code and a new password entered twice through JbForgetPwdViewModel. initData hands the
 * submit button and the four input fields to TextInputHelper. initEvent wires the code button, the
 * submit button, the result observer and two show/hide toggles. Input is checked locally before
 * any request, and the screen closes only when the view model reports one exact success message.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.databinding.JbAtyForgetPwdBinding
import com.quaviren.jubao.util.TextInputHelper

class JbForgetPwdAty : BaseActivity<JbAtyForgetPwdBinding>() {
    /**
     * Visibility state for the new-password field; isShowPwdq tracks the confirm field separately,
     * and both start hidden.
     */
    private var isShowPwd = false
    private var isShowPwdq = false
    private lateinit var viewModel: JbForgetPwdViewModel
    private lateinit var tih: TextInputHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_forget_pwd)
        viewModel = getViewModel(JbForgetPwdViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initData() {
        tih = TextInputHelper(findViewById<TextView>(R.id.jb_aty_forget_tv_send), true).apply {
            addViews(
                findViewById<EditText>(R.id.jb_aty_forget_et_phone),
                findViewById<EditText>(R.id.jb_aty_forget_et_code),
                findViewById<EditText>(R.id.jb_aty_forget_et_pwd),
                findViewById<EditText>(R.id.jb_aty_forget_et_confirm_pwd)
            )
        }

    }

    private fun initEvent() {
        findViewById<TextView>(R.id.jb_aty_forget_tv_request_code).setOnClickListener {
            val phone = findViewById<EditText>(R.id.jb_aty_forget_et_phone).text.toString().trim()
            // After trimming, a phone number passes only if it is non-empty, begins with 1 and is
            // exactly 11 characters long, so a 10-digit number or one starting with 2 is rejected.
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
            } else {
                // The clicked view itself is passed to JbLoginAty.countDown with 60 before the
                // code request is sent.
                JbLoginAty.countDown(it as TextView, 60)
                viewModel.requestCode(phone)
            }
        }

        findViewById<TextView>(R.id.jb_aty_forget_tv_send).setOnClickListener{
            val phone = findViewById<EditText>(R.id.jb_aty_forget_et_phone).text.toString().trim()
            val code = findViewById<EditText>(R.id.jb_aty_forget_et_code).text.toString().trim()
            val pwd = findViewById<EditText>(R.id.jb_aty_forget_et_pwd).text.toString().trim()
            val confirm = findViewById<EditText>(R.id.jb_aty_forget_et_confirm_pwd).text.toString().trim()
            // The length check also rejects an empty phone number; the code field is not checked
            // locally at all.
            if (!phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
            } else if(!"^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$".toRegex().matches(pwd)){
                showToast("必须至少为8位数字、字母组合")
            } else if(pwd != confirm){
                showToast("密码不一致")
            } else{
                viewModel.request(phone,code,pwd,confirm)
            }
        }

        // Every message from the view model is shown, but only a string equal to the exact success
        // text closes the screen, so any change to that text on the sending side stops the
        // auto-close.
        viewModel.isSuccess().observe(this, Observer {
            showToast(it)
            if("密码已重置,请重新登陆." == it){
                showToast(it)
                finish()
            }
        })

        // Each tap flips the flag, swaps the icon and switches the field between visible and
        // masked text input types.
        findViewById<ImageView>(R.id.jb_aty_forget_iv_show_hide).setOnClickListener{
            isShowPwd = !isShowPwd
            if(isShowPwd){
                GlideHandler.setImageResource(findViewById<ImageView>(R.id.jb_aty_forget_iv_show_hide), R.mipmap.jb_img_show_pwd)
                findViewById<EditText>(R.id.jb_aty_forget_et_pwd).inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else{
                GlideHandler.setImageResource(findViewById<ImageView>(R.id.jb_aty_forget_iv_show_hide), R.mipmap.jb_img_hide_pwd)
                findViewById<EditText>(R.id.jb_aty_forget_et_pwd).inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Changing inputType can move the cursor, so it is put back at the end of the current
            // text.
            findViewById<EditText>(R.id.jb_aty_forget_et_pwd).setSelection(findViewById<EditText>(R.id.jb_aty_forget_et_pwd).text.length)
        }

        // Same toggle as above, applied to the confirm field with its own flag and icon.
        findViewById<ImageView>(R.id.jb_aty_forget_iv_show_hide_q).setOnClickListener{
            isShowPwdq = !isShowPwdq
            if(isShowPwdq){
                GlideHandler.setImageResource(findViewById<ImageView>(R.id.jb_aty_forget_iv_show_hide_q), R.mipmap.jb_img_show_pwd)
                findViewById<EditText>(R.id.jb_aty_forget_et_confirm_pwd).inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else{
                GlideHandler.setImageResource(findViewById<ImageView>(R.id.jb_aty_forget_iv_show_hide_q), R.mipmap.jb_img_hide_pwd)
                findViewById<EditText>(R.id.jb_aty_forget_et_confirm_pwd).inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            findViewById<EditText>(R.id.jb_aty_forget_et_confirm_pwd).setSelection(findViewById<EditText>(R.id.jb_aty_forget_et_confirm_pwd).text.length)
        }
    }

}
