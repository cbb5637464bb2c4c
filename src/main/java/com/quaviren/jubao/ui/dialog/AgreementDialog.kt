/*
 * Shows a consent dialog whose body is HTML text with two agreement links, plus left and right
 * buttons whose actions the host supplies through setLeftOnClick and setRightOnclick. onCreateView
 * parses the HTML and then calls interceptHyperLink, which swaps https link spans for spans that
 * open WebAty with the URL. It then calls removeHyperLinkUnderline, which lays a no-underline span
 * over the rebuilt text. A back press finishes the host activity instead of closing the dialog.
 */
package com.quaviren.jubao.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quaviren.common.Constant
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseDialogFragment
import com.quaviren.jubao.ui.aty.WebAty

class AgreementDialog : BaseDialogFragment() {

    /**
     * Both callbacks are read only when a button is clicked, so they may be set before or after
     * the view is created; if one is unset, its click does nothing.
     */
    private var leftc: (() -> Unit?)? = null
    private var rightc: (() -> Unit?)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.jb_dialog_agreement, container, false)
        val text = "请你务必审慎阅读、充分理解“用户协议“和“隐私政策“各条款，" +
                "包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置＂中查看、变更、删除个人信息并管理你的授权。" +
                "<br />你可阅读<a href=\"${Constant.BASE_URL}/h5/jujiaoh5/userAgreement/6080/index.html\"><font color=\"#6fc5ee\">《用户协议》</font></a>和<a href=\"${Constant.BASE_URL}/h5/jujiaoh5/privacyAgreement/6080/index.html\"><font color=\"#6fc5ee\">《隐私政策》</font></a>了解详细信息。如你同意，请点击”同意“开始接受我们的服务。"
        view.findViewById<TextView>(R.id.jb_dialog_agreement_tv).text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Must run before removeHyperLinkUnderline, because it replaces the TextView's text with a
        // new builder and any span set earlier on the old text would be lost.
        view.findViewById<TextView>(R.id.jb_dialog_agreement_tv).interceptHyperLink()
        view.findViewById<TextView>(R.id.jb_dialog_agreement_tv).removeHyperLinkUnderline()
        view.findViewById<TextView>(R.id.jb_dialog_agreement_tv_left).setOnClickListener {
            leftc?.invoke()
        }
        view.findViewById<TextView>(R.id.jb_dialog_agreement_tv_right).setOnClickListener {
            rightc?.invoke()
        }
        // The listener returns true for every key, so no key reaches the dialog's default
        // handling; back finishes the host activity rather than just dismissing the dialog.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    activity?.finish()
                }
            }
            return@setOnKeyListener true
        }
        return view
    }

    fun setLeftOnClick(l: () -> Unit?) {
        leftc = l
    }

    fun setRightOnclick(r: () -> Unit?) {
        rightc = r
    }

    /**
     * 移除下划线
     */
    private fun TextView.removeHyperLinkUnderline() {
        // Text left by interceptHyperLink is a SpannableStringBuilder, so this check passes in
        // this dialog's flow; the span runs from 0 to the full length and so covers both link
        // ranges at once.
        val spanable = text
        if (spanable is Spannable) {
            Log.i("test", "true")
            (text as Spannable).setSpan(NoUnderlineSpan(), 0, spanable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 移除超链接样式，重新转移点击事件
     */
    private fun TextView.interceptHyperLink() {
        // Set first so that links respond to taps even when the method returns early because the
        // text has no spans or no URLSpan.
        movementMethod = LinkMovementMethod.getInstance()
        val txt = text
        if (txt !is Spannable) {
            return
        }
        val end = txt.length
        val sp = text as Spannable
        val spans = sp.getSpans(0, end, URLSpan::class.java)
        if (spans.isEmpty()) {
            return
        }
        // Offsets are read from sp but applied to ssb; they line up because ssb is a copy of the
        // same text.
        val ssb = SpannableStringBuilder(txt)
        for (span in spans) {
            val url = span.url
            if (url.indexOf("https://") == 0) {
                ssb.setSpan(CustomUrlSpan(activity!!, url), sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.removeSpan(span)
            }
        }
        text = ssb
    }

    // 去除超链接的下划线
    inner class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Opens WebAty with the link under the extra key URL, using the context captured when the span
     * was built.
     */
    inner class CustomUrlSpan(private var context: Context, private var url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(Intent(context, WebAty::class.java).apply { putExtra("URL", url) })
        }
    }
}
