/*
 * Shows a user's fans in a RecyclerView, one item_my_fans row per entry. Each bind loads the
 * avatar with Glide and writes the name, add time and user type into text views. It also sets a
 * ProgressBar from the fan count, and two global flags in Constant decide whether that bar is
 * visible. setList and remove redraw every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.utils.CircularImage;

import java.util.List;

public class MyfansRvAdap extends RecyclerView.Adapter<MyfansRvAdap.ViewHolder> {
    Context context;
    List<Myfans.FansListBean> list;

    public MyfansRvAdap(Context context, List<Myfans.FansListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<Myfans.FansListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_fans, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Myfans.FansListBean msg = list.get(position);
        Glide.with(context)
                .load(msg.getAvatar())
                .placeholder(R.drawable.empty_default)         // 占位图
                .error(R.drawable.empty_default)             // 错误图
                .into(holder.ivIcon);
        Log.i("asdasd", msg.getUser_type() + "");
        // A null user_type falls back to the label 用户 here.
        holder.tvLevel.setText(msg.getUser_type() != null ? msg.getUser_type() : "用户");
        holder.tvName.setText(msg.getNickname() != null ? msg.getNickname() : "...");
        holder.tvTime.setText(msg.getAdd_time() != null ? msg.getAdd_time() : "...");
        // jibie gets user_type with no fallback, so string concatenation turns a null into the
        // text null.
        holder.jibie.setText(msg.getUser_type() + "");
        // Both flags are read on each bind, so a change to Constant.is_gift or Constant.storeType
        // shows only on rows bound after it. Either is_gift 1 or storeType 2 hides the bar.
        holder.pbLevel.setVisibility((Constant.is_gift == 1 || Constant.storeType == 2) ? View.GONE : View.VISIBLE);
        // Progress is set even while the bar is hidden. ProgressBar clamps the value to its range,
        // so 150 with a max of 100 shows a full bar.
        holder.pbLevel.setProgress(msg.getFans_num());
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.pb_level)
        ProgressBar pbLevel;
        @BindView(R.id.jibie)
        TextView jibie;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
