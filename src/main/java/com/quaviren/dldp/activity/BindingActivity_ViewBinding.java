/*
 * Finds BindingActivity's code field and suggested-code text, then wires four views to
 * onViewClicked through ButterKnife's DebouncingOnClickListener. The submit and re-login views
 * taken from clickViews also fill their typed fields. unbind clears every field and listener.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds BindingActivity's code field, submit and re-login buttons and the suggested-code text. The
 * submit, re-login, back and tip views all call onViewClicked with the clicked view.
 */
public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  /**
   * Views given click listeners, in the order of ids; they are kept so unbind can remove the
   * listeners.
   */
  private View[] clickViews;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    target.etBindingEdit = Utils.findRequiredViewAsType(source, R.id.et_binding_edit, "field 'etBindingEdit'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_invite_code, "field 'tvGetCode'", TextView.class);
    // Entries 0 and 1 are reused below as btnTijiao and btn_chongxin, so reordering this array
    // would put the wrong views in those fields.
    int[] ids = {R.id.btn_tijiao, R.id.btn_chongxin, R.id.iv_back, R.id.btn_tip};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // ButterKnife's debouncing listener turns rapid repeated taps into a single onViewClicked
      // call, passing the clicked view so the activity can tell the four apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // castView only checks the type of a view that has already been found, since the lookup
    // happened in the loop.
    target.btnTijiao = Utils.castView(clickViews[0], R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    target.btn_chongxin = Utils.castView(clickViews[1], R.id.btn_chongxin, "field 'btn_chongxin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTijiao = null;
    target.etBindingEdit = null;
    target.btn_chongxin = null;
    target.tvGetCode = null;

    // Removes the listeners so the views stop calling into the released activity, then drops the
    // array.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
