/*
 * Adapts a list to a ListView-style view by inflating one data-binding layout per row and binding
 * each item to the layout variable variableId. Up to three click callbacks can be registered: one
 * for the whole row and two for child views found by id. getView attaches listeners only for
 * callbacks and ids present at bind time, so register them before rows are drawn.
 */
package com.quaviren.jubao.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BasicAdapter<T>(
    private val context: Context,
    private val datas: List<T>,
    private val layoutId: Int,
    private val variableId: Int
) : BaseAdapter() {

    override fun getCount(): Int = datas.size
    override fun getItem(position: Int): T = datas[position]
    override fun getItemId(position: Int): Long = position.toLong()

    private var onRootViewClickItem:((T, Int) -> Unit)?=null
    private var onAssignClickItem:((T, Int) -> Unit)?=null
    private var onAssignTwoClickItem:((T, Int) -> Unit)?=null
    /**
     * Zero means no child listener is attached.
     */
    private var viewId=0
    private var viewTwoId=0

    /**
     * 给根布局设置点击事件
     */
    fun setOnItemClickListener(onRootViewClickItem:(T, Int) -> Unit){
        this.onRootViewClickItem=onRootViewClickItem
    }

    /**
     * 给根布局内子控件设置点击事件
     */
    fun setAssignViewOnItemClickListener(viewId:Int,onClickItem:(T, Int) -> Unit){
        this.onAssignClickItem=onClickItem
        this.viewId=viewId
    }

    /**
     * 给根布局内第二个子控件设置点击事件
     */
    fun setAssignTwoViewOnItemClickListener(viewId:Int,onClickItem:(T, Int) -> Unit){
        this.onAssignTwoClickItem=onClickItem
        this.viewTwoId=viewId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the binding stored on a recycled convertView; otherwise inflates a new one
        // without attaching it, because the adapter view adds the row itself.
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                layoutId, parent, false
            )
        } else {
            DataBindingUtil.getBinding<ViewDataBinding>(convertView)
        }
        // A recycled convertView must come from this adapter's inflate, or getBinding yields null
        // and the !! throws.
        binding!!.let {
            //variableId对应的是data的名字
            binding.setVariable(variableId, getItem(position))
            // Listeners are replaced on every getView call, so the captured position matches the
            // row's current item. For example, a row recycled from position 3 to position 10
            // reports 10.
            if(viewId!=0){
                // The layout must contain viewId, since the found view is used directly.
                binding.root.findViewById<View>(viewId)
                    .setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View) {
                            onAssignClickItem?.let {
                                onAssignClickItem!!.invoke(getItem(position),position)
                            }
                        }
                    })
            }
            if(viewTwoId!=0){
                binding.root.findViewById<View>(viewTwoId)
                    .setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View) {
                            onAssignTwoClickItem?.let {
                                onAssignTwoClickItem!!.invoke(getItem(position),position)
                            }
                        }
                    })
            }
            // The root listener is attached only if a callback exists when the row is bound.
            if(onRootViewClickItem!=null){
                binding.root.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View) {
                        onRootViewClickItem?.let {
                            onRootViewClickItem!!.invoke(getItem(position),position)
                        }
                    }
                })
            }
        }
        return binding.root
    }
}
