/*
 * Shows a list of ProductListBean items in a RecyclerView using one of two row layouts, chosen
 * once for the whole list by the type given to the constructor. type_book rows use BookHolder with
 * item_live_pro_book, and every other type uses ShowHolder with item_live_pro. onBindViewHolder
 * fills each row from its bean and sends taps to the ILiveProClick set through setLiveProClick,
 * passing the bound position. setList moves the first recommended item to the front before showing
 * the list, while setList2 shows the list as given. The list reference is shared with callers, and
 * goTop reorders it in place.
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

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

public class LiveListProRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row style codes. The constructor receives one of them, and getItemViewType returns it for
     * every row. type_living and type_video share the ShowHolder layout and differ only in whether
     * the replay button can appear.
     */
    public static final int type_book = 2;
    public static final int type_video = 3;
    private int type;
    public static final int type_living = 1;

    private List<ProductListBean> list;
    private Context context;
    /**
     * Optional. Every click handler checks it for null, so taps do nothing until setLiveProClick
     * is called.
     */
    private ILiveProClick proClick;

    public LiveListProRvAdap(List<ProductListBean> list, Context context, int type){
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setLiveProClick(ILiveProClick proClick){
        this.proClick = proClick;
    }

    /**
     * A null or empty list keeps the current list but still rebinds every row. Otherwise goTop
     * reorders the given list in place and it becomes the adapter's list.
     */
    public void setList(List<ProductListBean> list){
        if(list!=null&&list.size()>0)
        this.list = goTop(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike setList, this keeps the given order and accepts a null or empty list, which
     * getItemCount treats as zero rows.
     */
    public void setList2(List<ProductListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 推荐商品置顶
     */
    private List<ProductListBean> goTop(List<ProductListBean> list){
        // Finds the first item whose is_top is "1" and moves it to index 0, shifting the items
        // before it down by one. For example, items A,B,C,D with is_top 0,0,1,1 become C,A,B,D.
        // With no such item, index stays 0, so the first item is removed and put back and the
        // order does not change. The list must be non-empty and mutable, and each is_top checked
        // must be non-null.
        int index = 0;
        for(int i = 0;i<list.size();i++){
            if(list.get(i).getIs_top().equals("1")){
                index = i;
                break;
            }
        }

        ProductListBean bean = list.get(index);
        list.remove(index);
        list.add(0,bean);
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than type_book gets the ShowHolder layout, including values that are
        // not among the constants.
        if(viewType!=type_book) {
            holder = new LiveListProRvAdap.ShowHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_pro, parent, false));
        }else{
            holder = new LiveListProRvAdap.BookHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_pro_book, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the adapter-wide type, so one adapter instance never mixes the two
        // holder kinds.
        return type;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Both branches use bean and the position captured at bind time. The listeners are
        // recreated on every bind, replacing those left by the holder's previous row.
        ProductListBean bean = list.get(position);
        if(holder instanceof ShowHolder){
            // In a ShowHolder row, a tap anywhere on the row and a tap on the cart button both
            // call showShopping.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(proClick!=null){
                        proClick.showShopping(v,position);
                    }
                }
            });
            ShowHolder holder1 = (ShowHolder)holder;
            holder1.tv_show_pro_re.setBackground(SizeUtil.getRoundDrawable(holder1.tv_show_pro_re,50,new int[]{2,2,2,2}));
            holder1.btn_live_video.setColorFilter(Constant.getMaincolor());
            // The replay button is hidden in live lists and for items with no recorded videos. For
            // example, an item with two recordvideo entries shows it in a type_video list but not
            // in a type_living list.
            holder1.btn_live_video.setVisibility(type==type_living||bean.getRecordvideo()==null||bean.getRecordvideo().size()<=0?View.GONE:View.VISIBLE);
            holder1.btn_live_shopping_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(proClick!=null){
                        proClick.showShopping(v,position);
                    }
                }
            });
            holder1.btn_live_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(proClick!=null){
                        proClick.goLiveVideo(v,position);
                    }
                }
            });
            // The image's rounded corners use the radius returned by SizeUtil.dip2px(context, 8).
            // empty_default is shown while loading and on error.
            Glide.with(context)
                    .load(bean.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new GlideRoundTransform(context, SizeUtil.dip2px(context,8)))
                    .into(holder1.ivShowPro);
            holder1.tvShowProName.setText(bean.getName()!=null?bean.getName():"");
            holder1.tvShowProPrice.setText(bean.getPrice()!=null?bean.getPrice():"");
            // The old price shows as ￥ plus the value unless it is null or exactly "0.00". So
            // "59.00" gives "￥59.00", while "0", which does not equal "0.00", gives "￥0".
            holder1.tvShowProPriceOld.setText(bean.getOriginal_price()!=null&&!bean.getOriginal_price().equals("0.00")?"￥"+bean.getOriginal_price():"");
            AutoLineTextView.addLine(holder1.tvShowProPriceOld);
            // When is_top is "1", the badge and top tag show and the number view is hidden. Any
            // other value does the reverse. is_top must be non-null here.
            holder1.tv_show_pro_re.setVisibility(bean.getIs_top().equals("1")?View.VISIBLE:View.GONE);
            holder1.tvShowProNumber.setVisibility(bean.getIs_top().equals("1")?View.GONE:View.VISIBLE);
            holder1.tv_show_pro_top_tag.setVisibility(bean.getIs_top().equals("1")?View.VISIBLE:View.GONE);
            // The intro and seckill tags show only when their status equals 1 exactly.
            holder1.tv_show_pro_intro_tag.setVisibility(bean.getTeach_status()==1?View.VISIBLE:View.GONE);
            holder1.tv_show_pro_seckill_tag.setVisibility(bean.getSeckill_status()==1?View.VISIBLE:View.GONE);
            holder1.tvShowProNumber.setText(bean.getSort());
        }else if(holder instanceof BookHolder){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(proClick!=null){
                        proClick.goProDetail(v,position);
                    }
                }
            });
            // Book rows load the image without the rounded transform used in ShowHolder rows.
            Glide.with(context)
                    .load(bean.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(((BookHolder)holder).ivLiveBookProImg);
            // The size passed is (Constant.width - 40) / 2 with integer division, so a width of
            // 1080 gives 520.
            SizeUtil.setHeight4((Constant.width-40)/2,((BookHolder)holder).ivLiveBookProImg);
            // The self tag can show only when is_self_support is 0 and the name view is currently
            // visible.
            if(list.get(position).getIs_self_support()==0) {
                ((BookHolder) holder).tvIsSelf.setVisibility(((BookHolder) holder).tvLiveBookProName.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                SizeUtil.getRoundDrawable(((BookHolder) holder).tvIsSelf,8,new int[]{5,3,5,3});
            }else{
                ((BookHolder) holder).tvIsSelf.setVisibility(View.GONE);
            }
            ((BookHolder)holder).tvLiveBookProName.setText(bean.getName()!=null?bean.getName():"...");
            // This reads the visibility just set above, so the self-tag step must stay before this
            // check.
            if(((BookHolder)holder).tvIsSelf.getVisibility() == View.VISIBLE){
                AutoLineTextView.setTwoMiss(((BookHolder)holder).tvLiveBookProName);
            }
            ((BookHolder)holder).tvLiveBookProPrice.setText(bean.getPrice()!=null?"￥"+bean.getPrice():"");
            ((BookHolder)holder).tvLiveBookProPriceOld.setText(bean.getOriginal_price()!=null&&!bean.getOriginal_price().equals("0.00")?"￥"+bean.getOriginal_price():"");
            AutoLineTextView.addLine(((BookHolder)holder).tvLiveBookProPriceOld);
            ((BookHolder)holder).btnLiveShoppingCart.setColorFilter(Constant.getMaincolor());
            // The two visibility settings that follow make the cart and replay buttons mutually
            // exclusive. A non-empty recordvideo list shows the replay button and hides the cart,
            // and a null or empty one does the opposite.
            SizeUtil.getRoundDrawable( ((BookHolder)holder).btn_live_pro_video,30,new int[]{12,4,12,4});
            ((BookHolder)holder).btnLiveShoppingCart.setVisibility(bean.getRecordvideo()!=null&&bean.getRecordvideo().size()>0?View.GONE:View.VISIBLE);
            ((BookHolder)holder).btn_live_pro_video.setVisibility(bean.getRecordvideo()==null||bean.getRecordvideo().size()<=0?View.GONE:View.VISIBLE);
            ((BookHolder)holder).btnLiveShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(proClick!=null){
                        proClick.showShopping(v,position);
                    }
                }
            });
            ((BookHolder)holder).btn_live_pro_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(proClick!=null){
                        proClick.goLiveVideo(v,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for item_live_pro rows. ButterKnife fills the annotated fields in the constructor
     * through the matching ViewBinding class.
     */
    class ShowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_pro)
        ImageView ivShowPro;
        @BindView(R.id.tv_show_pro_number)
        TextView tvShowProNumber;
        @BindView(R.id.tv_show_pro_name)
        TextView tvShowProName;
        @BindView(R.id.tv_show_pro_price)
        TextView tvShowProPrice;
        @BindView(R.id.tv_show_pro_price_old)
        TextView tvShowProPriceOld;

        @BindView(R.id.tv_show_pro_re)
        TextView tv_show_pro_re;
        @BindView(R.id.tv_show_pro_top_tag)
        TextView tv_show_pro_top_tag;
        @BindView(R.id.tv_show_pro_intro_tag)
        TextView tv_show_pro_intro_tag;
        @BindView(R.id.tv_show_pro_seckill_tag)
        TextView tv_show_pro_seckill_tag;

        @BindView(R.id.btn_live_shopping_cart)
        TextView btn_live_shopping_cart;
        @BindView(R.id.btn_live_video)
        ImageView btn_live_video;

        ShowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_live_pro_book rows, bound the same way. Its cart button is an ImageView,
     * unlike the TextView in ShowHolder.
     */
    class BookHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_book_pro_img)
        ImageView ivLiveBookProImg;
        @BindView(R.id.tv_is_self)
        TextView tvIsSelf;
        @BindView(R.id.tv_live_book_pro_name)
        TextView tvLiveBookProName;
        @BindView(R.id.tv_live_book_pro_price)
        TextView tvLiveBookProPrice;
        @BindView(R.id.tv_live_book_pro_price_old)
        TextView tvLiveBookProPriceOld;
        @BindView(R.id.btn_live_shopping_cart)
        ImageView btnLiveShoppingCart;
        @BindView(R.id.btn_live_pro_video)
        TextView btn_live_pro_video;

        BookHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives the tapped view and the position captured when the row was bound.
     * showShopping comes from row and cart taps in ShowHolder rows and from cart taps in
     * BookHolder rows. goLiveVideo comes from the replay buttons, and goProDetail only from
     * BookHolder row taps.
     */
    public interface ILiveProClick{
        void showShopping(View v, int position);
        void goLiveVideo(View v,int position);
        void goProDetail(View v,int position);
    }
}
