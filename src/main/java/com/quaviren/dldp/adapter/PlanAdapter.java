/*
 * Lists plan entries in a RecyclerView, one row per ListBean, showing a name, start and harvest
 * times, two profit amounts and a watering count. Times arrive as strings of Unix seconds, and
 * getCurrentTime turns them into "yyyy-MM-dd HH:mm:ss" text. Profits are cut to their integer
 * part. The adapter holds the caller's list itself: setList swaps it, remove deletes from it in
 * place, and both then redraw every row.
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
import com.quaviren.dldp.bean.PlanBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {
    Context context;
    List<PlanBean.ErrMsgBean.ListBean> list;
    public PlanAdapter(Context context, List<PlanBean.ErrMsgBean.ListBean> list){
        this.context = context;
        this.list = list;
    }
    public void setList(List<PlanBean.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Changes the caller's list directly; p must be a valid index or List.remove throws.
     */
    public void remove(int p){
        this.list.remove(p);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_plan_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PlanBean.ErrMsgBean.ListBean bean = list.get(position);
        String starttime = bean.getStart_time();
        // start_time and harvest_time must be non-null strings of digits, or parseLong throws
        // while the row is being bound.
        Long s_t = Long.parseLong(starttime);
        String currentTime = getCurrentTime(s_t);
        String sht = bean.getHarvest_time();
        Long s_sh = Long.parseLong(sht);
        String shTime = getCurrentTime(s_sh);
        holder.tv_time.setText(""+currentTime);
        holder.tv_name.setText(bean.getName());
        holder.tv_shtime.setText(shTime);
        String profit = bean.getProfit();
        // Example: profit "12.50" gives "12橘宝", and "7" gives "7橘宝".
        int zzindex = profit.indexOf(".");
        // Integer part only; values without a decimal point are shown as they are
        String substring = zzindex >= 0 ? profit.substring(0, zzindex) : profit;
        holder.tv_zzorange.setText(substring+"橘宝");
        String profit_total = bean.getProfit_total();
        int shindex = profit_total.indexOf(".");
        String substring1 = shindex >= 0 ? profit_total.substring(0, shindex) : profit_total;
        holder.tv_shorange.setText(substring1+"橘宝");
        holder.tv_jsnum1.setText(list.get(position).getWatering_num()+"次");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_shtime)
        TextView tv_shtime;
        @BindView(R.id.tv_zzorange)
        TextView tv_zzorange;
        @BindView(R.id.tv_shorange)
        TextView tv_shorange;
        @BindView(R.id.tv_jsnum1)
        TextView tv_jsnum1;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public String getCurrentTime(long stamp) {
        String result;

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1; // 秒
        // Seconds are multiplied by 1000 to get milliseconds, so 1600000000 becomes 1600000000000.
        // The format uses the device's default time zone, and a new formatter is built on each
        // call.
        date1 = new Date(stamp*1000);
        result = timeFormat.format(date1);
        Log.d("xxx-------->","转换后时间: "+result);
        return result;
    }
}
