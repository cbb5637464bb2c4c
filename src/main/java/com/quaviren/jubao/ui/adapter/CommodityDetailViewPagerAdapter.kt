/*
 * Shows a list of URL strings as full-size pages, using a video player for entries whose text ends
 * in mp4 and an ImageView for all others. Video players are tracked in playCV from creation or
 * attachment until they detach, and each one is released when it detaches. release() releases
 * every player still tracked, so the owner calls it when the pager is torn down. Item clicks and
 * fullscreen-button clicks pass the position to optional callbacks.
 */
package com.quaviren.jubao.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quaviren.jubao.base.GlideHandler
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class CommodityDetailViewPagerAdapter(private val datas: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ((position: Int) -> Unit)? = null

    private var fullListener: ((position: Int) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_IMG = 6543
        private const val VIEW_TYPE_VIDEO = 4655
    }

    /**
     * Read only in onCreateViewHolder, so a change affects only image views created after it.
     */
    var imgScaleType :ImageView.ScaleType = ImageView.ScaleType.FIT_XY

    private val playCV = ArrayList<StandardGSYVideoPlayer>()


    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    fun setOnFullClickListener(fullListener: (position: Int) -> Unit) {
        this.fullListener = fullListener
    }

    override fun getItemViewType(position: Int): Int {
        // The match is case-sensitive and needs at least one character before mp4 at the very end:
        // "a/b.mp4" is video, while "b.MP4" and "b.mp4?x=1" are images.
        return if (Regex(".+mp4$").containsMatchIn(datas[position])) VIEW_TYPE_VIDEO else VIEW_TYPE_IMG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_VIDEO) {
            val player = StandardGSYVideoPlayer(parent.context)
            player.backButton.visibility = View.GONE
            player.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Tracked from creation so that release() reaches players that have never been
            // attached.
            playCV.add(player)
            viewHolder = ViewHolder(player)
        } else {
            val imgView = ImageView(parent.context)
            imgView.scaleType = imgScaleType
            imgView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewHolder = ViewHolder(imgView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The view type decides the view class, so checking the class here picks the same branch
        // that getItemViewType chose.
        if (itemView is StandardGSYVideoPlayer) {
            itemView.setUp(datas[position], false, "")
            // The fullscreen callback is captured at bind time, so it must be set before binding
            // to apply to pages already bound.
            fullListener?.let { listener ->
                itemView.fullscreenButton.setOnClickListener { listener(position) }
            }
        } else {
            GlideHandler.setImage(itemView as ImageView, datas[position])
        }
        // The item callback is looked up at click time, so it can be set after binding.
        holder.itemView.setOnClickListener {
            listener?.let {
                it(position)
            }
        }
    }

    override fun getItemCount() = datas.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemView = holder.itemView
        /**
         * Re-adds a recycled player that was removed from playCV when it detached earlier.
         */
        if (itemView is StandardGSYVideoPlayer && !playCV.contains(itemView)) {
            playCV.add(itemView)
        }
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val itemView = holder.itemView
        if (itemView is StandardGSYVideoPlayer) {
            // Stops playback of pages that leave the screen; the next bind calls setUp again.
            itemView.release()
            playCV.remove(itemView)
        }
    }

    fun release() {
        playCV.forEach {
            it?.release()
        }
    }

}
