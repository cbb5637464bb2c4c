/*
 * Adapts a fixed list of AreaVo to a BaseAdapter, showing each area's name in the platform's
 * single-line row layout; the list is read as given and never changed here.
 */
package com.quaviren.jubao.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.quaviren.jubao.bean.AreaVo

/** Rows of the address picker: one area name per row. */
class AlertDialogAddressAdapter(private val context: Context, private val datas: List<AreaVo>) : BaseAdapter() {
    override fun getCount(): Int = datas.size
    /**
     * Returns the area itself, and an out-of-range position throws from the list lookup.
     */
    override fun getItem(position: Int): AreaVo = datas[position]
    /**
     * Ids are simply positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is offered and inflates only when convertView is null;
        // the text is reset every time, so a reused row shows the right name.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = datas[position].name
        return view
    }
}
