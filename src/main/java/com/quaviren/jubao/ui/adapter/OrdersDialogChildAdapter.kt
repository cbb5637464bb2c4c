/*
 * Shows one property's values as text cells and highlights the cell at selectPosition with a
 * filled background and white text. All other cells get the unselected drawable and grey text. The
 * parent adapter sets selectPosition and calls notifyDataSetChanged to move the highlight.
 */
package com.quaviren.jubao.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quaviren.jubao.R
import com.quaviren.jubao.bean.CommodityInfoBean

class OrdersDialogChildAdapter(private val context: Context, private val datas: List<CommodityInfoBean.ValuesDTO>) : BaseAdapter() {
    private var inflater = LayoutInflater.from(context)
    /**
     * -1 matches no position, so no cell is highlighted.
     */
    var selectPosition = -1
    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): CommodityInfoBean.ValuesDTO {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view: View? = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.jb_item_orders_specification_child, parent, false)
        }
        // The inflated layout root is cast straight to TextView, so that layout's root must be a
        // TextView.
        val tv = view as TextView?
        tv!!.text = datas[position].name
        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // highlight from its earlier position.
        if (selectPosition == position){
            view.setBackgroundResource(R.drawable.jb_corner_button_four_true)
            tv.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            view.setBackgroundResource(R.drawable.jb_corner_button_four_orders_false)
            tv.setTextColor(Color.parseColor("#666666"))
        }
        return view
    }
}
