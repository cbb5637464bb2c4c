/*
 * Shows a paged list of records loaded through DetailViewModel, with a row of tabs in
 * jb_aty_detail_ll choosing which request runs. Tabs 0 to 2 call their own log requests, while
 * other tabs call viewModel.request with the increase/decrease and time filters picked in a
 * DetailOrGameRecordDialog. Results come back through the data LiveData: page 1 replaces the list
 * and builds a new BasicAdapter, and later pages are appended. The fields type, page, scoreType
 * and timeType are changed by tab clicks, the dialog and pull-to-refresh or load-more, and each
 * change is followed by request().
 */
package com.quaviren.jubao.ui.aty

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.DetailBean
import com.quaviren.jubao.databinding.JbAtyDetailBinding
import com.quaviren.jubao.ui.dialog.DetailOrGameRecordDialog
import kotlinx.android.synthetic.main.jb_aty_detail.*

/**
 * 橘宝明细
 */
class DetailAty : BaseActivity<JbAtyDetailBinding>() {

    // The same list object stays with the adapter, so appended pages appear after
    // notifyDataSetChanged without building a new adapter.
    private var datas = mutableListOf<DetailBean>()
    private lateinit var viewModel: DetailViewModel
    private var type = 0//当前选中的顶部标签位置
    private var scoreType = 0//1增加2减少
    private var timeType = 0//1近一周2近一月3近一年
    // Sent with every request at a page size of 10; selectTop, refresh and the dialog's confirm
    // reset it to 1.
    private var page = 1

