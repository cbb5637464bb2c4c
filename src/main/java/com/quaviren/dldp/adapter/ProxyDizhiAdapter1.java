/*
 * Shows city entries in the same popup row layout as ProxyDizhiAdapter, displaying each entry's
 * short name; rows get no click listener, so taps are not reported.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CityBean1;

import java.util.List;

public class ProxyDizhiAdapter1 extends RecyclerView.Adapter<ProxyDizhiAdapter1.ViewHolder>{

	Context context;
	/**
	 * Must be non-null: getItemCount and remove use it without a check.
	 */
	List<CityBean1.ErrMsgBean.ListBean> list;

	public ProxyDizhiAdapter1(Context context, List<CityBean1.ErrMsgBean.ListBean> list) {
		this.context=context;
		this.list=list;
		}

	public void setList(List<CityBean1.ErrMsgBean.ListBean> shopCartList){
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
		return new ProxyDizhiAdapter1.ViewHolder(view);
	}


	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

		final CityBean1.ErrMsgBean.ListBean data=list.get(i);

		// Concatenating with "" shows a null short name as the text "null".
		viewHolder.tv_city.setText(""+data.getShortname());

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
