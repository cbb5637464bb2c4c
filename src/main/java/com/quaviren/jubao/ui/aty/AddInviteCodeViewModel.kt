/*
 * Wraps the two invite-code requests. Each one sends Constant.ticket and Constant.StoreId, and its
 * result goes through LiveData that the activity observes. postValue lets the request callbacks
 * update the LiveData from any thread.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.CheckCodeBean
import com.quaviren.jubao.util.RequestBusApi

class AddInviteCodeViewModel: BaseViewModel() {
    val isSuccess = MutableLiveData<Boolean>()
    val checkBean = MutableLiveData<CheckCodeBean>()

    /**
     * 输入账号密码正确验证码
     */
    fun request(password:String,code:String){
        // The bean returned by the check is posted to checkBean, which opens the confirmation
        // dialog.
        RequestBusApi.getInstance().requestCheckCode(Constant.ticket,Constant.StoreId,password,code) {
            checkBean.postValue(it)
        }
    }

    /**
     * 点击提交邀请码
     */
    fun request(uid:String){
        // The callback posts true, which makes the activity show its success dialog.
        RequestBusApi.getInstance().requestInviteCode(Constant.ticket,Constant.StoreId,uid) {
            isSuccess.postValue(true)
        }
    }
}
