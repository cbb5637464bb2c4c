/*
 * Shows a promotion prompt with a text and two buttons: the left one runs the registered promote
 * callback and the right one closes the dialog. isFragmentShown is set when show succeeds and is
 * cleared again on dismissal, so a second show while it is visible returns -1 instead of adding
 * another copy.
 */
package com.quaviren.jubao.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment

class PromoteDialog : BaseDialogFragment() {
    private lateinit var v: View
    var isFragmentShown = false
    var content: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_promote, container, false)
        initData()
        initEvent()
        return v
    }

    private fun initData() {
        // content is read only here, so it must be set before the view is created.
        v.findViewById<TextView>(R.id.jb_dialog_promote_tv_content).text = content
    }

    private fun initEvent() {
        v.findViewById<TextView>(R.id.jb_dialog_promote_tv_left).setOnClickListener {
            // This does not dismiss, so the dialog stays open unless the callback or the right
            // button closes it.
            _onPromoteClickListener?.invoke()
        }
        v.findViewById<TextView>(R.id.jb_dialog_promote_tv_right).setOnClickListener {
            dismiss()
        }
    }


    private var _onPromoteClickListener: (() -> Unit)? = null

    fun setOnPromoteClickListener(listener: () -> Unit) {
        _onPromoteClickListener = listener
    }

    // Guards against showing the dialog more than once at a time
    override fun show(manager: FragmentTransaction, tag: String?): Int {
        return if (!isFragmentShown) {
            isFragmentShown = true
            super.show(manager, tag)
        } else -1
    }

    override fun dismiss() {
        super.dismiss()
        isFragmentShown = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is also cleared here because a back-press cancellation reaches onDismiss
        // without calling the overridden dismiss().
        isFragmentShown = false
    }
}
