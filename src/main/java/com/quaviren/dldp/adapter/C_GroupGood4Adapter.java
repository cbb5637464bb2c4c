/*
 * Feeds a RecyclerView with product cards whose look is chosen by one shared settings object, not
 * by each product. onCreateViewHolder inflates a single item layout that holds two alternative
 * card containers, and the ViewHolder fills its view fields through the binding class.
 * onBindViewHolder reads the settings for card size, image fill and rounding, visible text fields,
 * corner badges and buy button type. It then shows one container and writes the product's image,
 * name, prices and the tv_is_self tags into both. Clicks on the card or on the visible buy button
 * are forwarded with the row position to the listener from setItemClickLitener.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.GoodsGroup4;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

/**
 * 微页面，商品组，4
 */
public class C_GroupGood4Adapter extends RecyclerView.Adapter<C_GroupGood4Adapter.ViewHolder> {


    /**
     * Used for every Glide load and size helper call. The constructor also casts it to Activity,
     * so it must be one.
     */
    private Context context;
    /**
     * Products in adapter order. It may be null, which getItemCount treats as empty, and setList
     * replaces it wholesale.
     */
    private List<ProductListBean> list;
    /**
     * Optional. Every click handler reads this field at click time and checks it for null, so it
     * may be set before or after rows are bound.
     */
    private RvItemClick itemClickLitener;
    /**
     * When false, the adapter shows at most ten products; when true, it shows all of them.
     */
    private boolean isLast;
/**
 * Display settings shared by every row. onBindViewHolder reads its getters on each bind and
 * assumes it is non-null.
 */
private GoodsGroup4 .ContentBean contentBean;

    /**
     * Note that isLast comes first in the argument order. The (Activity) cast throws
     * ClassCastException for any context that is not an Activity, such as an application context.
     */
    public C_GroupGood4Adapter( boolean isLast,Context context, List<ProductListBean> list , GoodsGroup4 .ContentBean contentBean ) {
        this.context = context;
        this.list = list;
        this.isLast = isLast;
        this.contentBean = contentBean;
        display = new Display((Activity) context) ;

    }

