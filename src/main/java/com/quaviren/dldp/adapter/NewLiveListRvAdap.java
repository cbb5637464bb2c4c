/*
 * Fills a RecyclerView with live-stream cards, one new_item_live_list row per entry.
 * onBindViewHolder reads each entry's status string to choose the status badge, the viewer and
 * reservation texts and the tvLiveState button. It shows up to three product thumbnails and loads
 * the cover, avatar and product images with Glide. Row taps go to the ItemClick from setItemClick
 * when one is set. Taps on tvLiveState go to the onCallBackListener, which the handler calls
 * without a null check, so it must be set before such taps.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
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
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw Adapter type, so each holder arrives as RecyclerView.ViewHolder and is
 * cast to LiveItem1ViewHolder. That is the only type onCreateViewHolder returns.
 */
public class NewLiveListRvAdap extends RecyclerView.Adapter {
    private List<NewLiveList.ErrMsgBean.ListBean> list;
    private Context context;
    private ItemClick itemClick;
    /**
     * Receives taps on tvLiveState as (position, code), with "0" for a replay and "1" for a
     * reservation.
     */
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface onCallBackListener {
        void callBack(int position, String str);
    }

    public NewLiveListRvAdap(List<NewLiveList.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Optional: when none is set, row taps do nothing.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Holds the most recently inflated row, and each onCreateViewHolder call overwrites it.
     */
    View view;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_live_list, parent, false);
        return new LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A new listener is set on each bind and captures that bind's position. After remove, the
        // notifyDataSetChanged rebind is what keeps the reported index current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.itemClick(holder.itemView, position);
                }
            }
        });
        // Both branches set visibility because holders are recycled. Only positions 0 and 1 show
        // view_top and only the last position shows last_view, so a one-item list shows both.
        if (position == 0 || position == 1) {
            ((LiveItem1ViewHolder) holder).view_top.setVisibility(View.VISIBLE);
        } else ((LiveItem1ViewHolder) holder).view_top.setVisibility(View.GONE);
        if (position == list.size() - 1) {
            ((LiveItem1ViewHolder) holder).last_view.setVisibility(View.VISIBLE);
        } else ((LiveItem1ViewHolder) holder).last_view.setVisibility(View.GONE);
        final NewLiveList.ErrMsgBean.ListBean live = list.get(position);
        int type = 0;

        if (holder instanceof LiveItem1ViewHolder) {
            Glide.with(context).load(live.getCover_img())
                    .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                    .transform(new CenterCropRoundCornerTransform(context, 10))
                    .into(((LiveItem1ViewHolder) holder).ivLiveBg);
            // status must be an integer string. "0" and "1" have their own cases, and every other
            // integer, "2" included, gets the ended badge. A non-numeric value makes parseInt
            // throw NumberFormatException.
            type = Integer.parseInt(live.getStatus());
            switch (type) {
                // Preview: hides the live block and shows tvStatus1 as a yellow rounded badge
                // built by SizeUtil with the four-value array.
                case 0:
                    ((LiveItem1ViewHolder) holder).ll_live_pager_status.setVisibility(View.GONE);
                    ((LiveItem1ViewHolder) holder).tvStatus1.setVisibility(View.VISIBLE);
                    ((LiveItem1ViewHolder) holder).tvStatus1.setBackground(SizeUtil.getRoundDrawable(context.getResources().getColor(R.color.yellow_progress),
                            30, ((LiveItem1ViewHolder) holder).tvStatus1, new int[]{10, 2, 10, 2}));
                    ((LiveItem1ViewHolder) holder).tvStatus1.setText("预告");
                    break;
                case 1://直播中
                    ((LiveItem1ViewHolder) holder).tvStatus1.setVisibility(View.GONE);
                    ((LiveItem1ViewHolder) holder).ll_live_pager_status.setVisibility(View.VISIBLE);
                    // Live: replaces the text badge with the animated GIF and a viewer count, so
                    // view_num 12 shows 12人观看.
                    Glide.with(context).asGif().load(R.drawable.live_gif).into(((LiveItem1ViewHolder) holder).ivStatusGif);
                    ((LiveItem1ViewHolder) holder).tvStatus.setText(live.getView_num() + "人观看");
                    break;
                case 2://直播回放
                // Replay shares this branch with any unknown status, so an unexpected code shows
                // the grey ended badge.
                default:
                    ((LiveItem1ViewHolder) holder).ll_live_pager_status.setVisibility(View.GONE);
                    ((LiveItem1ViewHolder) holder).tvStatus1.setVisibility(View.VISIBLE);
                    ((LiveItem1ViewHolder) holder).tvStatus1.setBackground(SizeUtil.getRoundDrawable(context.getResources().getColor(R.color.gray_bg),
                            30, ((LiveItem1ViewHolder) holder).tvStatus1, new int[]{10, 2, 10, 2}));
                    ((LiveItem1ViewHolder) holder).tvStatus1.setText("已结束");
                    break;
            }
            ((LiveItem1ViewHolder) holder).ivLiveListZan.setColorFilter(Constant.getMaincolor());
            Glide.with(context).load(live.getAvatar())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(((LiveItem1ViewHolder) holder).ivAnchorIcon);
            ((LiveItem1ViewHolder) holder).tvLiveTitle.setText(live.getTitle() != null ? live.getTitle() : "");
            ((LiveItem1ViewHolder) holder).tvAnchorName.setText(live.getNickname() != null ? live.getNickname() : "");
            ((LiveItem1ViewHolder) holder).tvLiveNum.setText(live.getAdvance_total() != null ? live.getAdvance_total() + "人已预约" : "0人已预约");
            ((LiveItem1ViewHolder) holder).ivLiveListZan.setColorFilter(Constant.getMaincolor());
            ((LiveItem1ViewHolder) holder).tvLiveListZan.setText(live.getLike_num() != 0 ? live.getLike_num() + "" : "0");
            // Three fixed thumbnail slots show the first three products, and each empty slot
            // becomes INVISIBLE so it keeps its space. With two products, img1 and img2 load and
            // img3 is hidden. Products after the third are not shown.
            if (live.getLive_product() != null && live.getLive_product().size() > 0) {
                Glide.with(context).load(live.getLive_product().get(0).getImage()).
                        into(((LiveItem1ViewHolder) holder).iv_live_pager_pro_img1);
                ((LiveItem1ViewHolder) holder).iv_live_pager_pro_img1.setVisibility(View.VISIBLE);
            } else {
                ((LiveItem1ViewHolder) holder).iv_live_pager_pro_img1.setVisibility(View.INVISIBLE);
            }
            if (live.getLive_product() != null && live.getLive_product().size() > 1) {
                Glide.with(context).load(live.getLive_product().get(1).getImage()).
                        into(((LiveItem1ViewHolder) holder).iv_live_pager_pro_img2);
                ((LiveItem1ViewHolder) holder).iv_live_pager_pro_img2.setVisibility(View.VISIBLE);
            } else {
                ((LiveItem1ViewHolder) holder).iv_live_pager_pro_img2.setVisibility(View.INVISIBLE);
            }
            if (live.getLive_product() != null && live.getLive_product().size() > 2) {
                Glide.with(context).load(live.getLive_product().get(2).getImage()).
                        into(((LiveItem1ViewHolder) holder).iv_live_pager_pro_img3);
                ((LiveItem1ViewHolder) holder).iv_live_pager_pro_img3.setVisibility(View.VISIBLE);
            } else {
                ((LiveItem1ViewHolder) holder).iv_live_pager_pro_img3.setVisibility(View.INVISIBLE);
            }

            ((LiveItem1ViewHolder) holder).tv_live_pager_pro_count.setText(live.getShow_products_count() != null ? live.getShow_products_count() + "件\n直播购" : "0件\n直播购");

            List<String> products = new ArrayList<>();
            for (int i = 0; live.getLive_product() != null && i < live.getLive_product().size(); i++) {
                products.add(live.getLive_product().get(i).getImage());
            }

            // Sets the tvLiveState button for reservations. Status "0" with is_advance 0 gets 预约
            // on a main-colour rounded background. Status "1" or "2" gets 预约 on the grey drawable.
            // Status "0" with is_advance 1 gets 已预约 in grey.
            if (live.getStatus().equals("0") && live.getIs_advance() == 0) {
                ((LiveItem1ViewHolder) holder).tvLiveState.setText("预约");
                ((LiveItem1ViewHolder) holder).tvLiveState.setBackgroundColor(Constant.getMaincolor());
                ((LiveItem1ViewHolder) holder).tvLiveState.setBackground(SizeUtil.getRoundDrawable(((LiveItem1ViewHolder) holder).tvLiveState, 50, new int[]{5, 8, 5, 8}));
            } else if (live.getStatus().equals("1") || live.getStatus().equals("2")) {
                ((LiveItem1ViewHolder) holder).tvLiveState.setText("预约");
                ((LiveItem1ViewHolder) holder).tvLiveState.setBackgroundResource(R.drawable.circle30_bg_grey_dark);
            } else if (live.getIs_advance() == 1 && live.getStatus().equals("0")) {
                ((LiveItem1ViewHolder) holder).tvLiveState.setText("已预约");
                ((LiveItem1ViewHolder) holder).tvLiveState.setBackgroundResource(R.drawable.circle30_bg_grey_dark);
            }

            // Runs after the switch and after the button chain. A status "2" entry with at least
            // one record_replay item therefore has both its badge and its button overridden with
            // the replay strings and rounded backgrounds. record_replay must be non-null for
            // status "2" entries, because size() is called on it.
            if (live.getStatus().equals("2") && live.getRecord_replay().size() > 0) {
                ((LiveItem1ViewHolder) holder).tvLiveState.setText(R.string.cms_hf);
                ((LiveItem1ViewHolder) holder).tvStatus1.setText(R.string.cms_khf);
                ((LiveItem1ViewHolder) holder).tvLiveState.setBackground(SizeUtil.getRoundDrawable(((LiveItem1ViewHolder) holder).tvLiveState, 50, new int[]{5, 8, 5, 8}));
                ((LiveItem1ViewHolder) holder).tvStatus1.setBackground(SizeUtil.getRoundDrawable(((LiveItem1ViewHolder) holder).tvStatus1, 50, new int[]{5, 8, 5, 8}));
                ((LiveItem1ViewHolder) holder).ll_live_pager_status.setVisibility(View.GONE);
            }
        }


        ((LiveItem1ViewHolder) holder).tvLiveState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tap handling follows the bind: a replayable entry sends "0", an unreserved
                // preview sends "1", and other states send nothing. live is the entry captured at
                // bind time, while is_advance is read again from list at tap time.
                if (live.getStatus().equals("2") && live.getRecord_replay().size() > 0) {
                    callBackListener.callBack(position, "0");
                } else if (list.get(position).getIs_advance() != 1 && live.getStatus().equals("0")) {
                    callBackListener.callBack(position, "1");
                }
                if (list.get(position).getIs_advance() == 1) {

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_bg)
        ImageView ivLiveBg;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status1)
        TextView tvStatus1;
        @BindView(R.id.iv_status_gif)
        CircularImage ivStatusGif;
        @BindView(R.id.view_top)
        View view_top;
        @BindView(R.id.ll_live_pager_status)
        LinearLayout ll_live_pager_status;
        @BindView(R.id.iv_anchor_icon)
        CircularImage ivAnchorIcon;
        @BindView(R.id.tv_anchor_name)
        TextView tvAnchorName;
        @BindView(R.id.tv_live_num)
        TextView tvLiveNum;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(R.id.iv_live_pager_pro_img1)
        ImageView iv_live_pager_pro_img1;
        @BindView(R.id.iv_live_pager_pro_img2)
        ImageView iv_live_pager_pro_img2;
        @BindView(R.id.iv_live_pager_pro_img3)
        ImageView iv_live_pager_pro_img3;
        @BindView(R.id.tv_live_pager_pro_count)
        TextView tv_live_pager_pro_count;
        @BindView(R.id.tv_live_list_zan)
        TextView tvLiveListZan;
        @BindView(R.id.iv_live_list_zan)
        ImageView ivLiveListZan;
        @BindView(R.id.tv_live_state)
        TextView tvLiveState;
        @BindView(R.id.last_)
        View last_view;

        public LiveItem1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
