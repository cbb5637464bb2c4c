/*
 * Shows a confirmation dialog with an avatar, a name and a phone number. setData and
 * setOnRightClick store values that onCreateView applies through initData and initEvent. Because
 * initData reads the fields only once, setData must be called before the view is created. The left
 * button dismisses the dialog, while the right one hands the clicked view to the callback and
 * leaves dismissal to it.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.GlideHandler

class CheckCodeDialog : BaseDialogFragment() {

    private lateinit var v: View

    /**
     * With these empty-string defaults, an unset dialog shows blank text and passes an empty
     * avatar string to GlideHandler.
     */
    private var avatar: String = ""
    private var name: String = ""
    private var phone: String = ""
    private var onRightClick: ((View) -> Unit?)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.jb_dialog_check_code, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initData() {
        v.findViewById<TextView>(R.id.jb_dialog_check_code_tv_name).text = name
        v.findViewById<TextView>(R.id.jb_dialog_check_code_tv_phone).text = phone
        GlideHandler.setImage(v.findViewById<ImageView>(R.id.jb_dialog_check_code_iv_avatar), avatar)
    }

    private fun initEvent() {
        v.findViewById<TextView>(R.id.jb_dialog_check_code_tv_left).setOnClickListener {
            dismiss()
        }
        v.findViewById<TextView>(R.id.jb_dialog_check_code_tv_right).setOnClickListener {
            // Does nothing if no callback was set, and the dialog stays open.
            onRightClick?.invoke(it)
        }
    }

    fun setOnRightClick(onRightClick: (View) -> Unit?) {
        this.onRightClick = onRightClick
    }

    fun setData(avatar: String, name: String, phone: String) {
        this.avatar = avatar
        this.name = name
        this.phone = phone
    }
}
