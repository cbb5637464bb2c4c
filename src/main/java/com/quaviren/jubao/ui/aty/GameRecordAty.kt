/*
 * Shows a paged list of winning records that can be filtered by type and time range. The filter
 * dialog stores type and timeType, resets page to 1 and calls request, which turns timeType into a
 * name and asks the view model for pages of 10. The data observer replaces the list on page 1 or
 * appends to it otherwise, and keeps the rounded-corner backgrounds on the first and last rows.
 * Pull-to-refresh and load-more set page and request again.
 */
package com.quaviren.jubao.ui.aty

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.GameRecordBean
import com.quaviren.jubao.databinding.JbAtyGameRecordBinding
import com.quaviren.jubao.ui.dialog.DetailOrGameRecordDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameRecordAty : BaseActivity<JbAtyGameRecordBinding>() {
    private var datas: MutableList<GameRecordBean> = mutableListOf()
    private lateinit var viewModel: GameRecordViewModel
    private lateinit var dialog: DetailOrGameRecordDialog
    private var type = 0
    private var timeType = 0
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_game_record)
        viewModel = getViewModel(GameRecordViewModel::class.java)
        title = "中奖记录"
        // initData must run before initEvent because it creates the lateinit dialog that
        // initEvent's listeners use.
        initData()
        initEvent()
        request()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.jb_aty_game_record_tv_filtrate).setOnClickListener {
            findViewById<TextView>(R.id.jb_aty_game_record_tv_filtrate)
                .setTextColor(Color.parseColor("#F36A3C"))
            findViewById<ImageView>(R.id.jb_aty_game_record_iv_filtrate)
                .setImageResource(R.mipmap.jb_img_detail_down_true)
            // Seeds the dialog with the applied filter so it opens showing the current choice.
            dialog.setData(type, timeType)
            dialog.show(this)
        }
        dialog.setOnQuitClickListener { type, timeType ->
            this.type = type
            this.timeType = timeType
            // Page 1 makes the observer replace the list instead of appending to it.
            page = 1
            request()
        }
        dialog.setOnDismiss {
            findViewById<TextView>(R.id.jb_aty_game_record_tv_filtrate)
                .setTextColor(Color.parseColor("#787878"))
            findViewById<ImageView>(R.id.jb_aty_game_record_iv_filtrate)
                .setImageResource(R.mipmap.jb_img_detail_down)
        }
    }

    private fun request() {
        val date = ""
        // Example: timeType 2 gives "month"; a value outside 0 to 3 falls back to date.
        val timeName = when (timeType) {
            0 -> "all"
            1 -> "week"
            2 -> "month"
            3 -> "year"
            else -> date
        }
        viewModel.request(type, timeName, page, 10)
    }

    private fun initData() {
        dialog = DetailOrGameRecordDialog(
            listOf("全部", "转盘", "翻牌", ""),
            listOf("全部时间", "近一周", "近一个月", "近一年")
        )
        findViewById<LinearLayout>(R.id.jb_ll_list_empty)
            .setPadding(0, resources.getDimensionPixelOffset(R.dimen.dp_150), 0, 0)
        viewModel.data.observe(this, {
            findViewById<ListView>(R.id.jb_aty_game_record_lv)
                .emptyView = findViewById<LinearLayout>(R.id.jb_ll_list_empty)
            // Page 1 also builds a new adapter; later pages only notify the existing one.
            if (page == 1) {
                datas.removeAll(datas)
                datas.clear()
                datas.addAll(it)
                if (datas.size != 0) {
                    // With a single record, the last-corner background overwrites the first-corner
                    // one on that same row.
                    datas.first().backGround = R.drawable.jb_corner_detail_first
                    datas.last().backGround = R.drawable.jb_corner_detail_last
                }

                binding.adapter = BasicAdapter(this, datas, R.layout.jb_item_win_record, BR.data)
            } else {
                // The old last row loses its corner, and the new last row gets it; an empty page
                // gives the corner back to the same row. A later page that arrives while the list
                // is empty is not added.
                if (page != 1 && datas.size > 0) {
                    datas.last().backGround = 0
                    datas.addAll(it)
                    datas.last().backGround = R.drawable.jb_corner_detail_last
                    (binding.adapter as BasicAdapter<Any?>).notifyDataSetChanged()
                }
            }
            // An empty list turns off both gestures, so only a filter change reloads it.
            if (datas.size == 0) {
                findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).setEnableLoadMore(
                    false)
                findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).setEnableRefresh(
                    false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).setEnableLoadMore(
                    true)
                findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).setEnableRefresh(
                    true)
            }
            findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).closeHeaderOrFooter()
        })
        // A failed request also ends the indicator; a failed later page is asked again next time.
        viewModel.isError.observe(this, {
            // Example: load-more moved page to 3 and page 3 fails, so page returns to 2 and the
            // next load-more asks for 3 again; an error for page 1 changes nothing.
            if (it > 1 && page == it) page = it - 1
            findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).closeHeaderOrFooter()
        })

        findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).setOnRefreshListener {
            page = 1
            request()
        }
        findViewById<SmartRefreshLayout>(R.id.jb_aty_game_record_ref).setOnLoadMoreListener {
            // page advances before the request, and the error observer rolls it back if that page
            // fails.
            page++
            request()
        }
    }
}
