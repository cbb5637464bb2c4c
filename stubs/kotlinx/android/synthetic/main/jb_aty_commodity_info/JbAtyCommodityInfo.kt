// Stand-in for kotlin-android-extensions' synthetic views (compiler plugin, not usable here): the views of
// layout jb_aty_commodity_info as Activity extension properties that find the view by id.
package kotlinx.android.synthetic.main.jb_aty_commodity_info

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.ui.adapter.XBannerImageAdapter
import com.youth.banner.Banner

val Activity.jb_aty_commodity_info_tv_send: TextView get() = findViewById(R.id.jb_aty_commodity_info_tv_send)
val Activity.jb_aty_commodity_info_ll_clock: View get() = findViewById(R.id.jb_aty_commodity_info_ll_clock)
val Activity.jb_aty_commodity_info_tv_clock: TextView get() = findViewById(R.id.jb_aty_commodity_info_tv_clock)
val Activity.jb_aty_commodity_info_cl_discount: View get() = findViewById(R.id.jb_aty_commodity_info_cl_discount)
val Activity.jb_aty_commodity_info_cl_original: View get() = findViewById(R.id.jb_aty_commodity_info_cl_original)
val Activity.jb_aty_commodity_ll_html: WebView get() = findViewById(R.id.jb_aty_commodity_ll_html)
@Suppress("UNCHECKED_CAST")
val Activity.jb_aty_commodity_info_banner: Banner<String, XBannerImageAdapter>
    get() = findViewById<View>(R.id.jb_aty_commodity_info_banner) as Banner<String, XBannerImageAdapter>
