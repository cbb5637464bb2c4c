/*
 * Error callback that posts the throwable to the shared view model's error holder first, then
 * passes it to the optional local handler.
 */
package com.quaviren.jubao.util

import com.quaviren.jubao.base.BaseActivity

/**
 * 网络请求出错
 */
class BaseRequestOnError(private val onError: ((Throwable) -> Unit?)?) : (Throwable) -> Unit {
    /**
     * If BaseActivity.baseViewModel is null, the global step is skipped and only the local handler
     * runs.
     */
    override fun invoke(it: Throwable) {
        //设置用于全局更新提示
        BaseActivity.baseViewModel?.error?.postValue(it)

        // 执行本地更新提示
        onError?.invoke(it)
    }
}
