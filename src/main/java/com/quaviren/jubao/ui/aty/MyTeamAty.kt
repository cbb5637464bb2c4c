/*
 * Shows the store's team by tab, and each tab loads member statistics and a paged member list
 * through MyTeamViewModel. A tab click sets type, resets page to 1 and requests both. The list
 * observer replaces the rows on page 1 and appends them otherwise.
 */
package com.quaviren.jubao.ui.aty

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.MyTeamBean
import com.quaviren.jubao.databinding.JbAtyMyTeamBinding

class MyTeamAty : BaseActivity<JbAtyMyTeamBinding>() {

    private lateinit var viewModel: MyTeamViewModel

    private var datas: MutableList<MyTeamBean.TeamBean> = mutableListOf()

    /**
     * Index of the selected tab, starting at 0. Requests send type + 1, so the first tab asks for
     * type 1.
     */
    private var type = 0

    /**
     * Page to request. When it is 1, the next result replaces the list instead of extending it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_my_team)
        setTitle("我的团队")
        viewModel = getViewModel(MyTeamViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initEvent() {
        viewModel.datas.observe(this) { data ->
            binding.jbAtyMyTeamLv.emptyView = binding.jbLlListEmpty
            // Page 1 empties the shared list and binds a new adapter, which drops rows from the
            // previous tab or from earlier pages.
            if (page == 1) {
                datas.removeAll(datas)
                datas.clear()
                datas.addAll(data)
                if (type == 0) {
                    datas.map {
                        it.grade = ""
                    }
                }
                binding.adapter = BasicAdapter(this, datas, R.layout.jb_item_my_team, BR.data)
            } else if (page != 1) {
                // Later pages append to the list the adapter already holds, so a notify is enough.
                // For example, 10 rows followed by 10 more gives 20.
                datas.addAll(data)
                if (type == 0) {
                    datas.map {
                        it.grade = ""
                    }
                }
                (binding.adapter as BasicAdapter<Any?>).notifyDataSetChanged()
            }
            /**
             * 如果是没有数据的情况不加载更多
             */
            if (datas.size == 0) {
                // Load-more stays off while the list is empty, so an empty tab cannot advance
                // page.
                binding.jbAtyMyTeamRef.setEnableLoadMore(false)
            } else {
                binding.jbAtyMyTeamRef.setEnableLoadMore(true)
            }
            binding.jbAtyMyTeamRef.closeHeaderOrFooter()
        }
        binding.jbAtyMyTeamRef.setEnableRefresh(false)
        binding.jbAtyMyTeamRef.setOnRefreshListener {
            page = 1
            request()
        }
        binding.jbAtyMyTeamRef.setOnLoadMoreListener {
            page++
            request()
        }
    }

    private fun initData() {
        val llLstEmpty = binding.jbLlListEmpty
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_50)
        val paddingBot = resources.getDimensionPixelOffset(R.dimen.dp_50)
        llLstEmpty.setPadding(0, padding, 0, paddingBot)
        viewModel.request(type + 1)
        request()
        // initTask sets each tab's tag to its index, and the click handler below casts that tag to
        // Int, so initTask must run before any tab is clicked.
        initTask(0)
        val tab = binding.jbAtyMyTeamLlTab
        val childCount = tab.childCount
        for (i in 0 until childCount) {
            binding.jbAtyMyTeamLlTab.getChildAt(i).setOnClickListener { view ->
                initTask(view.tag as Int)
                type = view.tag as Int
                page = 1
                request()
                viewModel.request(type + 1)
            }
        }
        viewModel.data.observe(this) { da ->
            binding.data = da
        }
    }

    private fun request() {
        viewModel.requestList(type + 1, page, 10)
    }

    /**
     * Greys every tab label and hides its indicator, then colours and shows only the tab at
     * position. It also rewrites each tab's tag as its index.
     */
    private fun initTask(position: Int) {
        val tab = binding.jbAtyMyTeamLlTab
        val childCount = tab.childCount
        for (i in 0 until childCount) {
            binding.jbAtyMyTeamLlTab.getChildAt(i).tag = i
            (((binding.jbAtyMyTeamLlTab.getChildAt(i) as LinearLayout).getChildAt(0)) as TextView).setTextColor(
                Color.parseColor("#444444")
            )
            ((binding.jbAtyMyTeamLlTab.getChildAt(i) as LinearLayout).getChildAt(1)).visibility =
                View.INVISIBLE
        }
        ((binding.jbAtyMyTeamLlTab.getChildAt(position) as LinearLayout).getChildAt(0) as TextView).setTextColor(
            Color.parseColor("#F25C16")
        )
        ((binding.jbAtyMyTeamLlTab.getChildAt(position) as LinearLayout).getChildAt(1)).visibility = View.VISIBLE
    }
}
