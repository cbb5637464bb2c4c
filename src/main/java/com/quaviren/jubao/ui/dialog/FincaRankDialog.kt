/*
 * Shows a paged manor ranking list in a dialog with pull-to-refresh and load-more. The first load
 * and both gestures call request, and its callback either replaces datas and installs a new
 * adapter (page 1) or appends to datas and refreshes the existing adapter. After each response,
 * the gestures are enabled only while datas holds rows, and the header or footer animation is
 * closed.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import com.quaviren.common.Constant
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.bean.ManorRankingListBean
import com.quaviren.jubao.ui.adapter.FincaRankDialogAdapter
import com.quaviren.jubao.util.RequestBusApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FincaRankDialog :BaseDialogFragment(){
    private lateinit var v: View
    /**
     * This is the last page requested: refresh resets it to 1, and load-more bumps it before
     * asking, e.g. 1 → 2 → 3.
     */
    private var page: Int=1
    private var datas:MutableList<ManorRankingListBean> = mutableListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_finca_rank, container, false)
        initData()
        initEvent()
        return v
    }
    private fun initData(){
        page = 1
        request(1)
        v.findViewById<LinearLayout>(R.id.jb_ll_list_empty)
            .setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_50),0,resources.getDimensionPixelOffset(R.dimen.dp_50))
    }
    private fun initEvent(){
        v.findViewById<ImageView>(R.id.jb_dialog_finca_rank_iv_quit).setOnClickListener { dismiss() }
        v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnRefreshListener {
            page = 1
            request(page)
        }
        v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnLoadMoreListener {
            page++
            request(page)
        }

    }
    /**
     * The page parameter shadows the field, so the callback branches on the page this call asked
     * for, with 10 rows per page unless overridden.
     */
    private fun request(page:Int, pageSize: Int =10){
        RequestBusApi.getInstance().requestManorRankingList(Constant.ticket, Constant.StoreId, page, pageSize){
            // The reply can arrive after the dialog's view is gone, and returning here avoids
            // touching views of a closed dialog.
            if (view == null) return@requestManorRankingList
            v.findViewById<ListView>(R.id.jb_dialog_finca_rank_lv)
                .setEmptyView(v.findViewById<LinearLayout>(R.id.jb_ll_list_empty))
            when (page) {
                1 -> {
                    datas.removeAll(datas)
                    datas.clear()
                    datas.addAll(it.list)
                    v.findViewById<ListView>(R.id.jb_dialog_finca_rank_lv)
                        .adapter = FincaRankDialogAdapter(context!!,datas)
                }
                else ->{
                    // This appends to the same list object the adapter was built with, so
                    // notifyDataSetChanged picks up the new rows.
                    datas.addAll(it.list)
                    (v.findViewById<ListView>(R.id.jb_dialog_finca_rank_lv)
                        .adapter as FincaRankDialogAdapter).notifyDataSetChanged()
                }
            }
            // An empty result turns off both gestures; they come back only when a later response
            // leaves rows in datas.
            if(datas.size==0) {
                v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(false)
                v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(false)
            }else {
                v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(true)
                v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(true)
            }
            v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).closeHeaderOrFooter()
        }
    }
}