    private lateinit var dialog: DetailOrGameRecordDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_detail)
        viewModel = getViewModel(DetailViewModel::class.java)
        setTitle("橘宝明细")
        // initData must run before initEvent because it creates the dialog that initEvent attaches
        // listeners to.
        initData()
        initEvent()
        request()
    }

    private fun initEvent() {
        // Each tab's click selects it, which resets page to 1, and then reloads.
        for (i in 0 until jb_aty_detail_ll.childCount) {
            jb_aty_detail_ll.getChildAt(i).setOnClickListener {
                selectTop(i)
                request()
            }
        }

        // The dialog's index is used as a tab index, so it runs that tab's own click listener;
        // only indexes below 3 also close the dialog.
        dialog.setOnSelectTypeClickListener {
            jb_aty_detail_ll.getChildAt(it).callOnClick()
            if (it < 3) {
                dialog.dismiss()
            }
        }
        jb_aty_detail_ll_filtrate.setOnClickListener {
            jb_aty_detail_tv_filtrate.setTextColor(Color.parseColor("#ffffff"))
            dialog.setData(scoreType, timeType)
            dialog.show(this@DetailAty)
        }

        // Confirmed filters start again from page 1 on the current tab.
        dialog.setOnQuitClickListener { first, second ->
            page = 1
            scoreType = first
            timeType = second
            request()
        }

        dialog.setOnDismiss {
            jb_aty_detail_tv_filtrate.setTextColor(Color.parseColor("#ffffff"))
        }

    }

    private fun request() {
        // Each tab's first child is its label, whose text becomes the title for tabs 0 to 2; the
        // else branch overwrites it with the fixed title.
        val title =
            (jb_aty_detail_ll.getChildAt(type) as ViewGroup).getChildAt(0) as TextView
        setTitle(title.text.toString().trim())
        when (type) {
            0 -> {
                viewModel.requestUseScoreLog(page, 10)
                jb_aty_detail_ll_filtrate.visibility = View.GONE
            }
            1 -> {
                viewModel.requestReleaseScoreLog(page, 10)
                jb_aty_detail_ll_filtrate.visibility = View.GONE
            }
            2 -> {
                viewModel.requestExtractScoreLog(page, 10)
                jb_aty_detail_ll_filtrate.visibility = View.GONE
            }
            else -> {
                setTitle("橘宝明细")
                jb_aty_detail_ll_filtrate.visibility = View.VISIBLE
                // This local hides the field: tab 3 maps to 1, tab 4 maps to 2, and any other tab
                // maps to 1.
                val type =
                    when (this.type) {
                        3 -> {
                            1
                        }
                        4 -> {
                            2
                        }
                        else -> {
                            1
                        }
                    }
                val fType =
                    when (scoreType) {
                        1 -> {
                            1
                        }
                        2 -> {
                            2
                        }
                        else -> {
                            0
                        }
                    }
                // timeType 0 to 3 maps to a period word, e.g. 2 gives "month"; any other value
                // sends an empty string.
                val time =
                    when (timeType) {
                        0 -> {
                            "all"
                        }
                        1 -> {
                            "week"
                        }
                        2 -> {
                            "month"
                        }
                        3 -> {
                            "year"
                        }
                        else -> {
                            ""
                        }
                    }
                viewModel.request(type, fType, time, page, 10)
            }
        }

    }

    private fun initData() {
        // Without a POSITION extra, the first three tabs are hidden and tab 3 is selected. With
        // one, the whole tab row and the filter card are hidden and only that tab's data is shown.
        type = intent.getIntExtra("POSITION", -1)
        if (type == -1) {
            jb_aty_detail_ll.getChildAt(0).visibility = View.GONE
            jb_aty_detail_ll.getChildAt(1).visibility = View.GONE
            jb_aty_detail_ll.getChildAt(2).visibility = View.GONE
            selectTop(3)
        } else {
            jb_aty_detail_ll.visibility = View.GONE
            jb_aty_detail_cv_filtrate.visibility = View.GONE
            selectTop(type)
        }

        val padding = resources.getDimensionPixelOffset(R.dimen.dp_150)
        jb_ll_list_empty.setPadding(0, padding, 0, 0)

        dialog = DetailOrGameRecordDialog(
            listOf("全部状态", "增加", "减少", ""),
            listOf("全部时间", "近一周", "近一月", "近一年")
        )

        // The branches read type when the data arrives, not when the request was sent.
        viewModel.data.observe(this) {
            jb_aty_detail_lv.emptyView = jb_ll_list_empty
            // On tab 0 every item's state is set to "2" before display.
            if (type == 0) {
                it.forEach { i ->
                    i.state = "2"
                }
            }
            // A first page replaces the list, and its first and last items get the rounded-corner
            // backgrounds; with one item, that item ends with the last-corner background. The item
            // layout is chosen from type.
            if (page == 1) {
                datas.removeAll(datas)
                datas.clear()
                datas.addAll(it)
                if (datas.size != 0) {
                    datas.first().backGround = R.drawable.jb_corner_detail_first
                    datas.last().backGround = R.drawable.jb_corner_detail_last
                }
                binding.adapter = BasicAdapter(
                    this,
                    datas,
                    when (type) {
                        0 -> {
                            R.layout.jb_item_detail_stay
                        }
                        1 -> {
                            R.layout.jb_item_detail_buy
                        }
                        2 -> {
                            R.layout.jb_item_detail_stay
                        }
                        3 -> {
                            R.layout.jb_item_detail_balance
                        }
                        4 -> {
                            R.layout.jb_item_detail_give
                        }
                        else -> {
                            R.layout.jb_item_detail_buy
                        }
                    }
                    , BR.data
                )
            } else {
                // For a later page, the old last item loses its corner and the new last item gets
                // it. If the list is empty, the later page is dropped.
                if (page != 1 && datas.size > 0) {
                    datas.last().backGround = 0
                    datas.addAll(it)
                    datas.last().backGround = R.drawable.jb_corner_detail_last
                    (binding.adapter as BasicAdapter<Any?>).notifyDataSetChanged()
                }
            }
            // An empty list turns off both pulling gestures, so only another tab or the dialog can
            // reload it.
            if (datas.size == 0) {
                jb_aty_detail_ref.setEnableLoadMore(false)
                jb_aty_detail_ref.setEnableRefresh(false)
            } else {
                jb_aty_detail_ref.setEnableLoadMore(true)
                jb_aty_detail_ref.setEnableRefresh(true)
            }
            jb_aty_detail_ref.closeHeaderOrFooter()
        }
        // A failed request also ends the animation; a failed later page is asked again next time.
        viewModel.isError.observe(this) {
            // If the failed value is 3 while page is 3, page drops to 2, so the next load-more
            // requests page 3 again; a value of 1 leaves page alone.
            if (it > 1 && page == it) page = it - 1
            jb_aty_detail_ref.closeHeaderOrFooter()
        }

        jb_aty_detail_ref.setOnRefreshListener {
            page = 1
            request()
        }
        jb_aty_detail_ref.setOnLoadMoreListener {
            page += 1
            request()
        }
    }

    // Recolours every tab grey and hides its second child, then highlights the chosen one. It does
    // not load data itself, so callers follow it with request().
    fun selectTop(position: Int) {
        type = position
        page = 1
        for (kk in 0 until jb_aty_detail_ll.childCount) {
            ((jb_aty_detail_ll.getChildAt(kk) as ViewGroup).getChildAt(0) as TextView).setTextColor(
                Color.parseColor("#444444")
            )
            ((jb_aty_detail_ll.getChildAt(kk) as ViewGroup).getChildAt(1)).visibility = View.INVISIBLE
        }
        ((jb_aty_detail_ll.getChildAt(position) as ViewGroup).getChildAt(0) as TextView).setTextColor(
            Color.parseColor("#F36A3C")
        )
        ((jb_aty_detail_ll.getChildAt(position) as ViewGroup).getChildAt(1)).visibility = View.VISIBLE
    }
}
