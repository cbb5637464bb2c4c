/*
 * Connects RechargFragment to its layout. The constructor finds each required view by id in
 * source, casts it to the field's type and assigns it to the fragment. It attaches debounced click
 * listeners to send_coin and confirm, and both call onViewClicked with the clicked view. unbind
 * can run once; it nulls the fragment's view fields and detaches those two listeners.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargFragment_ViewBinding implements Unbinder {
  private RechargFragment target;

  /**
   * This field and confirmView are stored only so unbind can take the listeners off these views.
   */
  private View sendCoinView;

  private View confirmView;

  public RechargFragment_ViewBinding(final RechargFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so layout errors show up during binding.
    target.myCoinn = Utils.findRequiredViewAsType(source, R.id.myCoinn, "field 'myCoinn'", TextView.class);
    target.myRecharge = Utils.findRequiredViewAsType(source, R.id.my_recharge, "field 'myRecharge'", TextView.class);
    target.myCoin = Utils.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", RelativeLayout.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.coin_num, "field 'coinNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_coin, "field 'sendCoin' and method 'onViewClicked'");
    target.sendCoin = Utils.castView(view, R.id.send_coin, "field 'sendCoin'", TextView.class);
    sendCoinView = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeDetail = Utils.findRequiredViewAsType(source, R.id.recharge_detail, "field 'rechargeDetail'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", EditText.class);
    target.isFixation = Utils.findRequiredViewAsType(source, R.id.is_fixation, "field 'isFixation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_ is bound as a plain View with no cast, because the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargFragment target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of running on a
    // cleared fragment. After that, the fragment drops its view references and the two views lose
    // their listeners, which refer to it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCoinn = null;
    target.myRecharge = null;
    target.myCoin = null;
    target.sendName = null;
    target.coinNum = null;
    target.sendCoin = null;
    target.rechargeDetail = null;
    target.explain = null;
    target.isFixation = null;
    target.confirm = null;
    target.view = null;
    target.rvCoin = null;
    target.smartrefreshlayout = null;

    sendCoinView.setOnClickListener(null);
    sendCoinView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