    public void setItemClickLitener(RvItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    private Display display ;

    /**
     * Holds the given list reference without copying it and redraws every row through
     * notifyDataSetChanged. The ten-item cap from isLast also applies to the new list.
     */
    public void setList(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public C_GroupGood4Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the view itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_details_item_group_goods4, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public int getItemCount() {
        // Returns 0 for a null list, the full size when isLast is set, and otherwise caps the
        // count at ten. For example, with isLast false, fifteen products give 10 rows and seven
        // give 7.
        return list == null ? 0 : isLast ? list.size() :list.size() >10 ? 10 : list.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an id follows the row slot, not the product in it.
        return i;
    }

    @Override
    public void onBindViewHolder(final C_GroupGood4Adapter.ViewHolder holder, final int position) {
        // The theme color from Constant is applied to prices and the icon-style buttons on every
        // bind, so a changed color reaches each row when it is rebound.
        holder.tvGroupGood4Price1.setTextColor(Constant.getMaincolor());
        holder.tvGroupGood4Price2.setTextColor(Constant.getMaincolor());
        holder.ivAdd11.setColorFilter(Constant.getMaincolor());
        holder.ivAdd14.setBackground(SizeUtil.getRoundDrawable(holder.ivAdd14, 40));
        holder.ivAdd15.setBackground(SizeUtil.getStrokDrawable(holder.ivAdd15, 40));
        holder.ivAdd15.setTextColor(Constant.getMaincolor());
        holder.ivAdd16.setBackgroundColor(Constant.getMaincolor());
        holder.ivAdd21.setColorFilter(Constant.getMaincolor());
        holder.ivAdd24.setBackground(SizeUtil.getRoundDrawable(holder.ivAdd14, 40));
        holder.ivAdd25.setBackground(SizeUtil.getStrokDrawable(holder.ivAdd15, 40));
        holder.ivAdd25.setTextColor(Constant.getMaincolor());
        holder.ivAdd26.setBackgroundColor(Constant.getMaincolor());



        // The whole card forwards clicks to itemClick with the position it was bound at. The null
        // check lets rows work with no listener set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(v, position);
                }
            }
        });
        // The product for this row. Product-specific text and images below come from it, while
        // every layout choice comes from contentBean.
        final ProductListBean  goodsGroupListBean  = list.get(position);

        // The settings are plain ints compared with literal codes below. Only the tested values
        // have an effect; any other value falls to a default branch or counts as off.
        int buy_btn = contentBean.getBuy_btn(); //购买按钮
        int buy_btn_type = contentBean.getBuy_btn_type();//按钮类型
        int buy_ange = contentBean.getBuy_ange();//角标
        int goods_angle = contentBean.getGoods_angle();//角标样式
        int show_title = contentBean.getShow_title();//是否显示标题
        int describe = contentBean.getDescribe();//是否显示描述
        int price = contentBean.getPrice();//是否显示价格
        int pic_fill = contentBean.getPic_fill();//是否填充图片
        int pic_angle = contentBean.getPic_angle();//是否设置圆角
        String angepic_url = contentBean.getAngepic_url();//自定义角标url
        // Falls back to the built-in label only when the setting is null. The text is used only by
        // the text-style buttons of types 5, 6 and 7.
        String text = contentBean.getBuy_btn_txt() != null ? contentBean.getBuy_btn_txt() : "马上抢";


        // size picks the card style. The values 0, 1, 2, 4 and 5 use the first container, and any
        // other value, 3 included, uses the second. The values 1 and 2 share one branch.
        int size = contentBean.getSize();
        switch (size){
            case 0://大图
                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                SizeUtil.setHeight_height(context, 180, holder.ivGroupGood4Pic1);
                // A pic_fill of 0 selects CenterCropRoundCornerTransform, and any other value
                // selects GlideRoundTransform. In both cases a pic_angle of 1 gives radius 8 and
                // anything else gives 0.
                if(pic_fill == 0){
                    Glide.with(context).load(goodsGroupListBean.getImage())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new CenterCropRoundCornerTransform(context ,  pic_angle == 1 ? 8: 0)).into(holder.ivGroupGood4Pic1);
                }else{
                    Glide.with(context).load(goodsGroupListBean.getImage())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(context ,  pic_angle == 1 ? 8: 0)).into(holder.ivGroupGood4Pic1);
                }


                break;
            case 1://小图
            case 2:
                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                // Small cards fix the name to two lines, which size 0 does not do.
                holder.tvGroupGood4Name1.setLines(2);
                SizeUtil.setHeight_height(context, 180, holder.ivGroupGood4Pic1);
                if(pic_fill == 0){
                    Glide.with(context).load(goodsGroupListBean.getImage()).placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new CenterCropRoundCornerTransform(context ,  pic_angle == 1 ? 8: 0))
                            .into(holder.ivGroupGood4Pic1);
                }else{
                    Glide.with(context).load(goodsGroupListBean.getImage())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(context ,  pic_angle == 1 ? 8: 0)).into(holder.ivGroupGood4Pic1);
                }
                break;

            case 4://single

                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                // Size 4 shrinks both price texts, ignores pic_fill and sets no fixed image
                // height. It always uses the center-crop transform, with radius 10 instead of 8
                // when pic_angle is 1.
                holder.tvGroupGood4Price1.setTextSize(12);
                holder.tvGroupGood4Name1.setLines(2);
                holder.tv_group_good4_original_price1.setTextSize(10);
                Glide.with(context).load(goodsGroupListBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                .transform(new CenterCropRoundCornerTransform(context ,  pic_angle == 1 ? 10: 0)).into(holder.ivGroupGood4Pic1);
                holder.ivGroupGood4Pic1.setScaleType(ImageView.ScaleType.FIT_XY);
                break;




            case 5://single
                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                SizeUtil.setHeight_height(context, 180, holder.ivGroupGood4Pic1);
                // Only size 5 also sets the width of the whole card root, passing 260 to the
                // helper along with the same image height as the other sizes.
                SizeUtil.setWidth(context , 260 , holder.ll_gg4parent);

                if(pic_fill == 0){
                    Glide.with(context).load(goodsGroupListBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                            .transform(new CenterCropRoundCornerTransform(context ,  pic_angle == 1 ? 8: 0)).into(holder.ivGroupGood4Pic1);
                }else{
                    Glide.with(context).load(goodsGroupListBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(context ,  pic_angle == 1 ? 8: 0)).into(holder.ivGroupGood4Pic1);
                }

                break;

            default:
                // The second container loads the image with FIT_XY and no transform, so pic_fill
                // and pic_angle do not affect the image here.
                holder.llStyle1.setVisibility(View.GONE);
                holder.llStyle2.setVisibility(View.VISIBLE);
                holder.ivGroupGood4Pic2.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(goodsGroupListBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                        .into(holder.ivGroupGood4Pic2);
                break;
        }

        // Sizes 1 and 4 always get rounded white backgrounds, while the other sizes get them only
        // when pic_angle is 1. Both containers are styled, even though only one is visible.
        if( (size == 4 || size == 1) ){
            holder.llStyle1.setBackground(SizeUtil.getRoundDrawable(16, Color.WHITE));
            holder.llStyle2.setBackground(SizeUtil.getRoundDrawable(16, Color.WHITE));

        }else{
            if(pic_angle == 1){
                holder.llStyle1.setBackground(SizeUtil.getRoundDrawable(16, Color.WHITE));
                holder.llStyle2.setBackground(SizeUtil.getRoundDrawable(16, Color.WHITE));

            }
        }


        // Each flag shows its pair of views only when it is exactly 1. A value of 0 or anything
        // else hides them with GONE, so they take up no space.
        holder.tvGroupGood4Name1.setVisibility(show_title == 1 ? View.VISIBLE: View.GONE);
        holder.tvGroupGood4Name2.setVisibility(show_title == 1 ? View.VISIBLE: View.GONE);
        holder.tvGroupGood4Desc1.setVisibility(describe == 1 ? View.VISIBLE: View.GONE);
        holder.tvGroupGood4Desc2.setVisibility(describe == 1 ? View.VISIBLE: View.GONE);
        holder.tvGroupGood4Price1.setVisibility(price == 1 ? View.VISIBLE: View.GONE);
        holder.tvGroupGood4Price1.setTextColor(Constant.getMaincolor());
        holder.tvGroupGood4Price2.setVisibility(price == 1 ? View.VISIBLE: View.GONE);
        holder.tvGroupGood4Price2.setTextColor(Constant.getMaincolor());
        // The original price uses INVISIBLE, not GONE, when it is zero or negative, so the line
        // keeps its space. A value of 12.5 shows the view, and 0 hides it.
        holder.tv_group_good4_original_price1.setVisibility(Double.valueOf(goodsGroupListBean.getOriginal_price())>0?View.VISIBLE:View.INVISIBLE);
        holder.tv_group_good4_original_price2.setVisibility(Double.valueOf(goodsGroupListBean.getOriginal_price())>0?View.VISIBLE:View.INVISIBLE);
        holder.tv_group_good4_original_price1.setText("￥"+goodsGroupListBean.getOriginal_price());
        AutoLineTextView .addLine(holder.tv_group_good4_original_price1);
        holder.tv_group_good4_original_price2.setText("￥"+goodsGroupListBean.getOriginal_price());
        AutoLineTextView.addLine(holder.tv_group_good4_original_price2);
        // Tags appear only for products whose is_self_support is 0, and only when the matching
        // name view is visible. This is why the name visibility has to be set above, before this
        // check.
        if(list.get(position).getIs_self_support() == 0){
            holder.tv_is_self.setVisibility(holder.tvGroupGood4Name1.getVisibility() ==View.VISIBLE?View.VISIBLE: View.GONE);
            holder.tv_is_self.setBackground(SizeUtil.getRoundDrawable(holder.tv_is_self,8,new int[]{5,3,5,3}));
            holder.tv_is_self2.setVisibility(holder.tvGroupGood4Name2.getVisibility() ==View.VISIBLE?View.VISIBLE: View.GONE);
            holder.tv_is_self2.setBackground(SizeUtil.getRoundDrawable(holder.tv_is_self2,8,new int[]{5,3,5,3}));
        }else{
            holder.tv_is_self.setVisibility(View.GONE);
            holder.tv_is_self2.setVisibility(View.GONE);
        }
        // A null name is shown as "...".
        holder.tvGroupGood4Name1.setText(goodsGroupListBean.getName()!= null ? goodsGroupListBean.getName(): "...");
        holder.tvGroupGood4Name2.setText(goodsGroupListBean.getName() != null ? goodsGroupListBean.getName(): "...");
        // Reads the tag visibility computed just above, so a name gets setTwoMiss only when its
        // tag is actually shown.
        if(holder.tv_is_self.getVisibility() == View.VISIBLE){
            AutoLineTextView.setTwoMiss( holder.tvGroupGood4Name1);
        }
        if(holder.tv_is_self2.getVisibility() == View.VISIBLE){
            AutoLineTextView.setTwoMiss( holder.tvGroupGood4Name2);
        }
        // A null price is shown as ￥0.
        holder.tvGroupGood4Price1.setText("￥"+(goodsGroupListBean.getPrice() != null?goodsGroupListBean.getPrice():"0"));
        holder.tvGroupGood4Price2.setText("￥"+(goodsGroupListBean.getPrice() != null?goodsGroupListBean.getPrice():"0"));



        // This block only makes badges visible and sets none to GONE. A goods_angle of 2 to 5
        // shows the matching pair, 6 loads angepic_url into the 16 pair, and any other value shows
        // the 11 pair. When buy_ange is not 1, nothing in this block runs.
        if (buy_ange == 1) {
            switch (goods_angle){
                case 2:
                    holder.ivAnge12.setVisibility(View.VISIBLE);
                    holder.ivAnge22.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.ivAnge13.setVisibility(View.VISIBLE);
                    holder.ivAnge23.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    holder.ivAnge14.setVisibility(View.VISIBLE);
                    holder.ivAnge24.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    holder.ivAnge15.setVisibility(View.VISIBLE);
                    holder.ivAnge25.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    // A null URL skips both loads, leaving the 16 pair as the layout defines it.
                    if(angepic_url != null){
                        Glide.with(context).load(angepic_url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivAnge16);
                        Glide.with(context).load(angepic_url).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivAnge26);

                    }
                    break;

                default:
                    holder.ivAnge11.setVisibility(View.VISIBLE);
                    holder.ivAnge21.setVisibility(View.VISIBLE);
                    break;
            }

        }

        // Size 4 never shows a buy button, whatever buy_btn says; for other sizes, buy_btn must be
        // exactly 1. All twelve button views, six per container, are hidden here.
        if(size == 4 || buy_btn != 1){
            holder.ivAdd11.setVisibility(View.GONE);
            holder.ivAdd21.setVisibility(View.GONE);
            holder.ivAdd12.setVisibility(View.GONE);
            holder.ivAdd22.setVisibility(View.GONE);
            holder.ivAdd13.setVisibility(View.GONE);
            holder.ivAdd23.setVisibility(View.GONE);
            holder.ivAdd14.setVisibility(View.GONE);
            holder.ivAdd24.setVisibility(View.GONE);
            holder.ivAdd15.setVisibility(View.GONE);
            holder.ivAdd25.setVisibility(View.GONE);
            holder.ivAdd16.setVisibility(View.GONE);
            holder.ivAdd26.setVisibility(View.GONE);

        }else{
            // Each branch shows one pair of buttons, one per container, hides the other ten, and
            // hooks the visible pair to btn1Click. Types 2, 4, 5, 6 and 7 pick specific pairs; 1,
            // 3 and any unknown value fall to default and use the 11 pair.
            switch (buy_btn_type){
                default:
                    holder.ivAdd11.setVisibility(View.VISIBLE);
                    holder.ivAdd21.setVisibility(View.VISIBLE);
                    holder.ivAdd12.setVisibility(View.GONE);
                    holder.ivAdd22.setVisibility(View.GONE);
                    holder.ivAdd13.setVisibility(View.GONE);
                    holder.ivAdd23.setVisibility(View.GONE);
                    holder.ivAdd14.setVisibility(View.GONE);
                    holder.ivAdd24.setVisibility(View.GONE);
                    holder.ivAdd15.setVisibility(View.GONE);
                    holder.ivAdd25.setVisibility(View.GONE);
                    holder.ivAdd16.setVisibility(View.GONE);
                    holder.ivAdd26.setVisibility(View.GONE);
                    // Listeners are set again on every bind and replace earlier ones, so each
                    // handler carries the position of the latest bind.
                    holder.ivAdd11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );
                        }
                    });
                    holder.ivAdd21.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );
                        }
                    });
                    break;
                case 2:
                    holder.ivAdd11.setVisibility(View.GONE);
                    holder.ivAdd21.setVisibility(View.GONE);
                    holder.ivAdd12.setVisibility(View.VISIBLE);
                    holder.ivAdd22.setVisibility(View.VISIBLE);
                    holder.ivAdd13.setVisibility(View.GONE);
                    holder.ivAdd23.setVisibility(View.GONE);
                    holder.ivAdd14.setVisibility(View.GONE);
                    holder.ivAdd24.setVisibility(View.GONE);
                    holder.ivAdd15.setVisibility(View.GONE);
                    holder.ivAdd25.setVisibility(View.GONE);
                    holder.ivAdd16.setVisibility(View.GONE);
                    holder.ivAdd26.setVisibility(View.GONE);
                    holder.ivAdd12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    holder.ivAdd22.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    break;
                case 4:
                    holder.ivAdd11.setVisibility(View.GONE);
                    holder.ivAdd21.setVisibility(View.GONE);
                    holder.ivAdd12.setVisibility(View.GONE);
                    holder.ivAdd22.setVisibility(View.GONE);
                    holder.ivAdd13.setVisibility(View.VISIBLE);
                    holder.ivAdd23.setVisibility(View.VISIBLE);
                    holder.ivAdd14.setVisibility(View.GONE);
                    holder.ivAdd24.setVisibility(View.GONE);
                    holder.ivAdd15.setVisibility(View.GONE);
                    holder.ivAdd25.setVisibility(View.GONE);
                    holder.ivAdd16.setVisibility(View.GONE);
                    holder.ivAdd26.setVisibility(View.GONE);
                    holder.ivAdd13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    holder.ivAdd23.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    break;
                case 5:
                    holder.ivAdd11.setVisibility(View.GONE);
                    holder.ivAdd21.setVisibility(View.GONE);
                    holder.ivAdd12.setVisibility(View.GONE);
                    holder.ivAdd22.setVisibility(View.GONE);
                    holder.ivAdd13.setVisibility(View.GONE);
                    holder.ivAdd23.setVisibility(View.GONE);
                    holder.ivAdd14.setVisibility(View.VISIBLE);
                    holder.ivAdd24.setVisibility(View.VISIBLE);
                    holder.ivAdd15.setVisibility(View.GONE);
                    holder.ivAdd25.setVisibility(View.GONE);
                    holder.ivAdd16.setVisibility(View.GONE);
                    holder.ivAdd26.setVisibility(View.GONE);
                    // Only the second card's button gets " >" appended. With no custom text,
                    // ivAdd14 reads 马上抢 and ivAdd24 reads 马上抢 >.
                    holder.ivAdd14.setText(text);
                    holder.ivAdd24.setText(text+" >");
                    // Only type 5 fills the member price and sales count and wires ivAdd27 to
                    // sharing. The sales text is the quantity prefixed with 销量:, so a quantity of
                    // 30 reads 销量:30.
                    holder.tv_member_level_price.setText(goodsGroupListBean.getMember_level_1_price());
                    holder.tv_group_good4_quantity.setText("销量:"+goodsGroupListBean.getQuantity());
                    holder.ivAdd27.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares the product captured when this row was bound, using its
                            // product id, not a fresh lookup by position.
                            PlatformUtil.shareProduct(context,goodsGroupListBean.getProduct_id());
                        }
                    });
                    holder.ivAdd14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );
                        }
                    });
                    holder.ivAdd24.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );
                        }
                    });
                    break;
                case 6:
                    holder.ivAdd11.setVisibility(View.GONE);
                    holder.ivAdd21.setVisibility(View.GONE);
                    holder.ivAdd12.setVisibility(View.GONE);
                    holder.ivAdd22.setVisibility(View.GONE);
                    holder.ivAdd13.setVisibility(View.GONE);
                    holder.ivAdd23.setVisibility(View.GONE);
                    holder.ivAdd14.setVisibility(View.GONE);
                    holder.ivAdd24.setVisibility(View.GONE);
                    holder.ivAdd15.setVisibility(View.VISIBLE);
                    holder.ivAdd25.setVisibility(View.VISIBLE);
                    holder.ivAdd16.setVisibility(View.GONE);
                    holder.ivAdd26.setVisibility(View.GONE);
                    // Types 6 and 7 put the same text on both containers' buttons, without the
                    // suffix used in type 5.
                    holder.ivAdd15.setText(text);
                    holder.ivAdd15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    holder.ivAdd25.setText(text);
                    holder.ivAdd25.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    break;
                case 7:
                    holder.ivAdd11.setVisibility(View.GONE);
                    holder.ivAdd21.setVisibility(View.GONE);
                    holder.ivAdd12.setVisibility(View.GONE);
                    holder.ivAdd22.setVisibility(View.GONE);
                    holder.ivAdd13.setVisibility(View.GONE);
                    holder.ivAdd23.setVisibility(View.GONE);
                    holder.ivAdd14.setVisibility(View.GONE);
                    holder.ivAdd24.setVisibility(View.GONE);
                    holder.ivAdd15.setVisibility(View.GONE);
                    holder.ivAdd25.setVisibility(View.GONE);
                    holder.ivAdd16.setVisibility(View.VISIBLE);
                    holder.ivAdd26.setVisibility(View.VISIBLE);
                    holder.ivAdd16.setText(text);
                    holder.ivAdd16.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) itemClickLitener.btn1Click(v , position );

                        }
                    });
                    holder.ivAdd26.setText(text);
                    holder.ivAdd26.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickLitener != null) {
                                itemClickLitener.btn1Click(v, position);
                            }
                        }
                    });
                    break;
            }




        }


        }




    /**
     * Holds the card views in package-visible fields so the binding class can assign them
     * directly. The IDs iv_add14 to iv_add16 and iv_add24 to iv_add27 are TextViews despite their
     * names, which lets the adapter set button text on them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_group_good4_pic1)
        ImageView ivGroupGood4Pic1;
        @BindView(R.id.iv_ange11)
        ImageView ivAnge11;
        @BindView(R.id.iv_ange12)
        ImageView ivAnge12;
        @BindView(R.id.iv_ange13)
        ImageView ivAnge13;
        @BindView(R.id.iv_ange14)
        ImageView ivAnge14;
        @BindView(R.id.iv_ange15)
        ImageView ivAnge15;
        @BindView(R.id.iv_ange16)
        ImageView ivAnge16;
        @BindView(R.id.tv_group_good4_name1)
        TextView tvGroupGood4Name1;
        @BindView(R.id.tv_group_good4_desc1)
        TextView tvGroupGood4Desc1;
        @BindView(R.id.tv_group_good4_price1)
        TextView tvGroupGood4Price1;
        @BindView(R.id.tv_group_good4_original_price1)
        TextView tv_group_good4_original_price1;
        @BindView(R.id.iv_add11)
        ImageView ivAdd11;
        @BindView(R.id.iv_add12)
        ImageView ivAdd12;
        @BindView(R.id.iv_add13)
        ImageView ivAdd13;
        @BindView(R.id.iv_add14)
        TextView ivAdd14;
        @BindView(R.id.iv_add15)
        TextView ivAdd15;
        @BindView(R.id.iv_add16)
        TextView ivAdd16;
        @BindView(R.id.ll_style1)
        LinearLayout llStyle1;
        @BindView(R.id.iv_group_good4_pic2)
        ImageView ivGroupGood4Pic2;
        @BindView(R.id.iv_ange21)
        ImageView ivAnge21;
        @BindView(R.id.iv_ange22)
        ImageView ivAnge22;
        @BindView(R.id.iv_ange23)
        ImageView ivAnge23;
        @BindView(R.id.iv_ange24)
        ImageView ivAnge24;
        @BindView(R.id.iv_ange25)
        ImageView ivAnge25;
        @BindView(R.id.iv_ange26)
        ImageView ivAnge26;
        @BindView(R.id.tv_group_good4_name2)
        TextView tvGroupGood4Name2;
        @BindView(R.id.tv_group_good4_desc2)
        TextView tvGroupGood4Desc2;
        @BindView(R.id.tv_group_good4_price2)
        TextView tvGroupGood4Price2;
        @BindView(R.id.tv_group_good4_original_price2)
        TextView tv_group_good4_original_price2;
        @BindView(R.id.iv_add21)
        ImageView ivAdd21;
        @BindView(R.id.iv_add22)
        ImageView ivAdd22;
        @BindView(R.id.iv_add23)
        ImageView ivAdd23;
        @BindView(R.id.iv_add24)
        TextView ivAdd24;
        @BindView(R.id.iv_add25)
        TextView ivAdd25;
        @BindView(R.id.iv_add26)
        TextView ivAdd26;
        @BindView(R.id.iv_add27)
        TextView ivAdd27;
        @BindView(R.id.ll_gg4parent)
        LinearLayout ll_gg4parent;
        @BindView(R.id.tv_is_self)
        TextView tv_is_self;
        @BindView(R.id.tv_is_self2)
        TextView tv_is_self2;
        @BindView(R.id.ll_style2)
        LinearLayout llStyle2;
        @BindView(R.id.tv_member_level_price)
        TextView tv_member_level_price;
        @BindView(R.id.tv_group_good4_quantity)
        TextView tv_group_good4_quantity;

        public ViewHolder(View inflate) {
            super(inflate);
            // Must run in the constructor, before onBindViewHolder touches any field. It fills
            // every annotated field or throws if the layout lacks one of the IDs or has a view of
            // the wrong class.
            ButterKnife.bind(this, inflate);
        }
    }
}
