/*
 * Lists each QQ number from the store's contact records with a "QQ: " prefix, e.g. 12345 shows as
 * "QQ: 12345".
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.entity.QQMsg;

import java.util.List;

/**
 * The store's customer-service QQ numbers.
 */
public class QQListAdapter extends ListRowAdapter<QQMsg> {

    public QQListAdapter(ProductDetailsActivity activity, List<QQMsg> list) {
        super(activity, list, R.layout.item_qq);
    }

    /**
     * Only the number is taken from each record.
     */
    @Override
    protected void bind(View row, int position, QQMsg item) {
        ((TextView) row.findViewById(R.id.tv_qq)).setText("QQ: " + item.getQq());
    }
}
