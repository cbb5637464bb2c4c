/*
 * Start callback that ignores the Disposable: with no local handler it posts true to isPor,
 * otherwise it runs only that handler.
 */
package com.quaviren.jubao.util

import com.quaviren.jubao.base.BaseActivity
import io.reactivex.disposables.Disposable

/**
 * 网络开始请求
 */
class BaseRequestOnStart(private val onStart: (() -> Unit?)?) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        //设置用于全局显示请求提示
        if (null == onStart) BaseActivity.baseViewModel?.isPor?.postValue(true)
        else onStart.invoke()
    }
}
