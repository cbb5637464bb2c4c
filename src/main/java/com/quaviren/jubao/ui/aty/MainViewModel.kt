/*
 * Fetches the home screen's score info and exposes it to the UI as separate observable fields.
 * requestData sends one request. On success it sorts each task config into a list by task_type and
 * takes recommendations out of the video list. It then builds notice lines and posts every list
 * along with the whole HomeBean. isPore marks the request as running, failures go to errorMsg, and
 * requestRankUpgrade posts its result to promoteMsg.
 */
package com.quaviren.jubao.ui.aty

import com.quaviren.common.Constant
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.HomeBean
import com.quaviren.jubao.bean.TaskConfig
import com.quaviren.jubao.bean.Value
import com.quaviren.jubao.util.RequestBusApi
import com.quaviren.jubao.util.SingleLiveEvent

class MainViewModel : BaseViewModel() {
    var toDays = SingleLiveEvent<List<TaskConfig>>()
    var news = SingleLiveEvent<List<TaskConfig>>()
    var loops = SingleLiveEvent<List<TaskConfig>>()
    var recommends = SingleLiveEvent<List<TaskConfig>>()
    var videos = SingleLiveEvent<List<TaskConfig>>()
    var actions = SingleLiveEvent<List<Value>>()
    var homeBean = SingleLiveEvent<HomeBean>()
    var notices = SingleLiveEvent<List<String>>()
    var isPore = SingleLiveEvent<Boolean>()
    var errorMsg = SingleLiveEvent<String>()
    var promoteMsg = SingleLiveEvent<String>()

    fun requestData() {
        // Set to true before the call and to false in both the success and failure callbacks, so
        // observers can show a loading state.
        isPore.postValue(true)
        RequestBusApi.getInstance().requestScoreInfo(Constant.ticket, Constant.StoreId, {
            val toDays = mutableListOf<TaskConfig>()
            val news = mutableListOf<TaskConfig>()
            val loops = mutableListOf<TaskConfig>()
            val recommends = mutableListOf<TaskConfig>()
            val videos = mutableListOf<TaskConfig>()
            val notices = mutableListOf<String>()
            for (dataBean in it.task_config_list) {
                // Types 1, 2, 3 and 5 go to the news, daily, loop and video lists; any other type
                // is dropped.
                when (dataBean.task_type) {
                    1 -> news.add(dataBean)
                    2 -> toDays.add(dataBean)
                    3 -> loops.add(dataBean)
                    5 -> videos.add(dataBean)
                }
            }

            // The first eight videos are shown as recommendations, the rest as videos
            recommends.addAll(videos.subList(0, minOf(8, videos.size)))
            // Removes by equality, so with 11 videos the first 8 become recommendations and the
            // other 3 stay as videos.
            videos.removeAll(recommends)

            this.news.postValue(news)
            this.toDays.postValue(toDays)
            this.loops.postValue(loops)
            this.recommends.postValue(recommends)
            this.videos.postValue(videos)
            this.actions.postValue(it.score_config_list.value as MutableList<Value>?)
            it.point_unbalance = it.point_unbalance
            for (notice in it.notice) {
                notices.add("恭喜" + notice.nickname + "获得" + notice.prize_money + "红包大奖")
            }
            this.notices.postValue(notices)
            homeBean.postValue(it)
            isPore.postValue(false)
        }, {
            isPore.postValue(false)
            // Server-side errors carry their own message; any other failure gets the fixed
            // fallback text.
            if(it is ApiError) {
                errorMsg.postValue(it.msg)
            } else {
                errorMsg.postValue("网络不通畅，请稍后在试。")
            }
        })
    }

    /**
     * Only a success callback is passed, so this call posts nothing to errorMsg.
     */
    fun requestRankUpgrade() {
        RequestBusApi.getInstance().requestRankUpgrade(Constant.ticket, Constant.StoreId, {
            this.promoteMsg.postValue(it)
        })
    }
}
