/*
 * Shows address entries by name in the popup row layout with no click handling, and logs the list
 * size at error level on every bind.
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
import com.quaviren.dldp.bean.DizhiBean;

import java.util.List;

public class ProxyDizhiAdapter2 extends RecyclerView.Adapter<ProxyDizhiAdapter2.ViewHolder>{

	Context context;
	/**
	 * Must be non-null: getItemCount and remove use it without a check.
	 */
	List<DizhiBean.ErrMsgBean.ListBean> list;

	public ProxyDizhiAdapter2(Context context, List<DizhiBean.ErrMsgBean.ListBean> list) {
		this.context=context;
		this.list=list;
		}

	public void setList(List<DizhiBean.ErrMsgBean.ListBean> shopCartList){
		this.list=shopCartList;
		notifyDataSetChanged();
		}

	/**
	 * The position must be a valid index; the full refresh then redraws every row.
	 */
	public void remove(int position){
		list.remove(position);
		notifyDataSetChanged();
		}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_popdizhi_list, parent, false);
		return new ProxyDizhiAdapter2.ViewHolder(view);
	}


	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

		final DizhiBean.ErrMsgBean.ListBean data=list.get(i);

		// Concatenating with "" shows a null name as the text "null".
		viewHolder.tv_city.setText(""+data.getName());
		Log.e("sad",""+list.size());

		}

	@Override
	public int getItemCount() {
		return list.size();
		}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_city)
		TextView tv_city;

		ViewHolder(View itemView){
			super(itemView);
			ButterKnife.bind(this,itemView);
			}
		}


	}
