/*
 * Shows a list of Member items in a dialog with one close button. The caller fills the list
 * through setDatas, and initData binds that same list to an XListView through BasicAdapter, using
 * the jb_item_dialog_member_about layout and BR.data.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.Member
import com.quaviren.jubao.custom.XListView

class MainMemberAboutDialog:BaseDialogFragment()  {
    private lateinit var v:View
    private var datas: ArrayList<Member> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v =  inflater.inflate(R.layout.jb_dialog_member_about, container, false)
        initData()
        return v
    }

    private fun initData(){
        v.findViewById<TextView>(R.id.jb_dialog_member_about_tv_left).setOnClickListener { this.dismiss() }
        v.findViewById<XListView>(R.id.jb_dialog_member_about_lv).adapter = BasicAdapter(activity!!,datas,R.layout.jb_item_dialog_member_about, BR.data)
    }

    /**
     * Refills the existing list in place instead of assigning a new one, so the list object handed
     * to the adapter in initData is the one that holds the data.
     */
    fun setDatas(datas: List<Member>){
        this.datas.removeAll(this.datas)
        this.datas.clear()
        this.datas.addAll(datas)
    }
}
