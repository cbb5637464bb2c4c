/*
 * Shows a paged list of FincaRecordBean rows, 10 per page, fed by FincaRecordViewModel.
 * Pull-to-refresh and load-more set the shared page field and then call request. When a response
 * arrives, the data observer reads that same field to choose between rebuilding the list with a
 * new adapter and appending to the current one. The error observer moves page back so that a
 * failed later page is asked for again.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ListView
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.FincaRecordBean
import com.quaviren.jubao.databinding.JbAtyListTemplateBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FincaRecordAty:BaseActivity<JbAtyListTemplateBinding>() {
    private lateinit var viewModel: FincaRecordViewModel
    private var datas = mutableListOf<FincaRecordBean>()
    /**
     * The current page, counting from 1. The listeners and the error observer write it, and the
     * data observer reads it.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_list_template)
        setTitle("种植记录")
        initData()
        initEvent()
    }

    private fun initEvent() {
        findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnRefreshListener {
            page = 1
            viewModel.request(page,10)
        }
        findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnLoadMoreListener {
            // The page moves forward before the request is sent, so a failure has to undo this
            // step in the isError observer.
            page++
            viewModel.request(page,10)
        }
    }

    private fun initData() {
        findViewById<LinearLayout>(R.id.jb_ll_list_empty).setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_200),0,0)
        viewModel = getViewModel(FincaRecordViewModel::class.java)
        viewModel.request(1,10)
        viewModel.data.observe(this) {
            findViewById<ListView>(R.id.jb_aty_list_template_lv).emptyView = findViewById<LinearLayout>(R.id.jb_ll_list_empty)
            // The branch depends on page when the response arrives. After a refresh, page is 1, so
            // the list is rebuilt with a fresh adapter. After a load-more to page 2, the rows are
            // appended instead.
            if (page == 1) {
                datas.removeAll(datas)
                datas.clear()
                datas.addAll(it)
                binding.adapter = BasicAdapter(this,datas,R.layout.jb_item_finca_record, BR.data)
            } else if(page !=1){
                datas.addAll(it)
                (binding.adapter as BasicAdapter<FincaRecordBean>).notifyDataSetChanged()
            }
            // With no records at all, both refresh and load-more are turned off
            if (datas.size==0){
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(false)
            }else{
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(true)
                findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(true)
            }
            findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).closeHeaderOrFooter()
        }
        // A failed request also ends the animation; a failed later page is asked again next time.
        viewModel.isError.observe(this) {
            // For example, if load-more to page 3 fails, 3 is posted and page drops to 2, so the
            // next load-more asks for 3 again. A failure on page 1 leaves page at 1.
            if (it > 1 && page == it) page = it - 1
            findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).closeHeaderOrFooter()
        }
    }
}
