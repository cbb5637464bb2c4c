/*
 * Adapts a list of task entries to grid cells, one cell per entry, using the cell background to
 * show whether the task is done and a text field for its profit.
 */
package com.quaviren.dldp.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.jubao.bean.TaskConfig;

import java.util.List;

public class MoreVideoAdapter extends BaseAdapter {

    private List<TaskConfig> datas;
    private LayoutInflater inflater;

    public MoreVideoAdapter(Context context, List<TaskConfig> datas) {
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
        // A new cell stores itself as its own tag, so for a recycled view getTag returns that same
        // view.
        if (view == null) {
            inflate = inflater.inflate(R.layout.jb_item_more_video, viewGroup, false);
            inflate.setTag(inflate);
        } else {
            inflate = (View) view.getTag();
        }

        // is_complete 1 picks the "true" image; any other value, e.g. 2, picks the "false" image.
        inflate.setBackgroundResource(datas.get(i).is_complete() == 1 ? R.mipmap.jb_img_more_video_true : R.mipmap.jb_img_more_video_false);

        ((TextView)inflate.findViewById(R.id.jb_item_more_total_grant)).setText(datas.get(i).getProfit());

        return inflate;
    }
}
