/*
 * Feeds a ViewPager one center-cropped ImageView per BannerBean. A page is created when the pager
 * asks for it and removed when the pager drops it; an empty list gives no pages.
 */
package com.quaviren.jubao.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.VillageBean

/** Banner pages of the rural page: one image per banner. */
class RuralRevitalizationPagerAdapter(private val banner: List<VillageBean.BannerBean>) : PagerAdapter() {
    override fun getCount(): Int = banner.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so an identity check is the
     * whole test.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val iv = ImageView(container.context)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideHandler.setImage(iv, banner[position].image)
        // The page must be added to the container here, because the pager only keeps the returned
        // key.
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return iv
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because each key returned by instantiateItem is the ImageView.
        container.removeView(`object` as View)
    }
}
