/*
 * Asks RequestBusApi for a verification code and then for a password reset, reporting each success
 * as a message string posted to one LiveData that the screen observes.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.util.RequestBusApi

class JbForgetPwdViewModel : BaseViewModel() {

    private val isSuccess = MutableLiveData<String>()

    fun isSuccess() = isSuccess

    /**
     * Uses the "forget" scene when checking the user, unlike the login and register screens.
     */
    fun requestCode(phone: String) {
        RequestBusApi.getInstance().requestCheckUser(phone, "forget") {
            isSuccess().postValue("发送成功")
        }
    }

    fun request(phone: String, code: String, password: String, confirmPassword: String) {
        RequestBusApi.getInstance()
            .requestForgetPwd(phone, code, password, confirmPassword) {
                isSuccess().postValue("密码已重置,请重新登陆.")
            }
    }
}
