/*
 * Shows a RecyclerView list of beans, one row each with region, a formatted start time and a total
 * profit. setList and remove change the list and then redraw everything with notifyDataSetChanged.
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

import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.AgenBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AgenAdapter extends RecyclerView.Adapter<AgenAdapter.ViewHolder> {
    Context context;
    List<AgenBean.ErrMsgBean.ListBean> list;


    public AgenAdapter(Context context , List<AgenBean.ErrMsgBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The caller's list object is kept, not copied, so later outside changes show only after
     * another notify call.
     */
    public void setList(List<AgenBean.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Throws IndexOutOfBoundsException for a bad index, and the list must support removal.
     */
    public void remove(int postion) {
        list.remove(postion);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_agen_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgenBean.ErrMsgBean.ListBean bean = list.get(position);
        // Concatenating with an empty string turns a null region into the text "null" instead of
        // throwing.
        holder.tv_city.setText(""+bean.getRegion());
        // create_time is a string of epoch seconds; a null or non-numeric value makes
        // Long.parseLong throw during binding.
        String time = getCurrentTime(Long.parseLong(bean.getCreate_time()));

        holder.tv_time.setText("开始时间："+time);

        holder.tv_sum1.setText("￥"+bean.getTotal_profit());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The input is treated as seconds and multiplied by 1000 for Date, which expects milliseconds;
     * for example, 60 becomes 60000 ms, which is 1970-01-01 00:01:00 UTC and is shown in the
     * device's default time zone.
     */
    public String getCurrentTime(long currentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = formatter.format(new Date(currentTime * 1000L));
        Log.d("xxx-------->", "转换后时间: " + result);
        return result;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_sum1)
        TextView tv_sum1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
