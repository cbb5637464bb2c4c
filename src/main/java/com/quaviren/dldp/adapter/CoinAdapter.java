/*
 * Fills each item_coin row from a coin record's title, coin amount and add time; RvRowAdapter
 * creates the rows and routes taps.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.RechargeDetail;

import java.util.List;

/**
 * Coin records, one row each: what it was, the coins and when.
 */
public class CoinAdapter extends RvRowAdapter<RechargeDetail.ErrMsgBean.ListBean> {

    public CoinAdapter(List<RechargeDetail.ErrMsgBean.ListBean> list, Context context) {
        super(list, R.layout.item_coin);
    }

    /**
     * Text is shown exactly as the record gives it, with no sign, unit or date formatting added.
     */
    @Override
    protected void bind(View row, int position, RechargeDetail.ErrMsgBean.ListBean item) {
        ((TextView) row.findViewById(R.id.tv_coin_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_coin_num)).setText(item.getCoin());
        ((TextView) row.findViewById(R.id.tv_coin_time)).setText(item.getAdd_time());
    }
}
