/*
 * Shows a list of orders in a ListView-style BaseAdapter, reusing each row's views through a
 * holder stored in the view tag. Each row shows store, type, product count and total, and holds a
 * nested list adapter for the order's products. It also sets up action buttons chosen by the
 * order's status. Clicks go to Display for navigation, to the optional cancel, confirm and
 * receiving callbacks, or to OnBtClickListener for the code button. The callbacks are set after
 * construction and are null-checked at click time.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to build the nested adapter and layout manager for each row.
     */
    private Activity context;
    private OnBtClickListener onBtClickListener;
    private List<AllOrderListOrderListVo> list;
    private Display display;

    /**
     * Both callbacks are optional, and a click that needs a missing one does nothing.
     */
    private IServiece.IOrderReceiving iOrderReceiving;
    private IServiece.IOrderOperation iOrderOperation;

    /**
     * Sets the callback used by the confirm-receipt button of status "3" orders.
     */
    public void setiRecOperation(
            IServiece.IOrderReceiving iOrderReceiving) {
        this.iOrderReceiving = iOrderReceiving;
    }
    public void setiOrderOperation(
            IServiece.IOrderOperation iOrderOperation) {
        this.iOrderOperation = iOrderOperation;
    }
    public AllOrderAdapter(Activity context, List<AllOrderListOrderListVo> list,Display display) {
        this.context = context;
        this.list = list;
        this.display = display;
    }

    public void setOnBtClickListener(AllOrderAdapter.OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            // Inflating with a null root means the row's XML layout params are not applied from a
            // parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_all_order,null);
            viewHolder = new ViewHolder(convertView);
            // Later calls find the holder through the tag instead of repeating the view lookups.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Colors and the rounded background are set on every call, so recycled rows also get the
        // current main color.
        viewHolder.tvOrderType.setTextColor(Constant.getMaincolor());
        viewHolder.ivStore.setColorFilter(Constant.getMaincolor());
        viewHolder.adapter_all_order_code.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_code,6,new int[]{10,10,10,10}));
        AllOrderListOrderListVo allOrderListOrderListVo = list.get(position);//核销码
        // The code button shows only when the code string is non-empty, and a null code would
        // throw here.
        if (!allOrderListOrderListVo.getVerify_image_code().isEmpty()) {
            viewHolder.adapter_all_order_code.setVisibility(View.VISIBLE);
        } else {
            viewHolder.adapter_all_order_code.setVisibility(View.GONE);
        }
        // A new nested adapter is made on every bind, with the live flag true only when
        // is_live_order equals "1".
        AllOrderItemAdapter adapter = new AllOrderItemAdapter(context,list.get(position).getIs_live_order().equals("1"),list.get(position).getOrder_product_list(),list.get(position));
        viewHolder.adapterAllOrderList.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.adapterAllOrderList.setAdapter(adapter);
        // The count is the number of product entries; for example, 3 entries gives "共3件商品  合计:".
        viewHolder.adapterAllOrderAllPrice.setText(String.format("共%s件商品  合计:",list.get(position).getOrder_product_list().size()));
        viewHolder.adapterAllOrderAllPriceStr.setText(String.format("￥%s",list.get(position).getTotal()));
        viewHolder.tvOrderStoreName.setText(list.get(position).getStore());
        viewHolder.tvOrderType.setText(list.get(position).getType_name());

        // postions is the index inside the nested product list, and each entry is cast to
        // ProductListBean to open its detail page.
        adapter.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View v, int postions) {
                if (list.get(position).getOrder_product_list() != null && list.get(position).getOrder_product_list().size() > 0) {
                    display.goProDetail(((ProductListBean) list.get(position).getOrder_product_list().get(postions)).getProduct_id(),((ProductListBean) list.get(position).getOrder_product_list().get(postions)).getName(),"");

                }
            }
        });

        viewHolder.adapter_all_order_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtClickListener != null) {
                    // The code is passed as a string, with the empty-string concatenation forcing
                    // a String value.
                    onBtClickListener.onHxClick(allOrderListOrderListVo.getVerify_image_code() + "");
                }
            }
        });
        // The cancel listener is attached to every row, but the button stays visible only for
        // status "0" or "1".
        viewHolder.adapterAllOrderBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    //取消
                    if(iOrderOperation!=null&&list.get(position).getOrder_no_txt()!=null){
                        iOrderOperation.onCancel(list.get(position).getOrder_no_txt());
                    }
            }
        });

        // The view-order button always opens the order detail, whatever the status.
        viewHolder.adapterAllOrderBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goOrderDetail(list.get(position).getOrder_no_txt());
            }
        });

        // Both buttons are reset to visible first, because a recycled row may still hold the
        // visibility left by another status.
        viewHolder.adapterAllOrderBtn1.setVisibility(View.VISIBLE);
        viewHolder.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
        // Status mapping: "0" or "1" gives cancel and pay, "3" hides cancel and offers confirm
        // receipt, and "7" hides cancel and makes button 2 call onOrderConfirm. "2", "4" and any
        // other value hide both. A null status throws here.
        String status = list.get(position).getStatus();
        if(status.equals("0")||status.equals("1")){
            viewHolder.adapterAllOrderBtn1.setText("取消订单");
            viewHolder.adapterAllOrderBtn2.setText("立即付款");
            viewHolder.adapterAllOrderBtn3.setText("查看订单");
            viewHolder.adapterAllOrderBtn1.setVisibility(View.VISIBLE);
            viewHolder.adapterAllOrderBtn2.setVisibility(View.VISIBLE);
            viewHolder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去支付
                    display.goOrderPay(list.get(position).getOrder_no_txt());
                }
            });
        }else if(status.equals("2")){
            viewHolder.adapterAllOrderBtn1.setVisibility(View.GONE);
            viewHolder.adapterAllOrderBtn2.setVisibility(View.GONE);
        }else if(status.equals("3")){
            viewHolder.adapterAllOrderBtn1.setVisibility(View.GONE);
            viewHolder.adapterAllOrderBtn2.setText("确认收货");
            viewHolder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iOrderReceiving!=null&&list.get(position).getOrder_no_txt()!=null)
                        {
                        iOrderReceiving.onReceivingConfirm(list.get(position).getOrder_no_txt());
                    }
                }
            });
        }else if(status.equals("4")){
            viewHolder.adapterAllOrderBtn1.setVisibility(View.GONE);
            viewHolder.adapterAllOrderBtn2.setVisibility(View.GONE);
        }else if(status.equals("7")){
            viewHolder.adapterAllOrderBtn1.setVisibility(View.GONE);
            viewHolder.adapterAllOrderBtn2.setText("交易完成");
            viewHolder.adapterAllOrderBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iOrderOperation!=null&&list.get(position).getOrder_no_txt()!=null){
                        iOrderOperation.onOrderConfirm(list.get(position).getOrder_no_txt());
                    }
                }
            });
        }else {
            viewHolder.adapterAllOrderBtn1.setVisibility(View.GONE);
            viewHolder.adapterAllOrderBtn2.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Returns the adapter's own list field, so changes made through it need notifyDataSetChanged
     * to appear.
     */
    public List<AllOrderListOrderListVo> getList() {
        return list;
    }

    /**
     * Created once per inflated row and kept in its tag; ButterKnife fills the fields in the
     * constructor.
     */
    class ViewHolder {
        @BindView(R.id.iv_store)
        ImageView ivStore;
        @BindView(R.id.tag_is_live_order)
        TextView tag_is_live_order;
        @BindView(R.id.tv_order_store_name)
        TextView tvOrderStoreName;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.adapter_all_order_list)
        MyRecyclerView adapterAllOrderList;
        @BindView(R.id.adapter_all_order_allPrice)
        TextView adapterAllOrderAllPrice;
        @BindView(R.id.adapter_all_order_allPrice_str)
        TextView adapterAllOrderAllPriceStr;
        @BindView(R.id.adapter_all_order_btn1)
        TextView adapterAllOrderBtn1;
        @BindView(R.id.adapter_all_order_btn2)
        TextView adapterAllOrderBtn2;
        @BindView(R.id.adapter_all_order_btn3)
        TextView adapterAllOrderBtn3;
        @BindView(R.id.adapter_all_order_code)
        TextView adapter_all_order_code;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only onHxClick is abstract, and it receives the order's code string when the code button is
     * tapped; being protected, it is meant to be implemented by subclasses.
     */
    public static abstract class OnBtClickListener {
        protected abstract void onHxClick(String string);
    }


}
