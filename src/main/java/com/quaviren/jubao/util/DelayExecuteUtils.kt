/*
 * Runs a block once after a delay, waiting on a background coroutine and then switching to the
 * main dispatcher so the block can update the UI.
 */
package com.quaviren.jubao.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelayExecuteUtils {
    companion object {
        fun delay(time: Long, body: () -> Unit) {
            GlobalScope.launch (Dispatchers.IO) {
                delay(time)
                //执行在主线程
                withContext(Dispatchers.Main){

                    body()
                }
            }
        }
    }
}
