/*
 * Shows one image loaded from url. Tapping anywhere on the root view runs the optional callback
 * and then closes the dialog.
 */
package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.GlideHandler

class TurnoverDialog : BaseDialogFragment() {
    private lateinit var v: View
    private var url = ""
    private var isWin = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_turnover, container, false)
        val turnoverIv = v.findViewById<ImageView>(R.id.jb_dialog_turnover_iv)

        // url is read only at view creation, so setUrl must be called before the dialog is shown.
        GlideHandler.setImage(turnoverIv, url)
        v.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }
        return v
    }

    private var onClick: (() -> Unit)? = null
    /**
     * This stores a callback on the fragment itself and is not the View method of the same name.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        this.onClick = onClick
    }

    fun setUrl(url: String, isWin: Boolean = false) {
        this.url = url
        this.isWin = isWin
    }
}
