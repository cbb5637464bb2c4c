/*
 * Connects an AccountFragment to its inflated layout. The constructor looks up each view by id
 * under source and stores it in the fragment's matching field. It also attaches debounced click
 * listeners to commit, commit1 and my_coin, and all three call the fragment's onViewClicked.
 * unbind reverses this by nulling every field and removing those listeners, and it may run only
 * once per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    private AccountFragment target;

    /**
     * Views that received click listeners, kept so unbind can remove the listeners again; my_coin
     * has no field of its own in the fragment.
     */
    private View myCoinClickView;
    private View commitClickView;
    private View commit1ClickView;

    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has the wrong type. A layout mismatch therefore shows up at bind time rather
        // than as a null field later.
        target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", EditText.class);
        target.coinJe = Utils.findRequiredViewAsType(source, R.id.coin_je, "field 'coinJe'", TextView.class);
        // commit is both a field and a click source, so it is found once, cast for the field and
        // then given a listener.
        View commitView = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(commitView, R.id.commit, "field 'commit'", TextView.class);
        commitClickView = commitView;
        // The debouncing listener ignores clicks that arrive before the re-enable step posted by
        // the first click has run on the main thread.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.myCoinn = Utils.findRequiredViewAsType(source, R.id.myCoinn, "field 'myCoinn'", TextView.class);
        target.un_record = Utils.findRequiredViewAsType(source, R.id.un_record, "field 'un_record'", TextView.class);
        target.send_name = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'send_name'", TextView.class);
        target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.isAnchor = Utils.findRequiredViewAsType(source, R.id.is_anchor, "field 'isAnchor'", LinearLayout.class);
        target.isAnchor1 = Utils.findRequiredViewAsType(source, R.id.is_anchor1, "field 'isAnchor1'", LinearLayout.class);
        target.isAnchor2 = Utils.findRequiredViewAsType(source, R.id.is_anchor2, "field 'isAnchor2'", LinearLayout.class);
        target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        View commit1View = Utils.findRequiredView(source, R.id.commit1, "field 'commit1' and method 'onViewClicked'");
        target.commit1 = Utils.castView(commit1View, R.id.commit1, "field 'commit1'", TextView.class);
        commit1ClickView = commit1View;
        commit1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view_ is kept as a plain View because the fragment only sets its background.
        target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
        // my_coin is looked up only to attach a listener; the fragment keeps no reference to it.
        View view = Utils.findRequiredView(source, R.id.my_coin, "method 'onViewClicked'");
        myCoinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to the destroyed view tree.
        target.coinNumber = null;
        target.tv_1 = null;
        target.coinNum = null;
        target.coinJe = null;
        target.commit = null;
        target.myCoinn = null;
        target.un_record = null;
        target.send_name = null;
        target.rvCoin = null;
        target.smartrefreshlayout = null;
        target.isAnchor = null;
        target.isAnchor1 = null;
        target.isAnchor2 = null;
        target.coin = null;
        target.money = null;
        target.detail = null;
        target.commit1 = null;
        target.view_ = null;

        // The listeners are removed so the views no longer reach the fragment through the inner
        // listener objects.
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        commit1ClickView.setOnClickListener(null);
        commit1ClickView = null;
        myCoinClickView.setOnClickListener(null);
        myCoinClickView = null;
    }
}
