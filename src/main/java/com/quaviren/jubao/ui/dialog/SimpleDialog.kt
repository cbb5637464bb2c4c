package com.quaviren.jubao.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.util.DelayExecuteUtils

class SimpleDialog : BaseDialogFragment() {
    private lateinit var v: View
    private var title = ""
    /**
     * This defaults to true, so unless setSuccess(false) is called, the timer also finishes the
     * host activity.
     */
    private var isSuccess = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.jb_dialog_simple, container, false)
        // Recreated by the system: the title and the result come back from the saved state.
        savedInstanceState?.let { title = it.getString("title", ""); isSuccess = it.getBoolean("isSuccess") }
        initData()
        return v
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putBoolean("isSuccess", isSuccess)
    }

    private fun initData() {
        // Title and success state are read once here, so set them before the dialog is shown.
        v.findViewById<TextView>(R.id.jb_dialog_simple_tv_title).text = title
        v.findViewById<ImageView>(R.id.jb_dialog_simple_iv_icon).setImageResource(
            if (isSuccess) R.mipmap.jb_img_simple_dialog_success else R.mipmap.jb_img_simple_dialog_error
        )
        // A tap closes it early, but the timer is still scheduled.
        v.setOnClickListener {
            dismiss()
        }
        // Auto-dismiss after 3 seconds; on success also close the host activity. The host may have
        // saved its state by then (backgrounded) or dropped this instance (recreated).
        DelayExecuteUtils.delay(3000L) {
            if (isAdded) dismissAllowingStateLoss()
            if (isSuccess) activity?.finish()
        }
    }

    fun setSuccess(isSuccess: Boolean) {
        this.isSuccess = isSuccess
    }

    fun setTitle(title: String) {
        this.title = title
    }
}
