/*
 * Shows each SKU property as a title plus a grid of its values, and turns the user's picks into
 * one combined key for a listener. getView builds an OrdersDialogChildAdapter for each row and
 * restores its highlight from propertiesId. A tap in a grid stores that row's "pid:vid" pick,
 * refreshes the grid, and passes all rows' picks, joined by ";", to the callback given to
 * setOnItemClickListener. propertiesId is sized from datas at construction, with one slot per
 * property row.
 */
package com.quaviren.jubao.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView

import com.quaviren.jubao.R
import com.quaviren.jubao.bean.CommodityInfoBean

class OrdersDialogAdapter(private val context: Context, private  val datas: List<CommodityInfoBean.SkuPropertyListDTO>) : BaseAdapter() {
    private var onItemClickListener: ((String) -> Unit)? = null
    /**
     * One slot per property row. A slot stays null until a value is tapped, and joinToString
     * writes a null slot as "null", so the key contains such entries until every row has a pick.
     */
    private var propertiesId: Array<String?> = arrayOfNulls(datas.size)

    /**
     * The callback gets the joined picks of all rows after each tap. For example, rows picked as
     * "1:5" and "2:7" give "1:5;2:7".
     */
    fun setOnItemClickListener(onItemClickListener: (String) -> Unit){
        this.onItemClickListener = onItemClickListener
    }

    private var inflater = LayoutInflater.from(context)
    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): CommodityInfoBean.SkuPropertyListDTO {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses convertView and its ViewHolder tag, so findViewById runs only when a row is first
     * inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.jb_item_orders_specification, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.jbItemOrdersSpecificationTv.text = datas[position].name
        // A fresh child adapter is built on every bind, so its highlight is restored from the
        // pick kept in propertiesId (-1 when nothing is picked).
        val childAdapter = OrdersDialogChildAdapter(context, datas[position].values)
        // If the stored slot matches no value, for example because it is still null, indexOfFirst
        // gives -1 and no cell is highlighted.
        childAdapter.selectPosition = datas[position].values.indexOfFirst { datas[position].pid+":"+ it.vid == propertiesId[position] }
        holder.jbItemOrdersSpecificationLv.adapter = childAdapter
        // The listener is set again on every bind so that it captures the current position. A
        // recycled view would otherwise write its picks into the slot of the row it showed before.
        holder.jbItemOrdersSpecificationLv.setOnItemClickListener { view1, view2, i, l ->
            // Remember the chosen "pid:vid" pair for this property row
            propertiesId[position] = datas[position].pid+":"+ datas[position].values[i].vid
            (holder.jbItemOrdersSpecificationLv.adapter as OrdersDialogChildAdapter).selectPosition = i
            (holder.jbItemOrdersSpecificationLv.adapter as OrdersDialogChildAdapter).notifyDataSetChanged()
            // Fires after every tap, including a tap on a value that is already selected.
            onItemClickListener?.invoke(propertiesId.joinToString(";"))
        }
        return view
    }



    class ViewHolder(v:View) {
        var jbItemOrdersSpecificationTv: TextView = v.findViewById(R.id.jb_item_orders_specification_tv)
        var jbItemOrdersSpecificationLv: GridView = v.findViewById(R.id.jb_item_orders_specification_lv)

    }

}
