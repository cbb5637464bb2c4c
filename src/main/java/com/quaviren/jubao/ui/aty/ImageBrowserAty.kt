/*
 * Shows a full-screen pager over image URLs passed in the intent, with a "current/total" counter
 * and a save button. initData reads the URLs and start position, builds the pager and sets the
 * counter. initEvent keeps the counter in step with page swipes and wires up saving, which
 * captures the pager view as rendered rather than fetching the source image.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.databinding.JbAtyImageBrowserBinding
import com.quaviren.jubao.ui.adapter.CommodityDetailViewPagerAdapter
import com.quaviren.jubao.util.ScreenshotUtil

class ImageBrowserAty : BaseActivity<JbAtyImageBrowserBinding>() {
    private lateinit var urls: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_image_browser)
        getViewModel(BaseViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initData() {
        // URLS must be supplied, and the !! throws if the extra is missing; POSITION falls back to
        // the first page.
        urls = intent.getStringArrayListExtra("URLS")!!
        val position = intent.getIntExtra("POSITION", 0)
        // The counter is 1-based: starting at position 2 with five URLs shows 3/5.
        findViewById<TextView>(R.id.jb_aty_image_browser_tv_number).text =
            (position + 1).toString() + "/" + urls.size
        findViewById<ViewPager2>(R.id.jb_aty_image_browser_vp).adapter =
            CommodityDetailViewPagerAdapter(urls).apply {
                imgScaleType = ImageView.ScaleType.FIT_CENTER
            }
        // Passing false jumps straight to the start page without a scroll animation.
        findViewById<ViewPager2>(R.id.jb_aty_image_browser_vp).setCurrentItem(position, false)
        findViewById<ViewPager2>(R.id.jb_aty_image_browser_vp).currentItem
    }

    private fun initEvent() {
        findViewById<ViewPager2>(R.id.jb_aty_image_browser_vp).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.jb_aty_image_browser_tv_number).text =
                    (position + 1).toString() + "/" + urls.size
            }
        })

        findViewById<TextView>(R.id.jb_aty_image_browser_tv_save).setOnClickListener {
            try {
                // Any Throwable from capturing or writing the view is caught and turned into the
                // failure toast instead of crashing.
                ScreenshotUtil.saveScreenshotFromView(
                    findViewById<ViewPager2>(R.id.jb_aty_image_browser_vp),
                    this
                )
                showToast("已保存图片到相册")
            } catch (e: Throwable) {
                showToast("保存失败，请手动截图")
            }
        }
    }

}
