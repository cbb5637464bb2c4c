package com.quaviren.dldp.fragment.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.UserController;

import java.util.List;

/**
 * A page of MyAccountActivity: a heading line (a figure) over one line per record. load() asks the
 * server and hands the answer to show().
 */
public abstract class RowsFragment extends BaseFragment2 {
    protected final UserController controller = new UserController();

    protected abstract void load();

    @Override
    public int getMianLayout() {
        return R.layout.fragment_rows;
    }

    @Override
    public void initView() {
        load();
    }

    protected void show(String head, List<String> rows) {
        ((TextView) mainView.findViewById(R.id.tv_rows_head)).setText(head);
        LinearLayout list = mainView.findViewById(R.id.ll_rows);
        list.removeAllViews();
        for (String text : rows) {
            TextView row = new TextView(getContext());
            row.setText(text);
            list.addView(row);
        }
    }
}
