/*
 * Lists detail records in a RecyclerView, each row showing a nickname, phone, avatar, raw score
 * and creation time. The type field picks a status label and icon: "4" shows "成功转出" with one
 * drawable and "5" shows "成功收到" with another. setList swaps the whole list and remove deletes one
 * entry, and both refresh every row. Images load through Glide, and the time comes from Unix
 * seconds as in DeatailsAdapter.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.DetailsBean;
import com.quaviren.dldp.utils.CircularImage;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeatailsAdapter2 extends RecyclerView.Adapter<DeatailsAdapter2.ViewHolder> {
    private Context context;
    private List<DetailsBean.ErrMsgBean.ListBean> list;

    public DeatailsAdapter2(Context context, List<DetailsBean.ErrMsgBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<DetailsBean.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This changes the caller's list in place. An index outside the list throws.
     */
    public void remove(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubaodetails_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DetailsBean.ErrMsgBean.ListBean listBean = list.get(position);

        // create_time must be a numeric string of seconds, or parseLong throws.
        String currentTime = getCurrentTime(Long.parseLong(listBean.getCreate_time()));

        if (currentTime != null) {
            holder.tv_time.setText(currentTime);
        } else {
            holder.tv_time.setText("...");
        }

        // Appending "" makes a null nickname or phone show as the text "null".
        holder.tv_name.setText(listBean.getNickname() + "");
        holder.tv_phone.setText(listBean.getPhone() + "");
        // Glide loads the avatar into the circular view, and the request is tied to the adapter's
        // context.
        Glide.with(context).load(listBean.getAvatar())
                .into(holder.icon);
        // Unlike DeatailsAdapter, the score is shown as received, without two-decimal formatting.
        holder.tv_num.setText(listBean.getScore() + "");

        // A null type throws here. For any type other than "4" or "5", this method sets neither
        // tv_zt nor icon_bj.
        if (listBean.getType().equals("4")) {
            holder.tv_zt.setText("成功转出");
            Glide.with(context).load(R.drawable.icon_details_zc)
                    .into(holder.icon_bj);
        } else if (listBean.getType().equals("5")) {
            holder.tv_zt.setText("成功收到");
            Glide.with(context).load(R.drawable.icon_details_sd)
                    .into(holder.icon_bj);
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.icon)
        CircularImage icon;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_zt)
        TextView tv_zt;
        @BindView(R.id.icon_bj)
        CircularImage icon_bj;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    //时间显示
    public String getCurrentTime(long originTime) {
        // Seconds are converted to milliseconds, so 90 becomes 90000. The result is formatted in
        // the device's default time zone.
        long currentTimeMillis = originTime * 1000;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(currentTimeMillis);
        String currentTime = sdf.format(date);

        Log.d("xxx-------->", "转换后时间: " + currentTime);
        return currentTime;
    }

    public static String doubleToString(double num) {
        // This always gives two decimals with half-even rounding, so 2 becomes "2.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String strNum = decimalFormat.format(num);
        return strNum;
    }
}
