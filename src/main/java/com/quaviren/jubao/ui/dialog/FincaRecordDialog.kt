/*
 * Shows a paged list of records inside a dialog, loaded through RequestBusApi.requestManorList ten
 * items at a time. Pull-to-refresh resets to page 1, and load-more moves to the next page. Both go
 * through request, whose success callback fills the shared datas list and adapter and switches the
 * refresh controls on or off. Its failure callback rolls the page counter back so the same page is
 * asked for again.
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
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.FincaRecordBean
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.util.RequestBusApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FincaRecordDialog : BaseDialogFragment(){
    // 定义View
    private lateinit var v: View
    /**
     * Current 1-based page; the load-more handler raises it before requesting, and the failure
     * callback may lower it again.
     */
    private var page = 1
    /**
     * Backing list handed to BasicAdapter; page 1 clears and refills it, later pages append to it.
     */
    private var datas: MutableList<FincaRecordBean> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_finca_record, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initData() {
        page = 1
        request(page)
        // Padding on the empty placeholder, which becomes the ListView's emptyView once the first
        // response arrives.
        v.findViewById<LinearLayout>(R.id.jb_ll_list_empty).apply {
            setPadding(0, resources.getDimensionPixelOffset(R.dimen.dp_50), 0, resources.getDimensionPixelOffset(R.dimen.dp_50))
        }
    }
    private fun initEvent() {
        v.findViewById<ImageView>(R.id.jb_dialog_finca_record_iv_quit).setOnClickListener {
             dismiss()
        }
        v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnRefreshListener {
            page = 1
            request(page)
        }
        // Raises the field first, so request receives the new page number.
        v.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setOnLoadMoreListener {
            page++
            request(page)
        }
    }

    /**
     * The page parameter shadows the field; both callbacks capture this value, so a late response
     * still knows which page it answers.
     */
    private fun request(page : Int, pageSize : Int = 10) {
        RequestBusApi.getInstance().requestManorList(
            Constant.ticket,
            Constant.StoreId,
            page, pageSize,
            {
                // A null view means the dialog's view is gone before the response came back, so no
                // UI is touched.
                if (view == null) return@requestManorList
                val bean = it as ListBean<FincaRecordBean>
                v.findViewById<ListView>(R.id.jb_dialog_finca_record_lv).apply {
                    emptyView = v.findViewById<LinearLayout>(R.id.jb_ll_list_empty)
                    // Page 1 builds a fresh adapter over the same datas list; other pages only
                    // append and notify the existing adapter.
                    if (page == 1) {
                        datas.removeAll(datas)
                        datas.clear()
                        datas.addAll(bean.list)
                        adapter = BasicAdapter(
                            this@FincaRecordDialog.context!!,
                            datas,
                            R.layout.jb_item_finca_record,
                            BR.data
                        )
                    } else if (page != 1) {
                        datas.addAll(bean.list)
                        (adapter as BasicAdapter<*>).notifyDataSetChanged()
                    }
                }


                // An empty result after loading turns off both refresh and load-more; any data
                // turns both back on.
                if (datas.isEmpty() or datas.isNullOrEmpty()) {
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref)
                        .setEnableLoadMore(false)
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref)
                        .setEnableRefresh(false)
                } else {
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref)
                        .setEnableLoadMore(true)
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref)
                        .setEnableRefresh(true)
                }
                // Ends whichever header or footer animation this request started.
                getView()!!.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).closeHeaderOrFooter()
            },
            {
                // Example: load-more moves the field to 3 and request(3) fails, so the field drops
                // back to 2 and the next load-more asks for 3 again; nothing changes if the field
                // has moved on, or for page 1.
                if (page > 1 && this@FincaRecordDialog.page == page) this@FincaRecordDialog.page = page - 1
                view?.findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref)?.closeHeaderOrFooter()
            }
        )
    }
}
