/*
 * Shows team members in a RecyclerView, one item_myteam_fans row per entry. Each bind loads the
 * avatar with Glide and fills the name, the join time and a level label, while the ViewHolder gets
 * its views from ButterKnife. setList and remove change the backing list and redraw every row with
 * notifyDataSetChanged.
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

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.ViewHolder> {
    Context context;
    List<TeamBean.ErrMsgBean.ListBean> list;

    public MyTeamAdapter(Context context, List<TeamBean.ErrMsgBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the caller's list reference itself, so later outside changes to that list show only
     * after a notify call.
     */
    public void setList(List<TeamBean.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Changes the backing list in place. position must be in 0..size-1, or List.remove throws.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myteam_fans, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TeamBean.ErrMsgBean.ListBean msg = list.get(position);
        Glide.with(context)
                .load(msg.getAvatar())
                .placeholder(R.drawable.empty_default)         // 占位图
                .error(R.drawable.empty_default)             // 错误图
                .into(holder.ivIcon);

        holder.tvName.setText(msg.getNickname() != null ? msg.getNickname() : "...");
        // create_time must be a decimal string. Long.parseLong throws NumberFormatException on a
        // null or non-numeric value, and that fails the bind.
        String time = getCurrentTime(Long.parseLong(msg.getCreate_time()));
        holder.tvTime.setText(time != null ? time : "...");
        // Level codes "0" to "3" map to fixed labels. Any other code clears jibie's text.
        if ("1".equals(msg.getLevel())) {
            holder.jibie.setText("专员");
        } else if ("2".equals(msg.getLevel())) {
            holder.jibie.setText("经理");
        } else if ("3".equals(msg.getLevel())) {
            holder.jibie.setText("总监");
        } else if ("0".equals(msg.getLevel())) {
            holder.jibie.setText("普通会员");
        } else {
            holder.jibie.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        CircularImage ivIcon;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.jibie)
        TextView jibie;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /*
     * 将时间戳转换为时间
     */
    public String getCurrentTime(long pd_sj) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is read as seconds since the epoch and scaled to milliseconds for Date. For
        // example, 90 becomes 90000 ms, which is formatted in the device's default time zone.
        long lcc = pd_sj * 1000L;
        String d = format.format(new Date(lcc));
        Log.d("xxx-------->", "转换后时间: " + d);
        return d;
    }

}
