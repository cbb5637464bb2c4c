/*
 * Shows a strip of string options as TextViews inside a vertical LinearLayout, placed below the
 * status bar over a shade view. The strip's top margin comes from a dimension minus the status bar
 * height. The row at `position` is highlighted in orange. Tapping a row greys every row, turns the
 * tapped row orange, reports its index and dismisses. Tapping anywhere else on the root view also
 * dismisses. `setDatas` and `setOnItemClickListener` must be called before showing, because both
 * fields are lateinit. `setOnDismissListener` runs after every dismissal.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class DetailDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: setDatas and setOnItemClickListener were not called on this
        // one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_detail, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initEvent() {
        v.setOnClickListener { dismiss() }
    }

    private fun initData() {
        var topMargin =
            resources.getDimensionPixelOffset(R.dimen.dp_139) - context!!.getStatusBarHeight()
        var layoutParams =
            v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, topMargin, 0, 0)

        layoutParams =
            v.findViewById<View>(R.id.jb_dialog_detail_shade).layoutParams as ConstraintLayout.LayoutParams
        // Puts the shade 10 px lower than the strip.
        topMargin += 10
        layoutParams.setMargins(0, topMargin, 0, 0)

        // Greys every used row first, so only the row at `position` ends up orange; `position`
        // must index an existing child.
        initView()
        (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(position) as TextView).setTextColor(
            Color.parseColor("#F36A3C")
        )

        // Only the first `datas.size` children are set up. `datas` must not be longer than the
        // child count, because `getChildAt` returns null past the end and the cast would throw.
        for (i in datas.indices) {
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).setVisibility(
                View.VISIBLE
            )
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).setText(
                datas[i]
            )
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).setTag(
                i
            )
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).setOnClickListener { v ->
                initView()
                (v as TextView).setTextColor(Color.parseColor("#F36A3C"))
                // The tag stores `i`, so the reported index matches `datas`. Inside this lambda
                // `v` is the clicked row, not the root view.
                onClick(v.getTag() as Int)
                dismiss()
            }
        }
    }

    private fun Context.getStatusBarHeight(): Int {
        //获取status_bar_height资源的ID
        var height = 0
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // `getIdentifier` returns 0 when the resource is absent, so the height stays 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    private var body: (() -> Unit)? = null

    fun setOnDismissListener(body: () -> Unit) {
        this.body = body
    }

    /**
     * Also fires when `onCreate` dismisses a recreated instance.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        body?.let { it() }
    }

    private fun initView() {
        for (i in datas.indices) {
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_ll).getChildAt(i) as TextView).setTextColor(
                Color.parseColor("#444444")
            )
        }
    }

    private lateinit var v: View

    /**
     * Stores the index before showing, so `initData` highlights that row when the view is created.
     */
    fun show(context: Context, position: Int) {
        this.position = position
        this.show(context)
    }

    private var position = 0

    /**
     * Reads straight from `datas` with no bounds check; it throws if `setDatas` was never called.
     */
    fun getData(position: Int): String {
        return datas[position]
    }

    private lateinit var datas: List<String>

    fun setDatas(datas: List<String>) {
        this.datas = datas
    }

    private lateinit var onClick: (Int) -> Unit

    fun setOnItemClickListener(onClick: (Int) -> Unit) {
        this.onClick = onClick
    }
}
