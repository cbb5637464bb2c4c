/*
 * Shows a full-screen waiting dialog whose image plays an animation. An isShow flag makes repeated
 * show calls, or dismiss calls while hidden, do nothing until the state changes.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BasicDialog

class WaitingDialog : BasicDialog() {
    private lateinit var v: View
    private var isShow = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.jb_dialog_waiting, container, false)
        initData()
        return v
    }

    private fun initData() {
        // Back (key code 4) also closes the host activity; returning false still lets the dialog
        // handle the key itself.
        dialog?.setOnKeyListener { _, i, _ ->
            if (i == 4) {
                activity?.finish()
            }
            return@setOnKeyListener false
        }
        (v.findViewById<ImageView>(R.id.content_img_wait)).startAnimation(AnimationUtils.loadAnimation(context, R.animator.waiting))
    }

    /**
     * The context must be an AppCompatActivity, since the cast throws otherwise; its toString()
     * serves as the fragment tag.
     */
    fun show(context: Context) {
        if (!isShow) {
            super.show((context as AppCompatActivity).supportFragmentManager, context.toString())
            isShow = true
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShow) {
            super.show(manager, tag)
            isShow = true
        }

    }

    /**
     * Dismissing while not shown does nothing, so extra calls from callers have no effect.
     */
    override fun dismiss() {
        if (isShow) {
            super.dismiss()
            isShow = false
        }
    }
}
