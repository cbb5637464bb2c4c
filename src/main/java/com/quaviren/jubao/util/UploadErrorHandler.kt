/*
 * Rx error callback: posts the throwable to the shared view model's error LiveData when both
 * exist, then forwards it to onError.
 */
package com.quaviren.jubao.util

import com.quaviren.jubao.base.BaseActivity

internal class UploadErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) :(Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        //统一处理异常、异常提示

        BaseActivity.baseViewModel?.apply {
            error?.postValue(it)
        }
        //再处理回调
        onError?.invoke(it)
    }

}
