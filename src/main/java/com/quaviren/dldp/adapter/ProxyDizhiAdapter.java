/*
 * Lists address entries by name in the alert_popdizhi_list row layout. When a name is tapped, it
 * reports that entry's id, name and opening value to the listener set with setOnclickListener.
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
import com.quaviren.dldp.bean.DizhiBean;

import java.util.List;

public class ProxyDizhiAdapter extends RecyclerView.Adapter<ProxyDizhiAdapter.ViewHolder>{

	Context context;
	/**
	 * Must be non-null, since getItemCount calls size on it directly.
	 */
	List<DizhiBean.ErrMsgBean.ListBean> list;
	private OnClickListener listener;

	public ProxyDizhiAdapter(Context context, List<DizhiBean.ErrMsgBean.ListBean> list) {
		this.context=context;
		this.list=list;
		}

	public void setList(List<DizhiBean.ErrMsgBean.ListBean> shopCartList){
		this.list=shopCartList;
		notifyDataSetChanged();
		}

	public void remove(int position){
		list.remove(position);
		notifyDataSetChanged();
		}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_popdizhi_list, parent, false);
		return new ProxyDizhiAdapter.ViewHolder(view);
	}


	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

		final DizhiBean.ErrMsgBean.ListBean data=list.get(i);

		// String concatenation turns a null name into the text "null" instead of throwing.
		viewHolder.tv_city.setText(""+data.getName());
		viewHolder.tv_city.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The listener is read at tap time, so a listener set after the rows were bound
				// still receives taps; with none set, taps are ignored.
				if(listener!=null){
					listener.onClick(data.getId(),data.getName(),data.getOpening_value());
					}
				}
			});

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


	public void setOnclickListener(OnClickListener listener){
		this.listener=listener;
		}

	/**
	 * Receives the tapped entry's id as code, its name as messages and its opening value as
	 * opening.
	 */
	public interface OnClickListener{
		/**
		 * 一个item点击事件
		 */
		void onClick(int code, String messages, String opening);
		}


	}
