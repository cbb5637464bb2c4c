/*
 * Runs a phone-number login screen with two modes, SMS code and password. onCreate gets the view
 * model, then initData restores remembered credentials and starts in code mode, then initEvent
 * wires the listeners and observes viewModel.isSuccess(). The send button checks the input and
 * calls viewModel.request. Login finishes in one of two ways: the observed message equals the
 * success text, or the register screen returns a phone. Either way, setSuccessStatus saves the
 * session values from Constant into SharedPreferenceUtil, starts the main activity by class name
 * and closes this screen. tih always gets the field pair for the current mode and the agreement
 * flag.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.quaviren.common.Constant
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.databinding.JbAtyLoginBinding
import com.quaviren.jubao.util.DataCleanManager
import com.quaviren.jubao.util.SharedPreferenceUtil
import com.quaviren.jubao.util.TextInputHelper

import kotlinx.android.synthetic.main.jb_aty_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JbLoginAty : BaseActivity<JbAtyLoginBinding>() {
    private lateinit var viewModel: JbLoginViewModel

    /**
     * true means SMS-code mode, false means password mode. initLoginType reads it to choose the
     * visible fields.
     */
    private var isCode = true
    private var isAgreement = false
    private var isRemPwd = false
    private var isShowPwd = false
    /**
     * Holds the password last submitted by the send button. setSuccessStatus saves it when
     * remember is on.
     */
    private var pwd = ""
    private lateinit var spu: SharedPreferenceUtil
    private lateinit var tih: TextInputHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_login)
        viewModel = getViewModel(JbLoginViewModel::class.java)
        // initData must run before initEvent, because the listeners use spu and tih, which are
        // lateinit fields set up in initData.
        initData()
        initEvent()
    }

    private fun initData() {
        tih = TextInputHelper(jb_aty_login_tv_send, true)
        tih.appendCondition = isAgreement
        ininEt()
        initLoginType(isCode)
    }

    /**
     * Fills the phone and password fields from preferences. A non-empty saved password means
     * remember was on at the last login, so the remember toggle starts checked.
     */
    private fun ininEt() {
        spu = SharedPreferenceUtil()
        spu.init(this)
        val phone = spu.getInfoFromShared("LOGIN_PHONE")
        val pwd = spu.getInfoFromShared("LOGIN_PWD")
        if (!TextUtils.isEmpty(pwd)) {
            isRemPwd = true
            GlideHandler.setImageResource(jb_aty_login_iv_select_rem, R.mipmap.jb_img_login_rem_true)
        }
        jb_aty_login_et_phone.setText(phone)
        jb_aty_login_et_pwd.setText(pwd)
    }

    private fun initEvent() {
        jb_aty_login_tv_request_code.setOnClickListener {
            val phone = jb_aty_login_et_phone.text.toString().trim()
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
            } else {
                // The 60-second countdown starts before the request is sent, so the button is
                // disabled right away.
                countDown(it as TextView, 60)
                viewModel.requestCode(phone)
            }
        }
        jb_aty_login_tv_login_type.setOnClickListener {
            isCode = !isCode
            initLoginType(isCode)
        }
        jb_aty_login_iv_agreement.setOnClickListener {
            isAgreement = !isAgreement
            tih.appendCondition = isAgreement
            if (isAgreement) GlideHandler.setImageResource(jb_aty_login_iv_agreement, R.mipmap.jb_img_agreement_true)
            else GlideHandler.setImageResource(jb_aty_login_iv_agreement, R.mipmap.jb_img_agreement_false)
        }
        jb_aty_login_tv_send.setOnClickListener {
            val phone = jb_aty_login_et_phone.text.toString().trim()
            val code = jb_aty_login_et_code.text.toString().trim()
            val pwd = jb_aty_login_et_pwd.text.toString().trim()
            // Accepts only 11 characters starting with "1". For example, 13812345678 passes and
            // 23812345678 fails.
            if (!phone.startsWith("1") || phone.length != 11) {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            // Password login requires at least 8 characters mixing letters and digits
            if (!isCode) if (!Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$").matches(pwd)) {
                showToast("必须至少为8位数字、字母组合")
                return@setOnClickListener
            }
            this.pwd = pwd
            // The type string picks the server login mode. Both code and pwd are always sent,
            // whichever mode is active.
            viewModel.request(if (isCode) "message" else "password", phone, code, pwd)
        }
        jb_aty_login_tv_register.setOnClickListener {
            startActivityForResult(Intent(this, JbRegisterAty::class.java), 2)
        }
        jb_aty_login_tv_forget.setOnClickListener {
            startActivity(Intent(this, JbForgetPwdAty::class.java))
        }
        // The toast shows every returned message. Only the exact success text continues into
        // setSuccessStatus.
        viewModel.isSuccess().observe(this, {
            showToast(it)
            if (it == "登陆成功") {
                try {
                    // Preferences are cleared first, so the values that setSuccessStatus writes
                    // next are the only ones left afterwards.
                    DataCleanManager(this).clearSharedPreference()
                } catch (e: Throwable) {
                    e.toString()
                }
                val phone = jb_aty_login_et_phone.text.toString().trim()
                setSuccessStatus(phone)
            }
        })
        jb_aty_login_tv_user_agreement.setOnClickListener {
            val intent = Intent(this, WebAty::class.java)
            intent.putExtra("TYPE", 6)
            startActivity(intent)
        }
        jb_aty_login_tv_privacy_agreement.setOnClickListener {
            val intent = Intent(this, WebAty::class.java)
            intent.putExtra("TYPE", 5)
            startActivity(intent)
        }
        jb_aty_login_iv_select_rem.setOnClickListener {
            isRemPwd = !isRemPwd
            if (isRemPwd) GlideHandler.setImageResource(jb_aty_login_iv_select_rem, R.mipmap.jb_img_login_rem_true)
            else GlideHandler.setImageResource(jb_aty_login_iv_select_rem, R.mipmap.jb_img_login_rem_false)
        }
        jb_aty_login_iv_show_hide.setOnClickListener {
            isShowPwd = !isShowPwd

            if (isShowPwd) {
                GlideHandler.setImageResource(jb_aty_login_iv_show_hide, R.mipmap.jb_img_show_pwd)
                jb_aty_login_et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                GlideHandler.setImageResource(jb_aty_login_iv_show_hide, R.mipmap.jb_img_hide_pwd)
                jb_aty_login_et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing inputType can move the cursor, so this puts it back at the end of the text.
            jb_aty_login_et_pwd.setSelection(jb_aty_login_et_pwd.text.length)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> {
                // Request 2 is the register screen. Result 1 with a PHONE extra counts as a
                // finished sign-up, and it goes down the same success path as login.
                if (resultCode == 1) {
                    if (data != null) {
                        val phone = data.getStringExtra("PHONE")
                        setSuccessStatus(phone!!)
                        finish()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setSuccessStatus(phone: String) {
        // When remember is off, both keys are set to empty. The next ininEt then finds no password
        // and leaves the toggle unchecked.
        if (isRemPwd) {
            spu.setInfoToShared("LOGIN_PHONE", phone)
            spu.setInfoToShared("LOGIN_PWD", pwd)
        } else {
            spu.setInfoToShared("LOGIN_PHONE", "")
            spu.setInfoToShared("LOGIN_PWD", "")
        }
        spu.setInfoToShared("ticket", Constant.ticket)
        spu.setInfoToShared("store_id", Constant.StoreId)
        spu.setInfoToShared("USER_NAME", phone)
        spu.setIntToShared("storetype", Constant.storeType)
        // is_gift is 1 only when storeType is 2. For example, storeType 2 gives 1 and storeType 1
        // gives 0.
        spu.setIntToShared("is_gift", if (Constant.storeType == 2) 1 else 0)
        // A null Constant.uid is stored as an empty string.
        spu.setInfoToShared("UID", Constant.uid ?: "")

        Constant.isTourist = false
        // The target activity is found by its fully qualified name at run time, so it must be on
        // the classpath or forName throws.
        startActivity(Intent(this, Class.forName("com.quaviren.dldp.activity.MainActivity")))
        finish()
    }

    private fun initLoginType(isCode: Boolean) {
        // Clears the fields tih watched before, so only the pair for the new mode is registered.
        tih.removeViews()
        if (isCode) {
            jb_aty_login_tv_login_type.text = "使用密码登录"
            jb_aty_login_ll_pwd.visibility = View.GONE
            jb_aty_login_ll_code.visibility = View.VISIBLE
            // The remember toggle is shown only in password mode, since code mode has no password
            // to save.
            jb_aty_login_tv_rem.visibility = View.GONE
            jb_aty_login_iv_select_rem.visibility = View.GONE

            tih.addViews(jb_aty_login_et_phone, jb_aty_login_et_code)
        } else {
            jb_aty_login_tv_login_type.text = "使用验证码登录"
            jb_aty_login_ll_pwd.visibility = View.VISIBLE
            jb_aty_login_ll_code.visibility = View.GONE
            jb_aty_login_tv_rem.visibility = View.VISIBLE
            jb_aty_login_iv_select_rem.visibility = View.VISIBLE

            tih.addViews(jb_aty_login_et_phone, jb_aty_login_et_pwd)
        }
    }

    companion object {
        // Disables the view and shows a per-second countdown before re-enabling it
        fun countDown(v: TextView, seconds: Int) {
            v.isEnabled = false
            v.setTextColor(Color.parseColor("#B7B9BD"))
            v.text = ("${seconds}秒后重新获取")
            val job = GlobalScope.launch(Dispatchers.IO) {
                for (i in 1..seconds) {
                    delay(1000L)
                    withContext(Dispatchers.Main) { v.text = "${seconds - i}秒后重新获取" }
                }
                withContext(Dispatchers.Main) {
                    v.text = "获取验证码"
                    v.setTextColor(Color.parseColor("#F9764B"))
                    v.isEnabled = true
                }
            }
            // The GlobalScope job would outlive the view, so it is cancelled when the view
            // detaches. The listener then removes itself.
            v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) {
                    job.cancel()
                    view.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
}
