/*
 * Lists team members in a RecyclerView, one item_myteam_fans2 row each. Each row shows the avatar,
 * nickname, creation time and one of two level labels. setList swaps the list and remove deletes
 * one entry, and both are followed by a full rebind.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.TeamBean;
import com.quaviren.dldp.utils.CircularImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyTeam2Adapter extends RecyclerView.Adapter<MyTeam2Adapter.ViewHolder> {

    Context context;
    List<TeamBean.ErrMsgBean.ListBean> list;


    public MyTeam2Adapter(Context context, List<TeamBean.ErrMsgBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<TeamBean.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null and mutable and the position in range.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myteam_fans2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamBean.ErrMsgBean.ListBean info = list.get(position);
        // The avatar shows empty_default while loading and on failure. A null nickname shows
        // "...".
        Glide.with(context)
                .load(info.getAvatar())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(holder.ivIcon);
        holder.tvName.setText(info.getNickname() != null ? info.getNickname() : "...");

        // create_time is parsed as whole seconds. Null or non-numeric text throws
        // NumberFormatException.
        String time = getCurrentTime(Long.parseLong(info.getCreate_time()));
        holder.tvTime.setText(time != null ? time : "...");
        // Calling equals on the literal lets a null grade through. Only "1" gets the first label,
        // and null or any other value gets the second.
        if("1".equals(info.getGrade())){
            holder.tv_levelname.setText("直推");
        }else {
            holder.tv_levelname.setText("团队");
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    //转换时间格式：yyyy-MM-dd HH:mm:ss
    public String getCurrentTime(long s) {
        // Seconds are scaled to milliseconds and formatted in the default time zone. For example,
        // 86400 gives 1970-01-02 00:00:00 where that zone is UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date(s * 1000));
        Log.d("xxx-------->", "转换后时间: " + time);
        return time;
    }

    /**
     * Static holder. ButterKnife fills its fields in the constructor, so the row layout must
     * contain all four ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_levelname)
        TextView tv_levelname;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_icon)
        CircularImage ivIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
