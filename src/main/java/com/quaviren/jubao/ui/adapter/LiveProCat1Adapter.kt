/*
 * Lists top-level LiveStoreCategory names in a RecyclerView and tracks one selected position. A
 * row tap stores its position, redraws every row so that only the selected one is red, and then
 * reports the tap through the optional ItemClick listener.
 */
package com.quaviren.jubao.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaviren.jubao.bean.LiveStoreCategory

/** Left column of the category picker: the top-level categories; the tapped one is marked. */
class LiveProCat1Adapter(private val activity: Activity, private val category_list: List<LiveStoreCategory>) :
    RecyclerView.Adapter<LiveProCat1Adapter.Holder>() {
    /**
     * Stays null until setItemClick is called; taps still move the selection without it.
     */
    private var itemClick: ItemClick? = null
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    private var selected = 0

    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount(): Int = category_list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = category_list[position].name
        // The color is set on every bind in both branches, so a recycled row never keeps another
        // position's red.
        holder.name.setTextColor(if (position == selected) Color.parseColor("#F84652") else Color.BLACK)
        holder.itemView.setOnClickListener {
            // The position is read at click time, not captured at bind, so it stays right after
            // rows move.
            selected = holder.adapterPosition
            // Rebinds every row so the previous selection loses its red, before the listener is
            // told.
            notifyDataSetChanged()
            itemClick?.itemClick(it, selected)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }
}
