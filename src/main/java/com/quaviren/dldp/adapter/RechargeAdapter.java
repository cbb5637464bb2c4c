/*
 * Shows recharge records in a RecyclerView, one row per list entry, with payment type, paid time,
 * trade number and amount. The list is held by reference, and setList and remove change it and
 * then redraw every row. Tapping a row's copy1 text passes that row's position and trade number to
 * the listener set through setCallBackListener.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeAdapter extends RecyclerView.Adapter {

    private java.util.List<Recharge.ErrMsgBean.ListBean> list;
    /**
     * Receives copy1 taps from every row. It is read at click time, so it must be set before a tap
     * happens.
     */
    private onCallBackListener callBackListener;
    public void setCallBackListener(RechargeAdapter.onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface onCallBackListener {
        public void callBack(int position,String orderNumber);
    }
    public RechargeAdapter(java.util.List<Recharge.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context=context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private ItemClick itemClick;
    //赋值list
    public void setList(java.util.List<Recharge.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //刪除
    public void remove(int position){
        // The position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException.
        // Redrawing all rows rebinds them, which renews the positions captured by their click
        // listeners.
        list.remove(position);
        notifyDataSetChanged();
    }


    private Context context;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is final so the click listener below can capture its trade number.
        final Recharge.ErrMsgBean.ListBean recharge = list.get(position);
        LiveItem1ViewHolder holder1 = (LiveItem1ViewHolder) holder;
        holder1.name.setText(recharge.getPay_type());
        holder1.time.setText(recharge.getPaid_time());
        // The trade number is shown after a label prefix.
        holder1.orderNumber.setText("订单号："+recharge.getTrade_no());
        // Money gets a yuan-sign prefix; for example, a recharge_money of 50 displays as ￥50.
        holder1.price.setText("￥"+recharge.getRecharge_money());
        // Setting a new listener on each bind replaces the one from the row's previous use, so a
        // recycled holder reports its current entry.
        holder1.copy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackListener.callBack(position,recharge.getTrade_no());
            }
        });
    }

    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.top)
        LinearLayout top;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.copy)
        ImageView copy;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.down)
        LinearLayout down;
        @BindView(R.id.view_)
        View view;
        @BindView(R.id.copy1)
        TextView copy1;
        public LiveItem1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return list == null ? 0 : list.size();
    }
}
