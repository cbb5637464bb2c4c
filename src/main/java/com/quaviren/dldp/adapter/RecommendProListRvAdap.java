/*
 * Lists recommended products in a RecyclerView. Each row shows the image, name, selling price in
 * the app's main colour, original price, member price and sales count. Row taps and add-button
 * taps go, with the row position, to an optional RvItemClick listener. The share button calls
 * PlatformUtil.shareProduct directly with the product id. The list is shared by reference through
 * getList, and setList and remove replace or shrink it and then redraw all rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.PlatformUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendProListRvAdap extends RecyclerView.Adapter<RecommendProListRvAdap.ViewHolder> {
    List<ProductListBean> list;
    Context context;
    private Display display;

    public RecommendProListRvAdap(Context context, List<ProductListBean> list, Display display) {
        this.context = context;
        this.list = list;
        this.display=display;
    }

    public RecommendProListRvAdap(Context context,List<ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<ProductListBean> getList() {
        return list;
    }
    public void setList(List<ProductListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
    /**
     * The position must be a valid index; List.remove throws otherwise.
     */
    public void remove(int position){
        list.remove(position);
        this.notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_prolist, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 根据位置得到对应的数据
        final ProductListBean pro = list.get(position);

        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives taps. A null listener ignores them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(view, position);
                }
            }
        });

        //图片
        Picasso.get().load(pro.getImage()).into(holder.ivRecommendPro);

        //名称
        holder.tvRecommendProName.setText(null!=pro.getName()?pro.getName():"");
        //售价
        holder.tvRecommendProPrice.setText(null!=pro.getPrice()?"￥"+pro.getPrice():"");
        // The colour is applied on every bind, so recycled rows also show the current main colour.
        holder.tvRecommendProPrice.setTextColor(Constant.getMaincolor());
        //原价，市场价
        holder.tvRecommendProOriginalPrice.setVisibility(pro.getOriginal_price().equals("0")||pro.getOriginal_price().equals("0.00")?View.GONE:View.VISIBLE);
        // The text is set even when the view is hidden. For example, "0.00" hides it, while
        // "12.50" shows ￥12.50.
        holder.tvRecommendProOriginalPrice.setText("￥"+pro.getOriginal_price());
        // The member price is shown as the raw string, with no currency prefix.
        holder.tvMemberLevelPrice.setText(pro.getMember_level_1_price());
        //销量
        holder.tvGroupGood4Quantity.setText("销量:"+pro.getQuantity());
        // Applied after the original-price text is set, on each bind.
        AutoLineTextView.addLine(holder.tvRecommendProOriginalPrice);



        //添加按钮
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) {
                    // The add button reports through btn1Click, which keeps it apart from
                    // whole-row taps sent to itemClick.
                    itemClickLitener.btn1Click(view, position);
                }
            }
        });

        //分享
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the constructor's context and the product id captured at bind.
                PlatformUtil.shareProduct(context,pro.getProduct_id());
            }
        });

    }

    public void setItemClickLitener(RvItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    private RvItemClick itemClickLitener;

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_recommend_pro)
        ImageView ivRecommendPro;
        @BindView(R.id.tv_recommend_pro_name)
        TextView tvRecommendProName;
        @BindView(R.id.tv_recommend_pro_price)
        TextView tvRecommendProPrice;
        @BindView(R.id.tv_recommend_pro_original_price)
        TextView tvRecommendProOriginalPrice;
        @BindView(R.id.tv_member_level_price)
        TextView tvMemberLevelPrice;
        @BindView(R.id.tv_group_good4_quantity)
        TextView tvGroupGood4Quantity;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.iv_share)
        TextView ivShare;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
