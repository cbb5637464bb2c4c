/*
 * Drives a prize wheel screen: it loads the wheel's segments, downloads an image for each segment,
 * builds a spaced label for each, and requests a spin result. Observers read the results from
 * LiveData fields, which are set with postValue so callbacks on any thread can update them.
 * bitmaps and names are filled in the same loop, so the same index in each refers to the same
 * segment.
 */
package com.quaviren.jubao.ui.aty

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.TurntableBean
import com.quaviren.jubao.util.RequestBusApi
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 转盘
 */

class TurntableViewModel : BaseViewModel() {

    var position = MutableLiveData<TurntableBean.Bean>()  //现在的位置
    var bitmaps = MutableLiveData<MutableList<Bitmap>>()
    var names = MutableLiveData<MutableList<String>>()

    val pointBalance = MutableLiveData<String>()

    val data = MutableLiveData<TurntableBean>()

    /**
     * Sets isLockWindow to true in one callback and clears it through delaySend in the other two,
     * with a delay of 14000 in one and 600 in the other.
     */
    fun requestPosition() {
        RequestBusApi.instance.requestAddTurntable(Constant.ticket, Constant.StoreId, {
            position.postValue(it)
            pointBalance.postValue(it.pointBalance)
        }, {
            isLockWindow.postValue(true)
        }, {
            delaySend(isLockWindow, false, 14000)
        }, {
            delaySend(isLockWindow, false, 600)
        })
    }

    fun request() {
        isPor.postValue(true)
        RequestBusApi.instance.requestTurntableList(Constant.ticket, Constant.StoreId, {

            // Image downloads run on IO, while pointBalance and data below are posted right away,
            // so observers may get them before bitmaps and names.
            GlobalScope.launch(Dispatchers.IO) {  //获取bitmap 不能在主线程!
                isPor.postValue(true)

                val bitmaps = mutableListOf<Bitmap>()
                val bnames = mutableListOf<String>()
                it.list.forEach {
                    bitmaps.add(urlToBitmap(it.turntableUrl))

                    val names = when (it.reward) {
                        "1" -> it.rewardConfig
                        "2" -> it.rewardConfig
                        else -> "谢谢参与"
                    }

                    bnames.add(handlerStr(names))
                }
                this@TurntableViewModel.bitmaps.postValue(bitmaps)
                this@TurntableViewModel.names.postValue(bnames)

                isPor.postValue(false)
            }
            pointBalance.postValue(it.pointBalance)
            data.postValue(it)

        }, {
            isPor.postValue(false)

        })
    }

    /**
     * Appends a space after every character, so "ab" becomes "a b " with a trailing space.
     */
    private fun handlerStr(str: String): String {
        val stringBuffer = StringBuffer()
        for (c in str.toCharArray()) {
            stringBuffer.append("$c ")
        }
        return stringBuffer.toString()
    }

    private fun urlToBitmap(url: String): Bitmap {
        var myBitmap: Bitmap? = null
        try {
            myBitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A failed download or decode gives a 1x1 bitmap, so bitmaps stays the same length as
        // names.
        return myBitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }


}
