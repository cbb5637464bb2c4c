/*
 * Shows a list of profit records in a RecyclerView, one item_myincome_list row each.
 * onBindViewHolder formats the amount to two decimals with doubleToString. It turns the completion
 * time from seconds into a date string with getCurrentTime, and picks the row label from
 * profit_type. setList replaces the list and remove deletes one entry, and both then rebind every
 * row.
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
import com.quaviren.dldp.bean.InComeBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyInComeAdapter extends RecyclerView.Adapter<MyInComeAdapter.ViewHolder> {

    Context context;
    List<InComeBean.ErrMsgBean.ProfitListBean> list;


    public MyInComeAdapter(Context context, List<InComeBean.ErrMsgBean.ProfitListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<InComeBean.ErrMsgBean.ProfitListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null and mutable and the position in range. Afterwards every row is
     * rebound, not just the removed one.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myincome_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InComeBean.ErrMsgBean.ProfitListBean info = list.get(position);

        // Appending "" lets fx_profit be parsed whatever its declared type. A null or non-numeric
        // value throws NumberFormatException. doubleToString rounds to two places and pads with
        // zeros, using the default locale's decimal separator. For example, 12.5 gives "12.50" and
        // 3.14159 gives "3.14".
        String amount = doubleToString(Double.parseDouble(info.getFx_profit()+""));
        holder.tv_count.setText(amount+"");//分润金额


        // complate_time must be a decimal string of seconds. Null or non-numeric text throws
        // NumberFormatException.
        String time = getCurrentTime(Long.parseLong(info.getComplate_time()));//完成时间
        holder.tv_time.setText(time != null ? time : "...");


        // profit_type "0" to "3" set a label and the order number. "4" sets only a label. Any
        // other value sets no label, so the name view keeps what the layout or an earlier bind
        // left. The order number is cleared unless the type sets it. profit_type must be non-null.
        holder.tv_order.setText("");
        if (info.getProfit_type().equals("0")) {
            holder.tv_name.setText("直播间订单奖励");
            holder.tv_order.setText("订单号："+info.getOrder_no());
        }else if (info.getProfit_type().equals("1")) {
            holder.tv_name.setText("分享奖励");
            holder.tv_order.setText("订单号："+info.getOrder_no());
        }else if (info.getProfit_type().equals("2")) {
            holder.tv_name.setText("团队消费奖励");
            holder.tv_order.setText("订单号："+info.getOrder_no());
        }else if (info.getProfit_type().equals("3")) {
            holder.tv_name.setText("代理区域买家订单奖励");
            holder.tv_order.setText("订单号："+info.getOrder_no());
        }else if(info.getProfit_type().equals("4")) {
            holder.tv_name.setText("大转盘");
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    //转换时间格式：yyyy-MM-dd HH:mm:ss
    public String getCurrentTime(long s) {
        // s is in seconds and is scaled to milliseconds. The result uses the device's default time
        // zone, so s = 0 gives 1970-01-01 00:00:00 only where that zone is UTC. A new formatter is
        // created on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date(s * 1000));
        Log.d("xxx-------->", "转换后时间: " + time);
        return time;
    }

    //小数位精确到2位：0.00
    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }


    /**
     * Static holder for the four text views. ButterKnife fills them in the constructor, so the row
     * layout must contain all four ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_order)
        TextView tv_order;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
