/*
 * Shows a success notice with a text and two remote images, and opens MyEarningsAty when the card
 * is tapped. setData must be called before the view is built, since onCreateView reads the three
 * fields once through initData.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.ui.aty.MyEarningsAty

class PromoteSuccessDialog : BaseDialogFragment() {
    private lateinit var v: View
    private var content = ""
    private var imgUrl = ""
    private var imgBorderUrl = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_promote_success, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initData() {
        v.findViewById<TextView>(R.id.jb_dialog_ps_tv).text = content
        GlideHandler.setCornetF(v.findViewById<ImageView>(R.id.jb_dialog_ps_iv), imgUrl)
        GlideHandler.setImage(v.findViewById<ImageView>(R.id.jb_dialog_ps_iv_border), imgBorderUrl)
    }

    private fun initEvent() {
        v.findViewById<CardView>(R.id.jb_dialog_ps_cv).setOnClickListener {
            val intent = Intent(context, MyEarningsAty::class.java)
            // The extra POSITION is passed as 7, and the dialog closes only after the activity has
            // been started.
            intent.putExtra("POSITION", 7)
            startActivity(intent)
            dismiss()
        }
    }

    /**
     * This only stores the values, so calling it after onCreateView changes nothing on screen.
     */
    fun setData(content: String, imgUrl: String, imgBorderUrl: String) {
        this.content = content
        this.imgUrl = imgUrl
        this.imgBorderUrl = imgBorderUrl
    }
}
