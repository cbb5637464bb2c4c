/*
 * Shows a paged list of store orders. initData asks OrderListViewModel for page 1 with 10 rows.
 * Each page the view model posts either replaces the list and rebuilds the adapter (page 1) or is
 * appended to it (later pages). The shared page counter is reset to 1 by pull-to-refresh and
 * incremented by load-more before each request, so it decides how the next result is merged.
 * Tapping a row's confirm view sends the confirm-receiving request and remembers that row; when
 * the success message arrives, the row's status becomes 7 and the list redraws.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.Observer
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.OrderListBean
import com.quaviren.jubao.databinding.JbAtyListTemplateBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 橘宝商城订单
 */
class OrderListAty : BaseActivity<JbAtyListTemplateBinding>() {

    /**
     * Page of the latest request; the datas observer reads it to choose between replace and
     * append, so it must be updated before request is called.
     */
    private var page = 1
    /**
     * Backing list shared with the adapter and mutated in place, so notifyDataSetChanged is enough
     * to show appended pages.
     */
    private var datas = ArrayList<OrderListBean>()
    private lateinit var viewModel: OrderListViewModel
    /**
     * Row whose receipt confirmation is in flight; only the most recently tapped row is kept, and
     * it is the one set to status 7 on success.
     */
    private var currentBean : OrderListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_list_template)
        setTitle("橘宝商城订单")
        initData()

    }

    private fun initData() {
        viewModel = getViewModel(OrderListViewModel::class.java)
        // Pushes the empty-state view down by dp_200 so it sits below the top of the screen.
        findViewById<LinearLayout>(R.id.jb_ll_list_empty).setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_200),0,0)
        viewModel.request(page, 10)
        viewModel.datas.observe(this, Observer {
            findViewById<ListView>(R.id.jb_aty_list_template_lv).emptyView =
                findViewById<LinearLayout>(R.id.jb_ll_list_empty)
            // Example: after a refresh page is 1, so the new rows replace everything; after two
            // load-mores page is 3, so the rows are appended.
            if (page == 1) {
                datas.removeAll(datas)
                datas.clear()
                datas.addAll(it)
                binding.adapter = BasicAdapter(this, datas, R.layout.jb_item_order_form, BR.data)
                (binding.adapter as BasicAdapter<OrderListBean>).setAssignViewOnItemClickListener(R.id.jb_item_order_form_tv_info) { it, position ->
                    if (it.statusStr == "查看详情") {
                        val intent = Intent(this, OrderFormInfoAty::class.java)
                        intent.putExtra("ORDER_ID",it.orderId)
                        startActivity(intent)
                    }
                }
                (binding.adapter as BasicAdapter<OrderListBean>).setAssignTwoViewOnItemClickListener(R.id.jb_item_order_form_tv_confirm){it,position ->
                    if(it.statusStr == "查看详情"){
                        // The row is remembered only after the request is sent; the isSuccess
                        // observer later uses it to mark that row.
                        viewModel.requestConfirmReceiving(it.orderId)
                        currentBean = it
                    }
                }
            } else if (page != 1) {
                datas.addAll(it)
                binding.adapter.notifyDataSetChanged()
            }

            // With no rows at all, both refresh and load-more are disabled so only the empty view
            // remains.
            if (datas.size == 0) {
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(true)
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(true)
            }
            // Ends whichever refresh or load-more animation triggered this request.
            findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).closeHeaderOrFooter()
        })

        viewModel.isSuccess.observe(this, Observer {
            showToast(it)
            if(currentBean != null){
                currentBean!!.status = 7
            }
            binding.adapter.notifyDataSetChanged()
        })

        findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnRefreshListener {
            page = 1
            viewModel.request(page, 10)
        }
        findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnLoadMoreListener {
            page++
            viewModel.request(page, 10)
        }
    }
}
