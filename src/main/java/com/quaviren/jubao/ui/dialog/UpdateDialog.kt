/*
 * Checks the server's version info against the running app's version and, when an update applies,
 * fills and shows one shared dialog with the release notes, an optional cancel button and a button
 * that opens the download url in a browser. The companion holds that shared instance and creates
 * it on demand, and onDestroy clears it again. An isShow flag guards show and dismiss so that a
 * second show while the dialog is visible is ignored. A forced update removes the cancel path and
 * makes Back close the host activity.
 */
package com.quaviren.jubao.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.util.RequestBusApi
import com.quaviren.jubao.util.StoreUtils

/**
 * desc   :新版本升级显示
 *
 */
class UpdateDialog : BaseDialogFragment() {
    private lateinit var v: View
    private var isShow= false
    private var url = ""
    private var content = ""
    private var isforce = false
    private var onClick=null as ((View) -> Unit)?
    var atyHashCode=0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.jb_dialog_update, container, false)

        initEvent()
        return v
    }

    private fun initEvent() {
        // For a forced update the cancel button and its divider are hidden, and the Back key (key
        // code 4) is consumed by returning true, closing the host activity instead of only the
        // dialog.
        if (isforce) {
            v.findViewById<TextView>(R.id.jb_dialog_update_iv_left).visibility = View.GONE
            v.findViewById<View>(R.id.jb_dialog_update_iv_line).visibility = View.GONE
            dialog?.setOnKeyListener { _, i, _ ->
                if (i == 4) {
                    isShow=false
                    activity?.finish()
                }
                true
            }
        }else{
            // Returning false lets Back be handled normally so the dialog closes; the flag is
            // reset first so a later show is not blocked.
            dialog?.setOnKeyListener { _, i, _ ->
                if (i == 4) {
                    isShow=false
                }
                false
            }
        }

        v.findViewById<TextView>(R.id.jb_dialog_update_iv_left).setOnClickListener { dismiss() }
        // Turns literal backslash-n sequences in the server text into real line breaks.
        v.findViewById<TextView>(R.id.jb_dialog_update_tv_content).text=content.replace("\\n","\n")
        v.findViewById<TextView>(R.id.jb_dialog_update_iv_right).setOnClickListener {
            StoreUtils.launchBrowse(context, url)
        }
    }

    public fun setData(isforce: Boolean,url:String,content:String){
        this.isforce=isforce
        this.url=url
        this.content=content
    }
    public fun setOnClickListener( onClick: (View) -> Unit, ){
        this.onClick=onClick
    }
    /**
     * isShow is set before the base show call, so a repeated call while the dialog is showing is
     * dropped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShow) {
            isShow=true
            super.show(manager, tag)
        }

    }

    override fun dismiss() {
        if (isShow){
            isShow=false
            super.dismiss()
        }

    }

    fun isShow() = this.isShow

    override fun onDestroy() {
        super.onDestroy()
        if (updateDialog === this) {
            updateDialog = null
        }
    }

    companion object {
        var updateDialog: UpdateDialog? = null
        var liveVersion=""

        /**
         * Only clears the flag of the shared instance without closing it, so the next show call
         * goes ahead.
         */
        fun dismiss() {
            updateDialog?.isShow=false
        }

        /**
         * Compares dot-separated segments numerically, with missing or non-numeric segments
         * counted as 0: "1.3" against "1.3.0" gives 0, and "1.2.9" against "1.3.0" gives -1 at the
         * second segment.
         */
        private fun compareVersion(a: String, b: String): Int {
            val x = a.split(".")
            val y = b.split(".")
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.toIntOrNull() ?: 0)
                if (c != 0) return c
            }
            return 0
        }

        /**
         * 显示
         * @param activity  用于显示弹窗的页面
         */
        @JvmOverloads
        fun show(activity: Activity, version: String, listener: (() -> Unit)? = null) {
            if (updateDialog == null) {
                updateDialog = UpdateDialog()
            }
            RequestBusApi.getInstance().requestVersionInfo({
                var newVersion = 0
                var oldVersion = 0
                try {
                    // If the local version fails to parse, the remote one is never parsed, so both
                    // stay 0; if only the remote one fails, oldVersion stays nonzero.
                    oldVersion = version.replace(".", "").toInt()
                    newVersion = it.info.version.replace(".", "").toInt()
                } catch (e: Exception) {
                }
                // Only a newer version, or an unparsable but different one, shows the dialog
                if (oldVersion == 0 || newVersion == 0 || compareVersion(version, it.info.version) >= 0) {
                    // Worked case: "1.2.9" against "1.3.0" gives 129 and 130 and compareVersion
                    // returns -1, so this block is skipped and the dialog shows; "1.3.0" against
                    // "1.3.0" returns 0 with both numbers nonzero, so the request ends here.
                    if (oldVersion != 0 || newVersion != 0) {
                        return@requestVersionInfo
                    }
                    // Reached only when both numbers are 0, for example when the local version
                    // fails to parse; then any textual difference shows the dialog.
                    if (version == it.info.version) {
                        return@requestVersionInfo
                    }
                }
                if (updateDialog == null) {
                    updateDialog = UpdateDialog()
                }
                updateDialog!!.setData(it.info.is_force == "1", it.info.url, it.info.remarks)
                // The listener runs only when the dialog was handed to a fragment manager; other
                // activity types get neither the dialog nor the callback.
                if (activity is AppCompatActivity) {
                    updateDialog!!.show(activity.supportFragmentManager, "")
                    listener?.invoke()
                } else if (activity is FragmentActivity) {
                    updateDialog!!.show(activity.supportFragmentManager, "")
                    listener?.invoke()
                }
                // liveVersion records the local version string passed in.
                liveVersion=version
            },{
            })
        }
    }
}
