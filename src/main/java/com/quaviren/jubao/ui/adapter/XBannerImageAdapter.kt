/*
 * Binds each banner page by loading its URL string into the holder's ImageView through
 * GlideHandler; the base adapter keeps the URL list and the page holders.
 */
package com.quaviren.jubao.ui.adapter

import com.quaviren.jubao.base.GlideHandler
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** Banner pages that each show one image URL. */
class XBannerImageAdapter(urls: List<String>) : BannerImageAdapter<String>(urls) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        GlideHandler.setImage(holder.imageView, data)
    }
}
