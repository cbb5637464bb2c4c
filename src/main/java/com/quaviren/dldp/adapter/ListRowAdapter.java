package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView/GridView adapter over the caller's list: every row comes from one layout and is
 * filled by bind(). The caller changes the list and calls notifyDataSetChanged.
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> list;
    private final int layout;

    protected ListRowAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    protected abstract void bind(View row, int position, T item);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        bind(row, position, list.get(position));
        return row;
    }
}
