/*
 * Shows a filter panel with a status row and a time row of option chips, labelled from the two
 * constructor lists. Tapping a chip stores its index in oneType or twoType and re-highlights that
 * row. The send button passes both indices to the quit callback and closes the dialog. Tapping the
 * shade closes the dialog without reporting. The return icon finishes the host activity. The
 * dismiss callback runs whenever the dialog closes.
 */
package com.quaviren.jubao.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.DialogInterface

import androidx.constraintlayout.widget.ConstraintLayout

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.util.StatusBarUtil

/**
 * 详情或游戏记录选择弹窗
 */
class DetailOrGameRecordDialog(val oneTypeStrs: List<String> = listOf(), val twoTypeStrs : List<String> = listOf()) : BaseDialogFragment() {

    /**
     * Inflated root, set in onCreateView; initData and initEvent look up every view through it, so
     * they must run after inflation.
     */
    private lateinit var v: View
    private var onQuitClick: ((Int, Int) -> Unit)? = null
    private var onSelectTypeOnClick: ((Int) -> Unit)? = null
    /**
     * oneType and twoType hold the selected chip index in the status row and the time row; both
     * start at 0, can be preset by setData and are read when send is tapped.
     */
    private var oneType = 0
    private var twoType = 0
    private var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (no-argument path): labels and listeners are gone and the screen
        // builds its own dialog again, so this one closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_detail_alter, container, false)
        initData()
        initEvent()
        return v
    }


    private fun initData() {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context!!)
        val top : Int
        // oneTypeStrs must be non-empty, because first() throws on an empty list; when its first
        // label is "全部", the extra row is hidden and the panel uses the smaller dp_99 offset.
        if (oneTypeStrs.first() == "全部") {
            top = resources.getDimensionPixelOffset(R.dimen.dp_99) - statusBarHeight
            v.findViewById<LinearLayout>(R.id.jb_aty_ll_dialog).visibility = View.GONE
        } else {
            top = resources.getDimensionPixelOffset(R.dimen.dp_137) - statusBarHeight
        }
        val iconMarginTop = (v.findViewById<ImageView>(R.id.iv_return).layoutParams as ConstraintLayout.LayoutParams).topMargin - statusBarHeight
        val leftMargin = (v.findViewById<ImageView>(R.id.iv_return).layoutParams as ConstraintLayout.LayoutParams).leftMargin
        // Example: a 60px icon margin with a 72px status bar gives -12, so the layout's margin is
        // kept unchanged.
        if (iconMarginTop > 0) {
            (v.findViewById<ImageView>(R.id.iv_return).layoutParams as ConstraintLayout.LayoutParams).setMargins(leftMargin,iconMarginTop,0,0)
        }
        (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll)
            .layoutParams as ConstraintLayout.LayoutParams).setMargins(0,top,0,0)
        (v.findViewById<View>(R.id.jb_dialog_detail_alter_shade)
            .layoutParams as ConstraintLayout.LayoutParams).setMargins(0,top+10,0,0)
        // This layout shows the extra row above the panel; its children report index+3 through the
        // select-type callback instead of changing oneType or twoType.
        if (oneTypeStrs.first() == "全部状态") {
            val topAccount = resources.getDimensionPixelOffset(R.dimen.dp_61) - statusBarHeight
            v.findViewById<LinearLayout>(R.id.jb_aty_ll_dialog).visibility = View.VISIBLE
            (v.findViewById<LinearLayout>(R.id.jb_aty_ll_dialog).layoutParams as ConstraintLayout.LayoutParams).setMargins(0,topAccount,0,0)
            for (index in 0 until v.findViewById<LinearLayout>(R.id.jb_aty_ll_dialog).childCount){
                v.findViewById<LinearLayout>(R.id.jb_aty_ll_dialog).getChildAt(index).setOnClickListener {
                    // selection types continue after the status entries, offset by 3
                    onSelectTypeOnClick?.invoke(index + 3)
                }
            }
        }
        // Each child must be a TextView, and oneTypeStrs needs at least as many entries as the row
        // has children, or the label lookup goes out of range.
        for (index in 0 until v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_status).childCount) {
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_status)
                .getChildAt(index) as TextView).tag = index
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_status)
                .getChildAt(index) as TextView).text = oneTypeStrs[index]
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_status)
                .getChildAt(index) as TextView).setOnClickListener {
                oneType = index
                initLl(index, v.findViewById(R.id.jb_dialog_detail_alter_ll_status))
            }
        }
        for (index in 0 until v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_time).childCount) {
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_time)
                .getChildAt(index) as TextView).tag = index
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_time)
                .getChildAt(index) as TextView).text = twoTypeStrs[index]
            (v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll_time)
                .getChildAt(index) as TextView).setOnClickListener {
                twoType = index
                initLl(index, v.findViewById(R.id.jb_dialog_detail_alter_ll_time))
            }
        }
        // Highlights the preset selection once on build; an index at or beyond a row's child count
        // makes getChildAt return null and the styling call fail.
        initLl(oneType, v.findViewById(R.id.jb_dialog_detail_alter_ll_status))
        initLl(twoType, v.findViewById(R.id.jb_dialog_detail_alter_ll_time))
        // The empty listener makes the panel consume its own taps, so they do not fall through to
        // the views beneath it.
        v.findViewById<LinearLayout>(R.id.jb_dialog_detail_alter_ll)
            .setOnClickListener {}
        // The shade starts 10px below the panel's top; tapping it closes without calling
        // onQuitClick, so a changed selection is dropped.
        v.findViewById<View>(R.id.jb_dialog_detail_alter_shade)
            .setOnClickListener {
                dismiss()
            }
        // Closes the whole host activity, not only this dialog.
        v.findViewById<ImageView>(R.id.iv_return).setOnClickListener { activity?.finish() }

    }


    /**
     * Resets every chip in the row to the unselected style, then styles only index, so exactly one
     * chip stays highlighted.
     */
    private fun initLl(index: Int, ll: LinearLayout) {
        for (index1 in 0 until ll.childCount) {
            ll.getChildAt(index1)
                .setBackgroundResource(R.drawable.jb_border_bg_four_false)
            ((ll.getChildAt(index1)) as TextView).setTextColor(Color.parseColor("#5D5D5D"))
        }
        ll.getChildAt(index)
            .setBackgroundResource(R.drawable.jb_border_bg_four_true)
        ((ll.getChildAt(index)) as TextView).setTextColor(Color.parseColor("#F36A3C"))

    }

    private fun initEvent() {
        // The callback runs before dismiss(), so the quit callback always comes before the dismiss
        // callback.
        v.findViewById<TextView>(R.id.jb_dialog_detail_alter_tv_send).setOnClickListener {
            onQuitClick?.invoke(oneType, twoType)
            dismiss()
        }
    }

    fun setOnQuitClickListener(onQuitClick: (Int, Int) -> Unit) {
        this.onQuitClick = onQuitClick
    }

    fun setOnSelectTypeClickListener(onSelectTypeOnClick: (Int) -> Unit) {
        this.onSelectTypeOnClick = onSelectTypeOnClick
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * Runs on every close path, including the shade tap, send, and the dismiss() called in
     * onCreate after recreation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /**
     * The presets only affect the highlight if set before the view is built; after that they
     * change only the indices sent by the send button.
     */
    fun setData(scoreType: Int, timeType: Int) {
        oneType = scoreType
        twoType = timeType
    }

}
