/*
 * Rx subscribe callback: without onStart it posts true to the shared view model's isPor to show
 * the wait box; a given onStart replaces that.
 */
package com.quaviren.jubao.util

import com.quaviren.jubao.base.BaseActivity
import io.reactivex.disposables.Disposable

internal class UploadStartHandler(
    private val onStart: (() -> Unit)?
) :(Disposable) -> Unit{
    override fun invoke(it: Disposable) {
        //统一处理等待框、进度条
        if (onStart == null) {
            BaseActivity.baseViewModel?.isPor?.postValue(true)
        } else {
            onStart!!.invoke()
        }
    }
}
