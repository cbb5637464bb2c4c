/*
 * Shows the user's offline agent records in a list. It starts the view model's request and rebinds
 * a new adapter through data binding on every emission. An empty result also attaches a padded
 * empty layout to the list.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.widget.LinearLayout
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.OfflineAgentBean
import com.quaviren.jubao.custom.XListView
import com.quaviren.jubao.databinding.JbAtyOfflineAgentListBinding

/**
 *线下代理列表
 */
class OfflineAgentListAty : BaseActivity<JbAtyOfflineAgentListBinding>() {
    private lateinit var viewModel: OfflineAgentListViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_offline_agent_list)
        setTitle("代理详情")
        viewModel= getViewModel(OfflineAgentListViewModel::class.java)
        initData()
    }

    private fun initData() {
        viewModel.request()
        viewModel.getDatas().observe(this){
            // With zero items, the XListView shows the empty layout, pushed down by the dp_200
            // dimension. The adapter below is still set with the empty list.
            if(it.size==0){
                findViewById<XListView>(R.id.jb_aty_list_template_lv).setEmptyView(findViewById<LinearLayout>(R.id.jb_ll_list_empty))
                findViewById<LinearLayout>(R.id.jb_ll_list_empty).setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_200),0,0)
            }
            binding.adapter =
                BasicAdapter<OfflineAgentBean.Bean>(
                    this,
                    it,
                    R.layout.jb_item_offline_agent,
                    BR.data
                )
        }
    }

}
