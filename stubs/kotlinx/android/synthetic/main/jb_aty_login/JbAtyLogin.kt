// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions, no longer served): the views of jb_aty_login as Activity properties, found by id.
package kotlinx.android.synthetic.main.jb_aty_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaviren.jubao.R

/**
 * Each property calls findViewById again on every read in this stub, unlike Kotlin Android
 * Extensions, which caches the views it has found for each Activity.
 */
val Activity.iv_return: ImageView get() = findViewById(R.id.iv_return)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.jb_aty_login_et_code: EditText get() = findViewById(R.id.jb_aty_login_et_code)
val Activity.jb_aty_login_et_phone: EditText get() = findViewById(R.id.jb_aty_login_et_phone)
val Activity.jb_aty_login_et_pwd: EditText get() = findViewById(R.id.jb_aty_login_et_pwd)
val Activity.jb_aty_login_iv_agreement: ImageView get() = findViewById(R.id.jb_aty_login_iv_agreement)
val Activity.jb_aty_login_iv_select_rem: ImageView get() = findViewById(R.id.jb_aty_login_iv_select_rem)
val Activity.jb_aty_login_iv_show_hide: ImageView get() = findViewById(R.id.jb_aty_login_iv_show_hide)
val Activity.jb_aty_login_ll_code: LinearLayout get() = findViewById(R.id.jb_aty_login_ll_code)
val Activity.jb_aty_login_ll_pwd: LinearLayout get() = findViewById(R.id.jb_aty_login_ll_pwd)
val Activity.jb_aty_login_tv_forget: TextView get() = findViewById(R.id.jb_aty_login_tv_forget)
val Activity.jb_aty_login_tv_login_type: TextView get() = findViewById(R.id.jb_aty_login_tv_login_type)
val Activity.jb_aty_login_tv_privacy_agreement: TextView get() = findViewById(R.id.jb_aty_login_tv_privacy_agreement)
val Activity.jb_aty_login_tv_register: TextView get() = findViewById(R.id.jb_aty_login_tv_register)
val Activity.jb_aty_login_tv_rem: TextView get() = findViewById(R.id.jb_aty_login_tv_rem)
val Activity.jb_aty_login_tv_request_code: TextView get() = findViewById(R.id.jb_aty_login_tv_request_code)
val Activity.jb_aty_login_tv_send: TextView get() = findViewById(R.id.jb_aty_login_tv_send)
val Activity.jb_aty_login_tv_user_agreement: TextView get() = findViewById(R.id.jb_aty_login_tv_user_agreement)
