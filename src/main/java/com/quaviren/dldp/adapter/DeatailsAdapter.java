/*
 * Lists detail records in a RecyclerView. Each row shows a memo, a score formatted to two decimals
 * and a creation time converted from Unix seconds to a "yyyy-MM-dd HH:mm:ss" string. setList swaps
 * the whole list and remove deletes one entry, and both then refresh every row. ButterKnife fills
 * the ViewHolder fields through the generated binding.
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

import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.DetailsBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeatailsAdapter extends RecyclerView.Adapter<DeatailsAdapter.ViewHolder> {
    private Context context;
    private List<DetailsBean.ErrMsgBean.ListBean> list;

    public DeatailsAdapter(Context context, List<DetailsBean.ErrMsgBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<DetailsBean.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        // This changes the caller's list in place. An index outside the list throws.
        list.remove(pos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubaodetails_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DetailsBean.ErrMsgBean.ListBean listBean = list.get(position);
        // The score goes through its string form, so a null or non-numeric score throws
        // NumberFormatException. A score of 3.5 shows as "3.50".
        String score = doubleToString(Double.parseDouble("" + listBean.getScore()));
        holder.tv_price.setText("" + score);

        // create_time must be a numeric string of seconds, or parseLong throws.
        String currentTime = getCurrentTime(Long.parseLong(listBean.getCreate_time()));

        if (currentTime != null) {
            holder.tv_time.setText(currentTime);
        } else {
            holder.tv_time.setText("...");
        }
        // Appending "" makes a null memo show as the text "null".
        holder.tv_name.setText(listBean.getMemo() + "");


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;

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
        // The "0.00" pattern always gives two decimals and at least one integer digit, so 2
        // becomes "2.00". DecimalFormat rounds half-even by default, so 0.125 becomes "0.12".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String strNum = decimalFormat.format(num);
        return strNum;
    }
}
