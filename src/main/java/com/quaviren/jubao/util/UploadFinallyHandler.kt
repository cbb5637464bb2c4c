/*
 * Rx finally callback: without onFinally it passes isPor and false to BaseViewModel.delaySend to
 * close the wait box; a given onFinally replaces that entirely.
 */
package com.quaviren.jubao.util

import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BaseViewModel

internal class UploadFinallyHandler(
    private val onFinally: (() -> Unit)?
) :() -> Unit{

    override fun invoke() {
        //统一关闭等待框
        if (onFinally == null) {
            BaseViewModel.delaySend(BaseActivity.baseViewModel?.isPor, false)
        } else {
            onFinally!!.invoke()
        }
    }

}
