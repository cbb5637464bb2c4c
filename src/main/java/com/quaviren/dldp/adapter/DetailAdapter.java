/*
 * Lists records in a RecyclerView with a single view type. Each row shows a use time, live title,
 * anchor name and a coin count. The count's label reads "打赏…数" when type_code is 2 and "获得…数"
 * otherwise; its middle part is the "name" value from SharedPreferencesUtils. setList replaces the
 * list and remove deletes one entry, and both refresh every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter {
    private List<Detail.ErrMsgBean.ListBean> list;
    private ItemClick itemClick;
    private Context context;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private onCallBackListener callBackListener;

    public DetailAdapter(List<Detail.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<Detail.ErrMsgBean.ListBean> list) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is a LiveItem1ViewHolder built from item_detail, and the cast in
        // onBindViewHolder relies on that.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);
        LiveItem1ViewHolder liveItemViewHolder = new LiveItem1ViewHolder(view);
        return liveItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Detail.ErrMsgBean.ListBean listBean = list.get(position);

        final LiveItem1ViewHolder liveItemViewHolder = (LiveItem1ViewHolder) holder;
        // The use time is appended to its label as received, with no formatting.
        liveItemViewHolder.time.setText("使用时间" + listBean.getAdd_time());
        liveItemViewHolder.anchorRoom.setText(listBean.getLive_title());
        liveItemViewHolder.anchorName.setText("主播" + listBean.getAnchor_name());
        // Only type_code 2 gets the "打赏" label; every other code, including unknown ones, gets
        // "获得". Both branches show reward_coin the same way.
        if (listBean.getType_code() == 2) {
            // The preference is read again on every bind, so a changed name shows on the next
            // redraw.
            liveItemViewHolder.coinNumber.setText("打赏" + SharedPreferencesUtils.getName(context, "name") + "数");
            liveItemViewHolder.coin_jiaodain.setText(listBean.getReward_coin());
        } else {
            liveItemViewHolder.coinNumber.setText("获得" + SharedPreferencesUtils.getName(context, "name") + "数");
            liveItemViewHolder.coin_jiaodain.setText(listBean.getReward_coin());
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Receives a position and a string. The adapter stores only one listener at a time.
     */
    public interface onCallBackListener {
        void callBack(int position, String string);
    }


    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.anchor_room)
        TextView anchorRoom;
        @BindView(R.id.anchor_name)
        TextView anchorName;
        @BindView(R.id.coin_number)
        TextView coinNumber;
        @BindView(R.id.coin_jiaodain)
        TextView coin_jiaodain;

        public LiveItem1ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
