/*
 * Holds observable state shared by subclasses: the Boolean flag isPor, a one-shot error event and
 * a window-lock flag. When cleared, it resets isPor and calls clean on the RequestBusApi
 * singleton.
 */
package com.quaviren.jubao.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaviren.jubao.util.RequestBusApi
import com.quaviren.jubao.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel()  {
    var isPor:MutableLiveData<Boolean> = MutableLiveData()
    var error:SingleLiveEvent<Throwable> = SingleLiveEvent()
    //锁屏控制
    var isLockWindow:MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        isPor.postValue(false)
        RequestBusApi.instance.clean()
    }

    companion object {
        /**
         * Posts any into liveData after time milliseconds (300 by default) from a GlobalScope
         * coroutine on the IO dispatcher. The job is not tied to any ViewModel. A null liveData
         * does nothing after the wait.
         */
        fun <T> delaySend(liveData: MutableLiveData<T>?, any: T, time: Long = 300) {
            GlobalScope.launch(Dispatchers.IO) {
                delay(time)
                Dispatchers.Main.run {
                    liveData?.let {
                        liveData.postValue(any)
                    }
                }
            }
        }
    }

}
