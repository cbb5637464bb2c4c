/*
 * Shows a pick-one list as a dialog and reports which row was tapped. The rows are TextView
 * children already present in the inflated layout; they are not created here. setDatas and
 * setOnItemClickListener must run before the view is built, and show(context, position) records
 * which row starts highlighted. When the view is built, initData moves the list down, greys every
 * row, highlights the chosen one, aligns the list by type, and fills and wires one child per
 * entry. Tapping a row highlights it, passes its index to the callback and closes the dialog;
 * tapping anywhere else on the root also closes it.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class GameRecordDialog:BaseDialogFragment(){

    private lateinit var v:View
    /**
     * Each entry fills the child at the same index.
     */
    private lateinit var datas:List<String>
    /**
     * 0 aligns the rows left; any other value aligns them right.
     */
    private var type:Int = 0
    private lateinit var onClick: (tag:Int) -> Unit
    /**
     * Index of the child highlighted when the view is built; it stays 0 unless show(context,
     * position) sets it.
     */
    private var position:Int =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: setDatas and setOnItemClickListener were not called on this
        // one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_game_record,container,false)
        initData()
        initEvent()
        return v
    }

    private fun initEvent() {
        v.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        // The top offset is dp_101 minus the status bar height. For example, 303 px minus 72 px
        // puts the list 231 px down and the shade 10 px lower, at 241.
        val dp101 = resources.getDimensionPixelOffset(R.dimen.dp_101) - getStatusBarHeight(context!!)
        (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).layoutParams as ConstraintLayout.LayoutParams).setMargins(0, dp101, 0, 0)
        (v.findViewById<View>(R.id.jb_dialog_detail_shade).layoutParams as ConstraintLayout.LayoutParams).setMargins(0, dp101 + 10, 0, 0)

        // initView greys every filled row first, so only the row at position ends up highlighted.
        initView()
        (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(position) as TextView).setTextColor(Color.parseColor("#F36A3C"))
        v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).gravity = if (type == 0) Gravity.LEFT else Gravity.RIGHT

        // Only the first datas.size children are shown, filled and wired, so the layout needs at
        // least that many TextView children. The tag keeps each row's index for the click handler.
        for (i in datas.indices) {
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).visibility = View.VISIBLE
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).text = datas[i]
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).tag = i
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).setOnClickListener {
                initView()
                (it as TextView).setTextColor(Color.parseColor("#F36A3C"))
                // The callback gets the index stored in the tag before the dialog closes.
                onClick.invoke(it.tag as Int)
                dismiss()
            }
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension, and then the offset is the
     * full dp_101.
     */
    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier(
            "status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun initView() {
        for (i in datas.indices) {
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i)as TextView).setTextColor(Color.parseColor("#444444"))
        }
    }

    fun show(context: Context, position:Int){
        this.position = position
        show(context)
    }

    /**
     * Reads straight from the list set by setDatas, so an index outside it throws.
     */
    fun getData(position: Int):String{
        return datas[position]
    }

    fun setDatas(datas:List<String>,type:Int){
        this.datas = datas
        this.type = type
    }

    fun setOnItemClickListener(onClick: (tag:Int) -> Unit){
        this.onClick = onClick
    }
}
