/*
 * Connects the fragment's annotated fields and click handler to the views of an inflated layout,
 * and disconnects them in unbind. The constructor looks up each required id in source, casting
 * where the field type is narrower than View, and fails with the quoted field name if an id is
 * absent. Views that take clicks are also kept in private fields so unbind can clear their
 * listeners; each listener forwards to target.onViewClicked through a debouncing wrapper.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * target is held only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class CoinViewPageFragment_ViewBinding implements Unbinder {
  private CoinViewPageFragment target;

  /**
   * These four views are kept only so unbind can remove their listeners; commit and commit1 are
   * also fields on the target, go_record and tv_ckyy are not.
   */
  private View commitView;
  private View commit1View;
  private View goRecordView;
  private View tvCkyyView;

  public CoinViewPageFragment_ViewBinding(final CoinViewPageFragment target, View source) {
    this.target = target;

    View view;
    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", EditText.class);
    target.coinJe = Utils.findRequiredViewAsType(source, R.id.coin_je, "field 'coinJe'", TextView.class);
    // commit is looked up once as a plain View, then cast for the field and kept for listener
    // removal, because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a fast double tap on commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myCoinn = Utils.findRequiredViewAsType(source, R.id.myCoinn, "field 'myCoinn'", TextView.class);
    target.un_record = Utils.findRequiredViewAsType(source, R.id.un_record, "field 'un_record'", TextView.class);
    target.send_name = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'send_name'", TextView.class);
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.isAnchor = Utils.findRequiredViewAsType(source, R.id.is_anchor, "field 'isAnchor'", CardView.class);
    target.isAnchor1 = Utils.findRequiredViewAsType(source, R.id.is_anchor1, "field 'isAnchor1'", LinearLayout.class);
    target.isAnchor2 = Utils.findRequiredViewAsType(source, R.id.is_anchor2, "field 'isAnchor2'", CardView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit1, "field 'commit1' and method 'onViewClicked'");
    target.commit1 = Utils.castView(view, R.id.commit1, "field 'commit1'", TextView.class);
    commit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because view_ is declared as a plain View.
    target.view_ = Utils.findRequiredView(source, R.id.view_, "field 'view_'");
    // go_record and tv_ckyy bind only a listener, with no target field, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.go_record, "method 'onViewClicked'");
    goRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckyy, "method 'onViewClicked'");
    tvCkyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first one sets target to null.
   */
  @Override
  public void unbind() {
    CoinViewPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree so the views can be
    // collected once the layout is gone.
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

    // Removing each listener breaks the view-to-fragment reference held by its anonymous class,
    // which captured the constructor's target.
    commitView.setOnClickListener(null);
    commitView = null;
    commit1View.setOnClickListener(null);
    commit1View = null;
    goRecordView.setOnClickListener(null);
    goRecordView = null;
    tvCkyyView.setOnClickListener(null);
    tvCkyyView = null;
  }
}
