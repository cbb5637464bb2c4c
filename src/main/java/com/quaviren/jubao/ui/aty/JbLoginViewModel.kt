/*
 * Sends login code requests and login requests through RequestBusApi, and on login success stores
 * the returned ticket, uid and store type in Constant before posting a message.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.util.RequestBusApi

class JbLoginViewModel : BaseViewModel() {
    private val isSuccess = MutableLiveData<String>()

    fun isSuccess() = isSuccess

    fun requestCode(phone: String) {
        RequestBusApi.getInstance().requestCheckUser(phone, "new_login") {
            isSuccess().postValue("发送成功")
        }
    }

    fun request(loginType: String, phone: String, code: String, password: String) {
        // Constant is filled before the message is posted, so an observer reacting to it already
        // sees the logged-in state.
        RequestBusApi.getInstance().requestLogin(loginType, phone, code, password) {
            Constant.isLogin = true
            Constant.ticket = it.ticket
            Constant.uid = it.uid
            Constant.storeType = it.storeType
            isSuccess().postValue("登陆成功")
        }
    }
}
