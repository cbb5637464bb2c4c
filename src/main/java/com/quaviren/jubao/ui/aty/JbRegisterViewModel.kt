/*
 * Requests a registration code with the "reg" scene and submits registration through
 * RequestBusApi; the success callback marks the user logged in and posts a message on the
 * LiveData.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.util.RequestBusApi

class JbRegisterViewModel : BaseViewModel() {
    private val isSuccess = MutableLiveData<String>()

    fun isSuccess() = isSuccess

    fun requestCode(phone: String) {
        RequestBusApi.getInstance().requestCheckUser(phone, "reg") {
            isSuccess().postValue("发送成功")
        }
    }

    fun request(
        phone: String,
        code: String,
        password: String,
        confirmPassword: String,
        inviteCode: String
    ) {
        RequestBusApi.getInstance()
            .requestRegister(phone, code, password, confirmPassword, inviteCode) {
                Constant.isLogin = true
                Constant.ticket = it.ticket
                Constant.uid = it.uid
                // JbRegisterAty compares against this exact string to decide when to return the
                // phone and close.
                isSuccess().postValue("注册成功")
            }
    }
}
