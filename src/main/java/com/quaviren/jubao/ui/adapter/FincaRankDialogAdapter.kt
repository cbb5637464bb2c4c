/*
 * Fills rows of a ranking list from ManorRankingListBean entries, inflating jb_item_finca_rank
 * once per row and reusing it through a ViewHolder kept in the view tag. On every call the row's
 * rank indicators are first hidden and the avatar shown, and then the position decides the look.
 * Positions 0 to 2 get medal and circle images and a rounded avatar, while later positions hide
 * the avatar and show a 1-based rank number. Name and profit text are filled for every row, and
 * the item id is just the position.
 */
package com.quaviren.jubao.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.ManorRankingListBean

/**
 * Finca排行榜适配器
 */
class FincaRankDialogAdapter(private val context: Context, private val datas: List<ManorRankingListBean>) : BaseAdapter() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): ManorRankingListBean {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        // A null convertView means no row is recycled; attachToRoot false lets the parent supply
        // layout params while the list adds the row itself.
        if (convertView == null) {
            view = inflater.inflate(R.layout.jb_item_finca_rank, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // Recycled rows keep the visibility left by their previous position, so every indicator is
        // reset here before the position branch runs.
        holder.jb_item_finca_rank_tv_level.visibility = View.INVISIBLE
        holder.jb_item_finca_rank_iv_level.visibility = View.INVISIBLE
        holder.jb_item_finca_rank_iv_circle_level.visibility = View.INVISIBLE

        // Undoes the GONE that the else branch sets, so a row reused for a top-three position
        // shows its avatar again.
        holder.jb_item_finca_rank_iv.visibility = View.VISIBLE

        // Only the first three positions get images; each of those branches differs only in which
        // medal and circle resources it loads.
        when(position){
            0-> {
                GlideHandler.setImageResource(holder.jb_item_finca_rank_iv_level, R.mipmap.jb_img_jubao_finca_rank_one)
                GlideHandler.setImageResource(holder.jb_item_finca_rank_iv_circle_level, R.mipmap.jb_img_jubao_finca_rank_circle_one)
                holder.jb_item_finca_rank_iv_level.visibility = View.VISIBLE
                holder.jb_item_finca_rank_iv_circle_level.visibility = View.VISIBLE
                // The avatar is loaded only for the top three rows, through
                // GlideHandler.setCornet.
                GlideHandler.setCornet(holder.jb_item_finca_rank_iv, datas[position].avatar,2000)
            }
            1->{
                GlideHandler.setImageResource(holder.jb_item_finca_rank_iv_level, R.mipmap.jb_img_jubao_finca_rank_two)
                GlideHandler.setImageResource(holder.jb_item_finca_rank_iv_circle_level, R.mipmap.jb_img_jubao_finca_rank_circle_two)
                holder.jb_item_finca_rank_iv_level.visibility = View.VISIBLE
                holder.jb_item_finca_rank_iv_circle_level.visibility = View.VISIBLE
                GlideHandler.setCornet(holder.jb_item_finca_rank_iv, datas[position].avatar,2000)
            }
            2->{
                GlideHandler.setImageResource(holder.jb_item_finca_rank_iv_level, R.mipmap.jb_img_jubao_finca_rank_three)
                GlideHandler.setImageResource(holder.jb_item_finca_rank_iv_circle_level, R.mipmap.jb_img_jubao_finca_rank_circle_three)
                holder.jb_item_finca_rank_iv_level.visibility = View.VISIBLE
                holder.jb_item_finca_rank_iv_circle_level.visibility = View.VISIBLE
                GlideHandler.setCornet(holder.jb_item_finca_rank_iv, datas[position].avatar,2000)
            }
            else->{
                holder.jb_item_finca_rank_iv_level.visibility = View.INVISIBLE
                // GONE rather than INVISIBLE, so a row below the top three takes no space for the
                // avatar.
                holder.jb_item_finca_rank_iv.visibility=View.GONE
                holder.jb_item_finca_rank_iv_circle_level.visibility = View.GONE
                // Rank text is 1-based: position 3 shows "4".
                holder.jb_item_finca_rank_tv_level.text="${position+1}"
                holder.jb_item_finca_rank_tv_level.visibility = View.VISIBLE
            }
        }

        holder.jb_item_finca_rank_tv_name.text = datas[position].nickname

        // The profit is appended directly after the literal prefix with no separator, so a profit
        // of 25 shows as "橘宝25".
        holder.jb_item_finca_rank_tv_profit.text = "橘宝${datas[position].profit}"


        return view
    }

    /**
     * Looks up the six row views once when the row is inflated, so getView does no findViewById
     * calls on reused rows.
     */
    class ViewHolder(v: View) {
        var jb_item_finca_rank_iv_level: ImageView = v.findViewById(R.id.jb_item_finca_rank_iv_level)//图标
        var jb_item_finca_rank_tv_level: TextView = v.findViewById(R.id.jb_item_finca_rank_tv_level)//名次
        var jb_item_finca_rank_iv_circle_level: ImageView = v.findViewById(R.id.jb_item_finca_rank_iv_circle_level)//名次
        var jb_item_finca_rank_iv: ImageView = v.findViewById(R.id.jb_item_finca_rank_iv) //头像
        var jb_item_finca_rank_tv_name: TextView = v.findViewById(R.id.jb_item_finca_rank_tv_name) //昵称
        var jb_item_finca_rank_tv_profit: TextView = v.findViewById(R.id.jb_item_finca_rank_tv_profit) //收益

    }

}
