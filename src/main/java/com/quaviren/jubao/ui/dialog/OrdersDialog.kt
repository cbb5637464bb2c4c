/*
 * Lets the user pick a quantity and, when SKU data is supplied, a specification, then reports the
 * choice through a four-string callback. initData reads initCommodity during onCreateView, so
 * setInit must be called before the dialog is shown. Call setSkus, setProductSkus and
 * setOnClickListener before then as well. With skus set, tapping a list item looks up a commodity
 * in maps by the adapter's key and makes it currentCom. Send then checks the selection, a nonzero
 * count and the stock before calling the callback. Without skus, the base commodity's stock and id
 * are used and the SKU id is passed as empty.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.CommodityInfoBean
import com.quaviren.jubao.bean.StoreBean
import com.quaviren.jubao.custom.XListView
import com.quaviren.jubao.ui.adapter.OrdersDialogAdapter

class OrdersDialog : BaseDialogFragment() {

    /**
     * Lateinit, so reading it before setInit throws UninitializedPropertyAccessException.
     */
    private lateinit var initCommodity: StoreBean.CommodityBean
    /**
     * Null takes the plain branch in initData; non-null builds the spec list.
     */
    private var skus: List<CommodityInfoBean.SkuPropertyListDTO>? = null
    /**
     * Receives the commodity id, the SKU id (empty without skus), the discount flag string and the
     * quantity text, in that order.
     */
    private var onClickListener: ((String, String, String, String) -> Unit)? = null
    // SKU commodities keyed by their properties string
    private var maps = HashMap<String, StoreBean.CommodityBean>()
    /**
     * Lateinit and set only when a list tap finds a match in maps, so every read is guarded by
     * hasCurrentCom.
     */
    private lateinit var currentCom: StoreBean.CommodityBean
    private var hasCurrentCom = false
    private lateinit var v: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: setInit and the listener were not set on this one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_orders, container, false)
        initData()
        return v
    }

    private fun initData() {
        // Converts the y2 dimension from pixels to dp by dividing by density, so 6 px at density 3
        // gives a corner value of 2.
        GlideHandler.setCornet(v.findViewById(R.id.jb_dialog_orders_iv), initCommodity.image, Math.round(context!!.resources.getDimension(R.dimen.y2) / context!!.resources.displayMetrics.density))
        v.findViewById<TextView>(R.id.jb_dialog_orders_tv_name).text = initCommodity.name
        // Uses the discount price only when isDiscount is true.
        v.findViewById<TextView>(R.id.jb_dialog_orders_tv_price).text = if(initCommodity.isDiscount) initCommodity.discountPrice else initCommodity.price
        v.findViewById<ImageView>(R.id.jb_dialog_orders_iv_add_num).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val count = v.findViewById<TextView>(R.id.jb_dialog_orders_et_number).text.toString().trim()
                // toInt throws NumberFormatException if the field text is not a whole number.
                var intCount = count.toInt()
                intCount += 1
                // Caps the count at stock, so with stock 5 a count of 5 goes to 6 and is reset to
                // 5. With skus set, no cap applies until a spec has been chosen.
                if(skus == null && intCount >= initCommodity.stock){
                    intCount = initCommodity.stock
                } else if(hasCurrentCom && intCount >= currentCom.stock){
                    intCount = currentCom.stock
                }
                v.findViewById<ImageView>(R.id.jb_dialog_orders_iv_remove_num).setImageResource(R.mipmap.jb_img_dialog_orders_minus_true)
                v.findViewById<TextView>(R.id.jb_dialog_orders_et_number).text = intCount.toString()
            }

        })

        v.findViewById<ImageView>(R.id.jb_dialog_orders_iv_remove_num).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val count = v.findViewById<TextView>(R.id.jb_dialog_orders_et_number).text.toString().trim()
                var intCount = count.toInt()
                // A count of 1 or less becomes 0 and the minus icon switches to its false image,
                // while 3 becomes 2.
                if(intCount <= 1){
                    intCount = 0
                    v.findViewById<ImageView>(R.id.jb_dialog_orders_iv_remove_num).setImageResource(R.mipmap.jb_img_dialog_orders_minus_false)
                } else {
                    v.findViewById<ImageView>(R.id.jb_dialog_orders_iv_remove_num).setImageResource(R.mipmap.jb_img_dialog_orders_minus_true)
                    intCount -= 1
                }
                v.findViewById<TextView>(R.id.jb_dialog_orders_et_number).text = intCount.toString()
            }

        })
        if(skus != null){
            v.findViewById<XListView>(R.id.jb_dialog_orders_lv).adapter = OrdersDialogAdapter(context!!,skus!!)
            val adapter = v.findViewById<XListView>(R.id.jb_dialog_orders_lv).adapter as OrdersDialogAdapter
            adapter.setOnItemClickListener {
                // The key from the adapter must equal a properties string given to setProductSkus;
                // if nothing matches, the previous selection stays.
                val commodity = maps.get(it)
                if (commodity != null) {
                    v.findViewById<TextView>(R.id.jb_dialog_orders_tv_stock).text =commodity.getStockStr()
                    // Formats to two decimals, so 12.5 shows as 12.50. The discount choice follows
                    // the base commodity's isDiscount flag, not the SKU's.
                    v.findViewById<TextView>(R.id.jb_dialog_orders_tv_price).text = java.lang.String.format("%.2f", if(initCommodity.isDiscount) commodity.getDiscountPrice().toDouble() else commodity.getPrice().toDouble())
                    currentCom = commodity
                    hasCurrentCom = true
                }
            }
            val v7 = v.findViewById<TextView>(R.id.jb_dialog_orders_tv_send)
            v7.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // Checks run in order (spec chosen, count not "0", enough stock), and the
                    // first failure shows a toast and returns.
                    if(!hasCurrentCom){
                        Toast.makeText(context!!,"请选择规格",Toast.LENGTH_SHORT).show()
                        return
                    }
                    val count = requireView().findViewById<TextView>(R.id.jb_dialog_orders_et_number).text.toString()
                    if(count.trim().equals("0")){
                        Toast.makeText(context!!,"请选择数量",Toast.LENGTH_SHORT).show()
                        return
                    }
                    // With stock 3 and a count of 4, this shows the stock toast and sends nothing.
                    if(currentCom.stock < count.trim().toInt()){
                        Toast.makeText(context!!, "库存不足", Toast.LENGTH_SHORT).show()
                        return;
                    }
                    if (onClickListener != null) {
                        onClickListener!!.invoke(
                            initCommodity.id,
                            currentCom.getId(),
                            initCommodity.isDiscountStr,
                            v.findViewById<TextView>(R.id.jb_dialog_orders_et_number).text.toString()
                        )
                    }
                }
            })
            // Both divider views show only when a spec list is present.
            v.findViewById<View>(R.id.jb_dialog_orders_v_first).visibility = View.VISIBLE
            v.findViewById<View>(R.id.jb_dialog_orders_v_last).visibility = View.VISIBLE
        } else {
            v.findViewById<View>(R.id.jb_dialog_orders_v_first).visibility = View.GONE
            v.findViewById<View>(R.id.jb_dialog_orders_v_last).visibility = View.GONE
            v.findViewById<TextView>(R.id.jb_dialog_orders_tv_stock).setText(initCommodity.getStockStr())
            v.findViewById<TextView>(R.id.jb_dialog_orders_tv_send).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    val count = requireView().findViewById<TextView>(R.id.jb_dialog_orders_et_number).text.toString()
                    if(count.trim().equals("0")){
                        Toast.makeText(context!!,"请选择数量",Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Here the stock check uses the base commodity, since no SKU exists on this
                    // path.
                    if(initCommodity.stock < count.trim().toInt()){
                        Toast.makeText(context!!, "库存不足", Toast.LENGTH_SHORT).show()
                        return;
                    }
                    if (onClickListener != null) {
                        onClickListener!!.invoke(
                            initCommodity.getId(),
                            "",
                            initCommodity.isDiscountStr,
                            v.findViewById<TextView>(R.id.jb_dialog_orders_et_number).text.toString()
                        )
                    }
                }
            })
        }
        // A tap on the root view closes the dialog.
        v.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    fun setInit(initCommodity: StoreBean.CommodityBean) {
        this.initCommodity = initCommodity
    }

    fun setSkus(skus: List<CommodityInfoBean.SkuPropertyListDTO>) {
        this.skus = skus
    }

    /**
     * Resets skus and the SKU selection, so the next view takes the no-SKU path. Entries in maps stay.
     */
    fun clean() {
        skus = null
        hasCurrentCom = false
    }

    fun setOnClickListener(onClickListener: (String,String,String,String) -> Unit) {
        this.onClickListener = onClickListener
    }

    fun setProductSkus(pss: List<StoreBean.CommodityBean>) {
        for (ps in pss) {
            // A later commodity with the same properties string replaces the earlier one.
            maps.put(ps.properties, ps)
        }
    }
}
