/*
 * Offers a choice between camera and album. Each option runs its optional callback with the tapped
 * view and then closes the dialog, while the quit text and a tap on the root view just close it.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class SelectImgDialog : BaseDialogFragment() {
    private lateinit var v: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_select_img, container, false)
        initData()
        return v
    }

    private fun initData() {
        v.findViewById<TextView>(R.id.jb_dialog_select_tv_camera).setOnClickListener {
            // The callback runs before dismiss. If no callback is set, the call is skipped and the
            // dialog still closes.
            onCamera?.invoke(it)
            dismiss()
        }
        v.findViewById<TextView>(R.id.jb_dialog_select_tv_album).setOnClickListener {
            onAlbum?.invoke(it)
            dismiss()
        }
        v.findViewById<TextView>(R.id.jb_dialog_select_tv_quit).setOnClickListener {
            dismiss()
        }
        v.setOnClickListener {
            dismiss()
        }
    }

    private var onCamera: ((v: View) -> Unit)? = null
    fun setOnCamera(onCamera: (v: View) -> Unit) {
        this.onCamera = onCamera
    }

    private var onAlbum: ((v: View) -> Unit)? = null
    fun setOnAlbum(onAlbum: (v: View) -> Unit) {
        this.onAlbum = onAlbum
    }

}
