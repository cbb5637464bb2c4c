/*
 * Shows a product list in a RecyclerView in one of two row layouts, chosen for the whole list at
 * once by viewTypee rather than per item. Callers pass the list and the mode to setList, which
 * triggers a full refresh. getItemViewType and onCreateViewHolder both read the same field, so the
 * value 1 gives horizontal rows in LiveItem1ViewHolder and any other value gives vertical cards in
 * LiveItem2ViewHolder. onBindViewHolder fills each row from the product at its position and
 * forwards taps on the row and on its add button to the optional RvItemClick.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.jubao.base.GlideHandler;

import java.util.List;

public class ProListHomeAdap extends RecyclerView.Adapter{
	private  Context context;
	/**
	 * Held by reference and may be null, which getItemCount treats as an empty list; remove and
	 * onBindViewHolder expect it to be non-null.
	 */
	private List<GetProductListBean.ErrMsgBean.ProductListBean> list;
	/**
	 * Layout mode for every row: 1 selects the horizontal layout and anything else the vertical
	 * one; it starts at 2.
	 */
	private int viewTypee=2;
	private Display display;
	/**
	 * Optional; while it is null, taps on rows and buttons do nothing.
	 */
	private RvItemClick itemClick;
	public void setItemClick(RvItemClick itemClick) {
		this.itemClick=itemClick;
		}

	public ProListHomeAdap(List<GetProductListBean.ErrMsgBean.ProductListBean> shopCartList, Context context, Display display){
		this.list=shopCartList;
		this.context=context;
		this.display=display;
		}

	/**
	 * Replaces both the list and the mode. Because getItemViewType then returns the new value,
	 * rows are built again with the matching holder class instead of reusing holders of the old
	 * type.
	 */
	public void setList(List<GetProductListBean.ErrMsgBean.ProductListBean> shopCartList,int viewType){
		this.list=shopCartList;
		this.viewTypee=viewType;
		notifyDataSetChanged();
		}

	/**
	 * The index must lie inside the list, or List.remove throws. The full refresh rebinds every
	 * row, so the positions captured by click listeners match the shortened list.
	 */
	public void remove(int position){
		list.remove(position);
		notifyDataSetChanged();
		}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		// Decides from the field, not from the viewType argument; the two agree because
		// getItemViewType returns the same field.
		if(viewTypee==1){
			View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.jb_item_main_commodity_hor,parent,false);
			return new LiveItem1ViewHolder(view);
			}else {
			View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.jb_item_main_commodity_ver,parent,false);
			return new LiveItem2ViewHolder(view);
			}
		}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
		// Each bind sets a new listener that captures this bind's position. It stays correct only
		// while the data is refreshed through notifyDataSetChanged, as setList and remove do.
		holder.itemView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(itemClick!=null){
					itemClick.itemClick(holder.itemView,position);
					}
				}
			});
		GetProductListBean.ErrMsgBean.ProductListBean data=list.get(position);
		if(holder instanceof LiveItem1ViewHolder){

			// Both loading and failure show empty_default. The original price below is hidden only
			// when its text is exactly "0" or "0.00", so "0.0" would still be visible.
			Glide.with(context).load(data.getImage()).placeholder(R.drawable.empty_default).
				error(R.drawable.empty_default).into(((LiveItem1ViewHolder)holder).classifyDetailsListAdapterLeftIcon);

			((LiveItem1ViewHolder)holder).classifyDetailsListAdapterFirstText.setText(list.get(position).getName());
			((LiveItem1ViewHolder)holder).classifyDetailsListAdapterSecondText.setTextColor(Constant.getMaincolor());
			((LiveItem1ViewHolder)holder).classifyDetailsListAdapterSecondText.setText(list.get(position).getPrice());
			((LiveItem1ViewHolder)holder).classifyDetailsListAdapterThirdText.setText(context.getResources().getString(R.string.adapter_xiaoliang)+list.get(position).getSigned_num());
			((LiveItem1ViewHolder)holder).tv_member_level_price.setText(list.get(position).getMember_level_1_price());
			((LiveItem1ViewHolder)holder).tv_original_price.setVisibility(list.get(position).getOriginal_price().equals("0") ||list.get(position).getOriginal_price().equals("0.00") ? View.GONE:View.VISIBLE);
			((LiveItem1ViewHolder)holder).tv_original_price.setText("￥"+list.get(position).getOriginal_price());
			AutoLineTextView.addLine(((LiveItem1ViewHolder)holder).tv_original_price);
			((LiveItem1ViewHolder)holder).tv_share.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){

					// Shares the product at the position captured when this row was bound.
					PlatformUtil.shareProduct(context,list.get(position).getProduct_id());

					}
				});
			((LiveItem1ViewHolder)holder).btn_add_card1.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					if(itemClick!=null){
						// Passes the tapped button view rather than the row view.
						itemClick.btn1Click(v,position);
						}

					}
				});


			}else if(holder instanceof LiveItem2ViewHolder){

			((LiveItem2ViewHolder)holder).coverImage.setTag(1);
			// The corner radius comes from the dp_5 dimension in dp, as setCornet scales it by density.
			GlideHandler.setCornet(((LiveItem2ViewHolder)holder).coverImage,list.get(position).getImage(),
				Math.round(context.getResources().getDimension(R.dimen.dp_5) / context.getResources().getDisplayMetrics().density));
			((LiveItem2ViewHolder)holder).tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			((LiveItem2ViewHolder)holder).tv_original_price.setText("￥"+list.get(position).getOriginal_price());
			((LiveItem2ViewHolder)holder).tv_member_price.setText("预估收益￥"+list.get(position).getMember_level_1_price());
			((LiveItem2ViewHolder)holder).tv_name.setText(list.get(position).getName());
			((LiveItem2ViewHolder)holder).tv_name.setTextColor(Constant.getMaincolor());
			((LiveItem2ViewHolder)holder).tv_price.setText(list.get(position).getPrice());
			((LiveItem2ViewHolder)holder).tv_num.setText(context.getResources().getString(R.string.adapter_xiaoliang)+list.get(position).getSigned_num());

			((LiveItem2ViewHolder)holder).btn_add_card.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){

					// Both layouts report their add button through btn1Click, so the receiver
					// cannot tell them apart by method.
					if(itemClick!=null){
						itemClick.btn1Click(v,position);
						}
					Log.e("aaaa",list.get(position).getImage()+"000");
					}
				});


			}

		}


	/**
	 * Inner, non-static holder for the horizontal layout; its fields stay null until
	 * ButterKnife.bind in the constructor fills them.
	 */
	class LiveItem1ViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.classify_details_list_adapter_left_icon)
		ImageView classifyDetailsListAdapterLeftIcon;
		@BindView(R.id.classify_details_list_adapter_first_text)
		TextView classifyDetailsListAdapterFirstText;
		@BindView(R.id.classify_details_list_adapter_second_text)
		TextView classifyDetailsListAdapterSecondText;
		@BindView(R.id.classify_details_list_adapter_third_text)
		TextView classifyDetailsListAdapterThirdText;
		@BindView(R.id.tv_member_level_price)
		TextView tv_member_level_price;
		@BindView(R.id.tv_original_price)
		TextView tv_original_price;
		@BindView(R.id.tv_share)
		TextView tv_share;
		@BindView(R.id.btn_add_card1)
		ImageView btn_add_card1;



		public LiveItem1ViewHolder(View itemView){
			super(itemView);
			ButterKnife.bind(this,itemView);

			}
		}

	class LiveItem2ViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.aaaaaaaaaaaaaaaa)
		ImageView coverImage;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_price)
		TextView tv_price;
		@BindView(R.id.tv_num)
		TextView tv_num;
		@BindView(R.id.tv_member_price)
		TextView tv_member_price;
		@BindView(R.id.tv_original_price)
		TextView tv_original_price;
		@BindView(R.id.btn_add_card)
		ImageView btn_add_card;


		public LiveItem2ViewHolder(View itemView){
			super(itemView);
			ButterKnife.bind(this,itemView);

			}
		}



	/**
	 * Every position returns the same type, so all rows in the list share one layout at a time.
	 */
	@Override
	public int getItemViewType(int position){
		return viewTypee;


		}

	@Override
	public int getItemCount(){
		return list==null?0:list.size();
		}


	}
