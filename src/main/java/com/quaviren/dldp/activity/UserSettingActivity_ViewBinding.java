/*
 * Binds the views of a UserSettingActivity layout to the activity's fields, and later undoes that
 * binding. The constructor looks up each view by id under a root view, casts it to its field's
 * type and assigns it to the target. For seven of the views it also keeps the view in a private
 * field and attaches a debouncing click listener that forwards the click to the activity. unbind()
 * clears every bound field and detaches those listeners, and it may run only once per binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the binding as already cleared.
   */
  private UserSettingActivity target;

  /**
   * Each of these click-view fields keeps a view that got a click listener, so unbind() can detach
   * it without looking the view up again.
   */
  private View logoutClickView;

  private View dituClickView;

  private View tvNameClickView;

  private View tvYqrClickView;

  private View ivYqrClickView;

  private View upNameClickView;

  private View ivUserIconClickView;

  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw when the id is not found, and the quoted description goes into
    // that error, so a layout without one of these ids fails here instead of leaving a null field.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.rvUserSetting = Utils.findRequiredViewAsType(source, R.id.rv_user_setting, "field 'rvUserSetting'", RecyclerView.class);
    // Clickable views are found and cast in two steps, so the uncast View can be stored for
    // listener cleanup and the cast value can go into the field.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    logoutClickView = view;
    // The debouncing listener drops a second click that arrives before the first one's re-enable
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditu, "field 'ditu' and method 'onViewClicked'");
    target.ditu = Utils.castView(view, R.id.ditu, "field 'ditu'", ImageView.class);
    dituClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    target.setting_wx = Utils.findRequiredViewAsType(source, R.id.setting_wx, "field 'setting_wx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jibie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tv_jibie'", TextView.class);
    target.tv_yqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tv_yqm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yqr, "field 'tv_yqr' and method 'onViewClicked'");
    target.tv_yqr = Utils.castView(view, R.id.tv_yqr, "field 'tv_yqr'", TextView.class);
    tvYqrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yqr, "field 'iv_yqr' and method 'onViewClicked'");
    target.iv_yqr = Utils.castView(view, R.id.iv_yqr, "field 'iv_yqr'", ImageView.class);
    ivYqrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_name, "field 'up_name' and method 'onViewClicked'");
    target.up_name = Utils.castView(view, R.id.up_name, "field 'up_name'", ImageView.class);
    upNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names two methods because this view's single listener calls both of them.
    view = Utils.findRequiredView(source, R.id.ivUserIcon, "field 'ivUserIcon', method 'GetOnclick', and method 'onViewClicked'");
    target.ivUserIcon = Utils.castView(view, R.id.ivUserIcon, "field 'ivUserIcon'", CircularImage.class);
    ivUserIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // GetOnclick always runs before onViewClicked for the same click; changing this order
        // changes which handler sees the click first.
        target.GetOnclick(p0);
        target.onViewClicked(p0);
      }
    });
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    target.privacyAgreement = Utils.findRequiredViewAsType(source, R.id.privacy_agreement, "field 'privacyAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second call to unbind() fails here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.rvUserSetting = null;
    target.btnLogout = null;
    target.ditu = null;
    target.tv_version = null;
    target.tv_wx = null;
    target.iv_wx = null;
    target.setting_wx = null;
    target.tv_name = null;
    target.tv_jibie = null;
    target.tv_yqm = null;
    target.tv_yqr = null;
    target.iv_yqr = null;
    target.up_name = null;
    target.ivUserIcon = null;
    target.userAgreement = null;
    target.privacyAgreement = null;

    // Setting the listener to null releases the anonymous listener, which captures the activity,
    // so the view no longer holds a reference to it.
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    dituClickView.setOnClickListener(null);
    dituClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvYqrClickView.setOnClickListener(null);
    tvYqrClickView = null;
    ivYqrClickView.setOnClickListener(null);
    ivYqrClickView = null;
    upNameClickView.setOnClickListener(null);
    upNameClickView = null;
    ivUserIconClickView.setOnClickListener(null);
    ivUserIconClickView = null;
  }
}
