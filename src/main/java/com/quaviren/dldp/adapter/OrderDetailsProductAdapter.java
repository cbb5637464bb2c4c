/*
 * Shows the products of one order in a RecyclerView, one row per ProductListBean, and passes row
 * taps and return-button taps to listeners the caller sets. onCreateViewHolder inflates the row
 * layout and the ViewHolder binds its views through ButterKnife. onBindViewHolder then fills each
 * row from the bean at that position: image, self-support tag, name, price with optional discount,
 * quantity, SKU properties, a comment button that opens a dialog, and the return and gift tags.
 * The list is shared with the caller; setProduct_list swaps it and redraws every row, and a null
 * list counts as zero rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.alert.AlertDialogOrderMsg;

import java.util.List;

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.ViewHolder> {
    private Context context;
    private List<ProductListBean> product_list;
    private ItemClick itemClickLitener;

    public OrderDetailsProductAdapter(Context context, List<ProductListBean> product_list) {
        this.context = context;
        this.product_list = product_list;
    }

    /**
     * Replaces the list and redraws all rows; passing null leaves the view empty, since
     * getItemCount counts null as zero.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
        notifyDataSetChanged();
    }

    public void setItemClickLitener(ItemClick itemClickLitener){
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderDetailsProductAdapter.ViewHolder viewHolder, final int position) {
        // The listener is set again on each bind and reports the position this row was bound to;
        // taps do nothing until setItemClickLitener has been called.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickLitener != null){
                    itemClickLitener.itemClick(v, position);
                }
            }
        });
        viewHolder.tvOrderDetailsPrice.setTextColor(Constant.getMaincolor());
        final ProductListBean productListVo = product_list.get(position);
        // Glide shows empty_default while the image loads and again if loading fails.
        Glide.with(context).load(productListVo.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(viewHolder.ivOrderDetailsPic);
        // The tag shows only when is_self_support is 0; both branches set visibility, so a
        // recycled row keeps nothing from its previous product.
        if (productListVo.getIs_self_support() == 0){
            viewHolder.tv_is_self_order_details.setVisibility(View.VISIBLE);
            viewHolder.tv_is_self_order_details.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_is_self_order_details,8,new int[]{5,3,5,3}));
        }else {
            viewHolder.tv_is_self_order_details.setVisibility(View.GONE);
        }
        viewHolder.tvOrderDetailsName.setText(productListVo.getName() != null ? productListVo.getName() : "");
        // Depends on the visibility chosen just above, so setTwoMiss is applied only to names of
        // rows that show the tag.
        if(viewHolder.tv_is_self_order_details.getVisibility() == View.VISIBLE){
            AutoLineTextView.setTwoMiss(viewHolder.tvOrderDetailsName);
        }
        if (productListVo.getPro_price() != null && !TextUtils.isEmpty(productListVo.getPro_price())) {
            viewHolder.tvOrderDetailsPrice.setText("￥" + productListVo.getPro_price());
            if (productListVo.getDiscount() != null && !TextUtils.isEmpty(productListVo.getDiscount()) && !productListVo.getDiscount().equals("0")) {
                viewHolder.tvOrderDetailsPrice.setText("￥"+productListVo.getPro_price()+"　"+productListVo.getDiscount()+"折");
            }
        } else {
            viewHolder.tvOrderDetailsPrice.setText("");
        }
        // A pro_num of 2 shows as "x2"; null clears the field.
        viewHolder.tvOrderDetailsQuantity.setText(productListVo.getPro_num() != null ? "x" + productListVo.getPro_num() : "");
        // Each SKU property goes on its own line as "name:value", so any non-empty text ends with a
        // newline.
        if(productListVo.getSku_data_arr() != null && productListVo.getSku_data_arr().size() > 0) {
            // Two properties, color red and size L, give "color:red\nsize:L\n".
            String propertyText = "";
            for (PropertyListBean propertyListBean : productListVo.getSku_data_arr()) {
                propertyText += propertyListBean.getName() + ":" + propertyListBean.getValue() + "\n";
            }
            viewHolder.tvOrderDetailsProperty.setText(propertyText);
        } else {
            viewHolder.tvOrderDetailsProperty.setText("");
        }
        // This is a raw List handed straight to AlertDialogOrderMsg, which decides what its
        // elements must be.
        final List comment_arr = productListVo.getComment_arr();
        viewHolder.tv_tuihuo.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_tuihuo,10));
        // The comment button shows only when comment_arr has entries. Each tap builds a new dialog
        // with this row's list, gives it the MyDialogEnterOrExitStyle animation, and its Cancel
        // callback dismisses it.
        if (comment_arr!= null && comment_arr.size() > 0){
            viewHolder.tv_watch_ly.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_watch_ly,10));
            viewHolder.tv_watch_ly.setVisibility(View.VISIBLE);
            viewHolder.tv_watch_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialogOrderMsg mDialog = new AlertDialogOrderMsg(context, R.style.MyDialogForBlack, comment_arr);
                    mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener(){
                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    Window dialogWindow = mDialog.getWindow();
                    dialogWindow.setWindowAnimations(R.style.MyDialogEnterOrExitStyle); //添加动画
                    mDialog.show();
                }
            });
        }else {
            viewHolder.tv_watch_ly.setVisibility(View.GONE);
        }
        // Chooses the return button's label. "申请退货" shows when is_return is true and is_present is
        // not "1"; otherwise "查看退货" shows when has_return is true; otherwise the button is
        // INVISIBLE and keeps its space. getIs_present must be non-null here, since equals is
        // called on it.
        if (productListVo.isIs_return() && !productListVo.getIs_present().equals("1")) {
            viewHolder.tv_tuihuo.setVisibility(View.VISIBLE);
            viewHolder.tv_tuihuo.setText("申请退货");
        }else {
            if (productListVo.isHas_return()) {
                viewHolder.tv_tuihuo.setVisibility(View.VISIBLE);
                viewHolder.tv_tuihuo.setText("查看退货");
            }else {
                viewHolder.tv_tuihuo.setVisibility(View.INVISIBLE);
            }
        }
        if (productListVo.getIs_present().equals("1")) {
            viewHolder.tv_tag_zp.setBackground(SizeUtil.getRoundDrawable(viewHolder.tv_tuihuo,10));
            viewHolder.tv_tag_zp.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_tag_zp.setVisibility(View.GONE);
        }
        // Passes the label now on the button, so the receiver can tell the two actions apart by
        // its text, together with quaviren_id turned into a String. Nothing happens before
        // setiTuihuo is called.
        viewHolder.tv_tuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iTuihuo !=null){
                    iTuihuo.returnGoods(viewHolder.tv_tuihuo.getText().toString(),productListVo.getQuaviren_id()+"");
                }
            }
        });
    }

    public void setiTuihuo(ITuihuo iTuihuo) {
        this.iTuihuo = iTuihuo;
    }

    /**
     * Receives return-button taps; it stays null until setiTuihuo is called.
     */
    private ITuihuo iTuihuo;

    /**
     * Receives return-button taps. tuihuoType is the button label and prodID is quaviren_id as text.
     */
    public interface ITuihuo{
        void returnGoods(String tuihuoType,String prodID);
    }

    @Override
    public int getItemCount() {
        return product_list == null ? 0 : product_list.size();
    }


    /**
     * ButterKnife.bind fills these annotated fields from the inflated row, and throws at that
     * point if a required view is missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_details_pic)
        ImageView ivOrderDetailsPic;
        @BindView(R.id.tv_is_self_order_details)
        TextView tv_is_self_order_details;
        @BindView(R.id.tv_order_details_name)
        TextView tvOrderDetailsName;
        @BindView(R.id.tv_order_details_quantity)
        TextView tvOrderDetailsQuantity;
        @BindView(R.id.tv_order_details_price)
        TextView tvOrderDetailsPrice;
        @BindView(R.id.tv_order_details_property)
        TextView tvOrderDetailsProperty;
        @BindView(R.id.tv_tuihuo)
        TextView tv_tuihuo;
        @BindView(R.id.tv_watch_ly)
        TextView tv_watch_ly;
        @BindView(R.id.tv_tag_zp)
        TextView tv_tag_zp;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
