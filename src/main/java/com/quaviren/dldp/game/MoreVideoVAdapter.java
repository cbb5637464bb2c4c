/*
 * Adapts a list of task entries to list rows showing title, profit, icon and completion state.
 * Rows are inflated once and reused through their tag, and each call to getView rebinds every
 * field from the entry, so a reused row never keeps an earlier entry's values.
 */
package com.quaviren.dldp.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.jubao.bean.TaskConfig;

import java.util.List;

public class MoreVideoVAdapter extends BaseAdapter {

    private List<TaskConfig> datas;
    private LayoutInflater inflater;

    public MoreVideoVAdapter(Context context, List<TaskConfig> datas) {
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = null;
        if (view == null) {
            // A new row stores itself as its own tag, so for a recycled view getTag returns that
            // same view.
            inflate = inflater.inflate(R.layout.jb_item_main_take, viewGroup, false);
            inflate.setTag(inflate);
        } else {
            inflate = (View) view.getTag();
        }

        TaskConfig taskConfig = datas.get(i);

        TextView titleTv = inflate.findViewById(R.id.jb_item_main_take_tv_title);
        TextView profitTv = inflate.findViewById(R.id.jb_item_main_take_tv_profit);
        ImageView completeIv = inflate.findViewById(R.id.jb_item_main_take_iv_done);
        ImageView iconIv = inflate.findViewById(R.id.jb_item_main_take_iv_icon);
        TextView completeTv = inflate.findViewById(R.id.jb_item_main_take_tv_done);

        titleTv.setText(taskConfig.getTitle());
        // Profit is shown with a leading plus, e.g. "10" becomes "+10".
        profitTv.setText("+" + taskConfig.getProfit());
        // The check icon shows only when is_complete is 1; otherwise it is GONE and takes no
        // space.
        completeIv.setVisibility(taskConfig.is_complete() == 1 ? View.VISIBLE : View.GONE);
        // getIcon is used directly as a drawable resource id.
        iconIv.setBackgroundResource(taskConfig.getIcon());
        // Status 1 shows "已完成" in white; any other value, e.g. 2, shows "待完成" in #885238.
        completeTv.setText(taskConfig.is_complete() == 1 ? "已完成" : "待完成");
        completeTv.setTextColor(Color.parseColor(taskConfig.is_complete() == 1 ? "#ffffff" : "#885238"));

        return inflate;
    }
}
