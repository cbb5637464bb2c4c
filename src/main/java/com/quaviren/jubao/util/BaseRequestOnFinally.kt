/*
 * Completion callback: with no local handler it calls BaseViewModel.delaySend to set isPor to
 * false, and a supplied handler replaces that default entirely.
 */
package com.quaviren.jubao.util

import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BaseViewModel

/**
 * 网络完成请求
 */
class BaseRequestOnFinally(private val onFinally: (() -> Unit?)?) : () -> Unit {
    override fun invoke() {
        //设置用于全局隐藏请求提示
        if (null == onFinally) BaseViewModel.delaySend(
            BaseActivity.baseViewModel?.isPor,
            false
        )
        else onFinally.invoke()
    }
}
