/*
 * Plays a rewarded video ad for a given ad position and, when the ad SDK reports a verified
 * reward, asks RequestBusApi to credit the score task for the current ticket and store.
 * startPlayAd builds the ad request, creates a native ad object from the manager holder and
 * registers a listener, so every outcome arrives later through that listener's callbacks. onClose
 * runs on an error or as soon as the ad is shown, while onSuccess runs only after the score
 * request succeeds.
 */
package com.quaviren.jubao.util

import android.content.Context
import android.widget.Toast
import com.obvadex.b.main.ObvaDexAdNative
import com.obvadex.b.main.info.ObvaDexAD
import com.obvadex.b.start.ObvaDexAdManagerHolder
import com.quaviren.common.Constant
import com.quaviren.httplib.bean.ApiError

class AdVideoUtils {
    companion object {
        fun startPlayAd(
            taskId: String,
            adId: String,
            context: Context,
            onSuccess: () -> Unit,
            onClose: () -> Unit,
        ) {
            // The adId becomes the position id, and no other ad settings are set.
            val ad = ObvaDexAD.Builder()
                .setPositionid(adId)
                .build()
            val dnan = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
            dnan.onCreateRewardAd(context, ad, object : ObvaDexAdNative.RewardVideoAdListener {
                override fun onError(code: Int, msg: String) {
                    onClose()
                }

                override fun onAdShow() {
                    onClose()
                }

                override fun onVideoComplete() {

                }

                // A true flag triggers the score request, while a false flag only shows a toast
                // and calls neither onSuccess nor onClose.
                override fun onRewardVerify(rewardVerify: Boolean) {
                    if (rewardVerify) {
                        RequestBusApi.getInstance()
                            .requestScoreTask(
                                Constant.ticket,
                                Constant.StoreId,
                                taskId,
                                body = {
                                    onSuccess()
                                },
                                error = {
                                    if (it is ApiError) {
                                        // An ApiError shows its own msg field, and any other error
                                        // shows its message.
                                        Toast.makeText(
                                            context,
                                            it.msg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Toast.makeText(
                                            context,
                                            it.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                    } else {
                        Toast.makeText(
                            context,
                            "激励视频无效，不能获取奖励",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                // Closing the ad, clicking its bar or skipping the video triggers no callback to
                // the caller.
                override fun onAdClose() {

                }

                override fun onAdVideoBarClick() {

                }

                override fun onSkippedVideo() {

                }
            })
        }
    }
}
