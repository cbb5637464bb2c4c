/*
 * Shows the product lines of one order in a RecyclerView: each row gets an image, name, property
 * text, price and quantity. Depending on the line's and the order's return fields, a row may also
 * show a view that opens AllOrderApplyReturnActivity. The constructor copies the given products
 * into its own list, and onBindViewHolder reads both that list and the shared order object for
 * every row. Image taps go to an optional ItemClick listener, which may be set at any time since
 * it is checked for null on each tap.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AllOrderItemAdapter extends RecyclerView.Adapter<AllOrderItemAdapter.ViewHolder> {

    /**
     * Used to start the return screen from a row's click listener.
     */
    private Context context;
    /**
     * Own copy of the products passed to the constructor, so adding to or removing from the
     * caller's list later does not change the rows.
     */
    private List<ProductListBean> list;
    /**
     * The order these lines belong to; its is_return flag and order number text are read during
     * binding.
     */
    private AllOrderListOrderListVo allOrderListOrderListVo;
    private ItemClick itemClickLitener;
    /**
     * Sets tag_is_live_order visibility the same way for every row.
     */
    private boolean isShowLive;

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    /**
     * list must not be null, since its size is read in the copy loop; only the list is new, the
     * elements are the caller's objects.
     */
    public AllOrderItemAdapter(Context context, boolean isShowLive, List<ProductListBean> list, AllOrderListOrderListVo allOrderListOrderListVo) {
        this.context = context;
        this.isShowLive = isShowLive;
        this.list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        this.allOrderListOrderListVo = allOrderListOrderListVo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_all_oeder_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new listener is attached on every bind, replacing the one from the row this holder
        // showed before; it reports the position captured at bind time.
        holder.adapter_all_oeder_item_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(v, position);
                }
            }
        });

        holder.adapter_all_order_item_chakantuihuo.setBackground(SizeUtil.getRoundDrawable(holder.adapter_all_order_item_chakantuihuo, 10));
        holder.adapter_all_order_item_tuihuo.setBackground(SizeUtil.getRoundDrawable(holder.adapter_all_order_item_tuihuo, 10));
        ImageLoader.getInstance().displayImage(list.get(position).getImage(), holder.adapter_all_oeder_item_img);
        holder.adapter_all_oeder_item_name.setText(list.get(position).getName());
        holder.tag_is_live_order.setVisibility(isShowLive ? View.VISIBLE : View.GONE);
        // Joins one name:value pair per SKU property with newlines, none after the last; e.g.
        // properties color=red and size=L give "color:red\nsize:L". A null property list leaves
        // empty text, and each element is cast to PropertyListBean.
        String sku = "";
        if (list.get(position).getSku_data_arr() == null) {
            sku = "";
        } else {
            for (int i = 0; i < list.get(position).getSku_data_arr().size(); i++) {
                if (i == list.get(position).getSku_data_arr().size() - 1) {
                    sku = sku + ((PropertyListBean) list.get(position).getSku_data_arr().get(i)).getName() + ":" + ((PropertyListBean) list.get(position).getSku_data_arr().get(i)).getValue();
                } else {
                    sku = sku + ((PropertyListBean) list.get(position).getSku_data_arr().get(i)).getName() + ":" + ((PropertyListBean) list.get(position).getSku_data_arr().get(i)).getValue() + "\n";
                }
            }
        }
        holder.adapter_all_oeder_item_type.setText(sku);

        // A null or "0" is_present shows only the currency sign and price, e.g. pro_price 12.5
        // shows "￥12.5"; any other value adds a fixed suffix after the price.
        if (list.get(position).getIs_present() != null && list.get(position).getIs_present().equals("0")) {
            holder.adapter_all_oeder_item_price.setText("￥" + list.get(position).getPro_price());
        } else if (list.get(position).getIs_present() == null) {
            holder.adapter_all_oeder_item_price.setText("￥" + list.get(position).getPro_price());
        } else {
            holder.adapter_all_oeder_item_price.setText("￥" + list.get(position).getPro_price() + "赠品");
        }
        holder.adapter_all_oeder_item_num.setText("x" + list.get(position).getPro_num());

        // Both buttons are set only for lines whose return_status and rights_status are non-null
        // and whose is_present is exactly "0". Otherwise both are hidden and the return button's
        // listener is cleared.
        if (list.get(position).getReturn_status() != null && list.get(position).getRights_status() != null && list.get(position).getIs_present() != null && list.get(position).getIs_present().equals("0")) {
            // Spaces are removed before the case-sensitive comparison, so an is_return of " true "
            // counts as true; a line whose return_status is "2" keeps this view invisible.
            if (allOrderListOrderListVo.getIs_return().replace(" ", "").equals("true") && !list.get(position).getReturn_status().equals("2")) {
                holder.adapter_all_order_item_tuihuo.setVisibility(View.VISIBLE);
                holder.adapter_all_order_item_tuihuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The return screen receives the order number text under ORDER_NO and this
                        // line's quaviren_id under QUAVIREN_ID.
                        Intent intent = new Intent(context, AllOrderApplyReturnActivity.class);
                        intent.putExtra("ORDER_NO", allOrderListOrderListVo.getOrder_no_txt());
                        intent.putExtra("QUAVIREN_ID", list.get(position).getQuaviren_id());
                        context.startActivity(intent);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the row layout.
                holder.adapter_all_order_item_tuihuo.setVisibility(View.INVISIBLE);
            }

            if (list.get(position).getReturn_status() != null && !list.get(position).getReturn_status().equals("0")) {
                holder.adapter_all_order_item_chakantuihuo.setVisibility(View.INVISIBLE);
                holder.adapter_all_order_item_chakantuihuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                holder.adapter_all_order_item_chakantuihuo.setVisibility(View.INVISIBLE);
            }
        } else {
            // Removes any listener left from an earlier row this reused holder displayed.
            holder.adapter_all_order_item_tuihuo.setVisibility(View.INVISIBLE);
            holder.adapter_all_order_item_tuihuo.setOnClickListener(null);
            holder.adapter_all_order_item_chakantuihuo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the constructor always assigns a list, so this is the
        // number of copied products.
        return list == null ? 0 : list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder reads
     * them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_all_oeder_item_img)
        ImageView adapter_all_oeder_item_img;
        @BindView(R.id.adapter_all_oeder_item_name)
        TextView adapter_all_oeder_item_name;
        @BindView(R.id.adapter_all_oeder_item_type)
        TextView adapter_all_oeder_item_type;
        @BindView(R.id.adapter_all_oeder_item_price)
        TextView adapter_all_oeder_item_price;
        @BindView(R.id.adapter_all_oeder_item_num)
        TextView adapter_all_oeder_item_num;
        @BindView(R.id.adapter_all_order_item_tuihuo)
        TextView adapter_all_order_item_tuihuo;
        @BindView(R.id.adapter_all_order_item_chakantuihuo)
        TextView adapter_all_order_item_chakantuihuo;
        @BindView(R.id.tag_is_live_order)
        TextView tag_is_live_order;
        @BindView(R.id.tag_is_live_sd)
        TextView tag_is_live_sd;

        ViewHolder(View view) {
            super(view);
            // Binding here, once per holder, means every later bind of this holder finds the views
            // already set.
            ButterKnife.bind(this, view);
        }
    }
}
