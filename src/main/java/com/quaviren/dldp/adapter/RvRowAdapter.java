package com.quaviren.dldp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * A RecyclerView adapter over a list: every row comes from one layout and is filled by bind().
 * A tap on a row goes to the ItemClick, when one is set.
 */
public abstract class RvRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> list;
    protected ItemClick itemClick;
    private final int layout;

    protected RvRowAdapter(List<T> list, int layout) {
        this.list = list;
        this.layout = layout;
    }

    protected abstract void bind(View row, int position, T item);

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) itemClick.itemClick(v, holder.getAdapterPosition());
        });
        bind(holder.itemView, position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
