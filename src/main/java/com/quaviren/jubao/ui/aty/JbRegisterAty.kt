/*
 * Runs the sign-up screen: it validates the phone and password fields locally, then hands code and
 * registration requests to JbRegisterViewModel and reacts to the message strings it posts. The
 * agreement checkbox state is mirrored into a TextInputHelper that also holds the send button and
 * four input fields. On the success message the screen returns the trimmed phone to its caller
 * with result code 1 and finishes. Two eye icons switch the password and confirmation fields
 * between plain and hidden display.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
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
import com.quaviren.jubao.databinding.JbAtyRegisterBinding
import com.quaviren.jubao.util.TextInputHelper

class JbRegisterAty : BaseActivity<JbAtyRegisterBinding>() {

    /**
     * Set in onCreate before initEvent runs, since the listeners and the observer use it.
     */
    private lateinit var viewModel: JbRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_register)
        viewModel = getViewModel(JbRegisterViewModel::class.java)
        initEvent()
    }

    /**
     * Starts false, so the agreement must be tapped at least once before it counts as accepted.
     */
    private var isAgreement: Boolean = false  // 协议是否同意
    private lateinit var tih : TextInputHelper

    /**
     * Track whether each password field is currently shown in plain text; both start hidden.
     */
    private var isShowPwd = false
    private var isShowPwdq = false

    private fun initEvent() {
        tih = TextInputHelper(findViewById<TextView>(R.id.jb_aty_register_tv_send), true)
        // Passes the current agreement flag, false at this point; the agreement listener pushes
        // every later change.
        tih.setAppendCondition(isAgreement)
        // The invite code field is not added here, so it is not among the views the helper is
        // given.
        tih.addViews(
            findViewById<TextView>(R.id.jb_aty_register_et_phone),
            findViewById<TextView>(R.id.jb_aty_register_et_code),
            findViewById<TextView>(R.id.jb_aty_register_et_pwd),
            findViewById<TextView>(R.id.jb_aty_register_et_confirm_pwd)
        )

        findViewById<TextView>(R.id.jb_aty_register_tv_request_code).setOnClickListener {
            val phone = findViewById<EditText>(R.id.jb_aty_register_et_phone).text.toString().trim()
            // Accepts a trimmed value of exactly 11 characters starting with 1, for example
            // 12345678901; the characters are not checked to be digits.
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
            } else {
                // The countdown on the tapped view starts before the request is sent, whatever the
                // request's outcome.
                JbLoginAty.countDown(it as TextView, 60)
                viewModel.requestCode(phone)
            }
        }

        findViewById<ImageView>(R.id.jb_aty_register_iv_agreement).setOnClickListener {
            // Each tap flips the flag and re-sends it to the helper, then swaps the checkbox image
            // to match.
            isAgreement = !isAgreement
            tih.setAppendCondition(isAgreement)
            if (isAgreement) {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_register_iv_agreement),
                    R.mipmap.jb_img_agreement_true
                )
            } else {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_register_iv_agreement),
                    R.mipmap.jb_img_agreement_false
                )
            }
        }

        findViewById<TextView>(R.id.jb_aty_register_tv_send).setOnClickListener {
            val phone = findViewById<EditText>(R.id.jb_aty_register_et_phone).text.toString().trim()
            val code = findViewById<EditText>(R.id.jb_aty_register_et_code).text.toString().trim()
            val pwd = findViewById<EditText>(R.id.jb_aty_register_et_pwd).text.toString().trim()
            val confirmPwd = findViewById<EditText>(R.id.jb_aty_register_et_confirm_pwd).text.toString().trim()
            val inviteCode = findViewById<EditText>(R.id.jb_aty_register_et_invite_code).text.toString().trim()

            // Checks run in order and only the first failure is shown; the code and invite fields
            // are not checked here.
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
            }else if(!pwd.matches(Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$"))){
                showToast("必须至少为8位数字、字母组合")
            } else if (pwd != confirmPwd) {
                showToast("密码不一致")
            } else {
                viewModel.request(phone, code, pwd, confirmPwd, inviteCode)
            }
        }

        findViewById<TextView>(R.id.jb_aty_register_tv_user_agreement).setOnClickListener {
            val intent = Intent(this, WebAty::class.java)
            // Both agreement links open WebAty and differ only in the TYPE extra, 6 here and 5 for
            // the privacy link.
            intent.putExtra("TYPE", 6)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.jb_aty_register_tv_privacy_agreement).setOnClickListener {
            val intent = Intent(this, WebAty::class.java)
            intent.putExtra("TYPE", 5)
            startActivity(intent)
        }

        // Every posted message is toasted, including the code-sent one; only the exact
        // registration success string closes the screen.
        viewModel.isSuccess().observe(this, Observer {
            showToast(it)
            if (it == "注册成功") {
                showToast(it)
                val intent = Intent()
                val phone = findViewById<EditText>(R.id.jb_aty_register_et_phone).text.toString()
                intent.putExtra("PHONE", phone.trim())
                // The caller receives the trimmed phone under PHONE with result code 1.
                setResult(1, intent)
                finish()
            }
        })


        findViewById<ImageView>(R.id.jb_aty_reg_iv_show_hide).setOnClickListener {
            isShowPwd = !isShowPwd

            if (isShowPwd) {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_reg_iv_show_hide),
                    R.mipmap.jb_img_show_pwd
                )
                // The visible-password input type shows the text; the else branch restores
                // masking.
                findViewById<EditText>(R.id.jb_aty_register_et_pwd).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_reg_iv_show_hide),
                    R.mipmap.jb_img_hide_pwd
                )
                findViewById<EditText>(R.id.jb_aty_register_et_pwd).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            findViewById<EditText>(R.id.jb_aty_register_et_pwd).setSelection(findViewById<EditText>(R.id.jb_aty_register_et_pwd).text.length)
        }




        findViewById<ImageView>(R.id.jb_aty_reg_iv_show_hide_q).setOnClickListener {
            isShowPwdq = !isShowPwdq

            if (isShowPwdq) {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_reg_iv_show_hide_q),
                    R.mipmap.jb_img_show_pwd
                )
                findViewById<EditText>(R.id.jb_aty_register_et_confirm_pwd).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_reg_iv_show_hide_q),
                    R.mipmap.jb_img_hide_pwd
                )
                findViewById<EditText>(R.id.jb_aty_register_et_confirm_pwd).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Same cursor reset for the confirmation field.
            findViewById<EditText>(R.id.jb_aty_register_et_confirm_pwd).setSelection(findViewById<EditText>(R.id.jb_aty_register_et_confirm_pwd).text.length)
        }
    }
}
