/*
 * Shows the child categories of one LiveStoreCategory in a RecyclerView and passes each row tap,
 * with its position, to an optional ItemClick. Assigning category_list is how the shown rows
 * change, and each assignment redraws the whole list.
 */
package com.quaviren.jubao.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaviren.jubao.bean.LiveStoreCategory

/** Right column of the category picker: the children of the chosen top-level category. */
class LiveProCat2Adapter(private val activity: Activity, category_list: List<LiveStoreCategory.ChildrenBean>) :
    RecyclerView.Adapter<LiveProCat2Adapter.Holder>() {
    private var itemClick: ItemClick? = null

    var category_list: List<LiveStoreCategory.ChildrenBean> = category_list
        set(value) {
            // Every assignment triggers a full redraw, even when the same list is assigned again.
            field = value
            notifyDataSetChanged()
        }

    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount(): Int = category_list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = category_list[position].name
        // A tap does nothing until setItemClick has been called; the position is read at click
        // time.
        holder.itemView.setOnClickListener { itemClick?.itemClick(it, holder.adapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }
}
