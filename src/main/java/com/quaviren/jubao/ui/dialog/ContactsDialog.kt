/*
 * Shows a list of contact beans in a dialog and hands the tapped contact's phone string to a
 * caller-supplied callback. onCreateView inflates the layout and then wires the adapter and the
 * click listeners. The adapter receives the same `datas` list object that `setDatas` refills.
 * Tapping a row or the quit icon dismisses the dialog.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView

import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.util.ContactUtils

class ContactsDialog : BaseDialogFragment() {

    private lateinit var v: View

    private var datas = arrayListOf<ContactUtils.Bean>()

    private var onItemClick: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `v` must be assigned before `initData` and `initEvent` run, because both look up views
        // through it.
        v = inflater.inflate(R.layout.jb_dialog_contacts, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initEvent() {
        v.findViewById<ImageView>(R.id.jb_dialog_contacts_iv_quit)
            .setOnClickListener { dismiss() }

        v.findViewById<ListView>(R.id.jb_dialog_contacts_lv)
            .setOnItemClickListener { _, _, position, _ ->
                onItemClick?.let {
                    // `position` indexes `datas` directly, because this list is what the adapter
                    // was given.
                    it(datas[position].phone)
                }
                // Dismisses even when no callback is set.
                dismiss()
            }
    }

    private fun initData() {
        // With no attached activity no adapter is set, so the list stays empty.
        activity?.let { activity->
            v.findViewById<ListView>(R.id.jb_dialog_contacts_lv).adapter = BasicAdapter(
                activity,
                datas, R.layout.jb_item_contacts, BR.data
            )
        }
    }

    fun setOnItemClick(onItemClick: (String) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setDatas(datas: List<ContactUtils.Bean>) {
        // Clears the list in place instead of replacing the reference, so the list handed to the
        // adapter is the one that gets refilled.
        this.datas.removeAll(this.datas)
        this.datas.addAll(datas)
    }
}
