/*
 * Shows a result dialog whose picture, title and two buttons depend on a numeric code and a
 * message set beforehand. A caller creates the dialog, calls setTypeCode, then shows it;
 * onCreateView inflates the layout into v and initData reads code and msg to fill it. Code 0 gets
 * the success picture, while 1000, 1001 and 1002 get the fail picture with different button
 * actions.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.ui.aty.DetailAty
import com.quaviren.jubao.ui.aty.RealAuthAty

import kotlin.properties.Delegates

class GiveDialog : BaseDialogFragment() {
    private lateinit var v:View

    /**
     * Both are read in initData. The notNull delegate throws IllegalStateException if either is
     * read before setTypeCode has set it, so that call must come before the view is created.
     */
    private var code by Delegates.notNull<Int>()
    private var msg by Delegates.notNull<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // v is assigned first because initData looks up every child view through it.
        v =  inflater.inflate(R.layout.jb_dialog_give_template, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initData(){
        v.findViewById<TextView>(R.id.jb_dialog_give_tv_title).text = msg
        // A code other than 0, 1000, 1001 or 1002 matches no branch, so only the title is set and
        // the picture and buttons keep whatever the layout gives them.
        when(code){
            0 ->{
                v.findViewById<ImageView>(R.id.jb_dialog_give_iv).setImageResource(R.mipmap.jb_img_give_dialog_success)
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setOnClickListener { this.dismiss() }
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).text = "确定"
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setTextColor(0x7F000000)
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).text = "查看记录"
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).setTextColor(Color.parseColor("#f9764b"))
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).setOnClickListener {
                    // Opens DetailAty without dismissing this dialog; activity!! throws if the
                    // fragment is no longer attached.
                    startActivity(Intent(activity!!,DetailAty::class.java))
                }
            }
            1000 ->{
                v.findViewById<ImageView>(R.id.jb_dialog_give_iv).setImageResource(R.mipmap.jb_img_give_dialog_fail)
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setOnClickListener { this.dismiss() }
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).text = "确定"
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setTextColor(Color.parseColor("#f9764b"))
                // Only the left button remains, and it just closes the dialog.
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).visibility = View.GONE
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setOnClickListener { this.dismiss() }
            }
            1001 ->{
                v.findViewById<ImageView>(R.id.jb_dialog_give_iv).setImageResource(R.mipmap.jb_img_give_dialog_fail)
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setOnClickListener { this.dismiss() }
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).text = "确定"
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).text = "去做任务"
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setTextColor(0x7F000000)
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).setTextColor(Color.parseColor("#f9764b"))
                // Finishes the hosting activity instead of opening a new screen, and does not call
                // dismiss itself.
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).setOnClickListener { activity?.finish() }
            }
            1002 ->{
                v.findViewById<ImageView>(R.id.jb_dialog_give_iv).setImageResource(R.mipmap.jb_img_give_dialog_fail)
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setOnClickListener { this.dismiss() }
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).text = "去认证"
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setTextColor(Color.parseColor("#f9764b"))
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_right).visibility = View.GONE
                // This second listener replaces the dismiss listener set above, so the single left
                // button opens RealAuthAty and leaves the dialog open.
                v.findViewById<TextView>(R.id.jb_dialog_give_tv_left).setOnClickListener { startActivity(Intent(this.activity, RealAuthAty::class.java)) }
            }
        }
    }

    fun setTypeCode(code:Int,msg:String){
        this.code = code
        this.msg = msg
    }

    private fun initEvent(){

    }
}
