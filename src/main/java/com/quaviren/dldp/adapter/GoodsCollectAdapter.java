/*
 * Binds saved product entries for a BaseQuickAdapter list. Each row shows the name, a yen-prefixed
 * price, a sales count, and a product image loaded through Glide. The price color and the tint of
 * the sheet icon both come from Constant.getMaincolor. Any exception while binding is caught and
 * ignored, which leaves the rest of that row unset.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class GoodsCollectAdapter extends BaseQuickAdapter<CollectBean.ProductListBean, BaseViewHolder> {

    public GoodsCollectAdapter(int layoutResId, @Nullable List<CollectBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ProductListBean item) {
        try {
            // Appending "" makes a null name or price show as the text "null".
            helper.setText(R.id.tv_name, item.getName() + "");
            helper.setText(R.id.tv_price, "¥" + item.getPrice() + "");
            helper.setText(R.id.tv_xiaoliang, "销量:" + item.getPoint_exchange_num());
            helper.setTextColor(R.id.tv_price,
                    Constant.getMaincolor());
            // The drawable is tinted with the same main color as the price text, so the two match.
            helper.setImageDrawable(
                    R.id.iv_sheet,
                    DrawableTintUtil.tintDrawable(
                            getContext().getDrawable(R.drawable.icon_sheet),
                            Constant.getMaincolor())
            );



            // Appending "" turns a null image into the string "null". dontAnimate turns off
            // Glide's default transition when the image appears.
            Glide.with(getContext()).load(item.getImage() + "")

                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.img_pic_collect));
        } catch (Exception e) {
        }
    }
}
