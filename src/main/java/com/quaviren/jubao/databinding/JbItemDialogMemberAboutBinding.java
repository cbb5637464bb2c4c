/*
 * Gives callers a typed handle on one member-right row built from jb_item_dialog_member_about,
 * with the Member to show held in mData. The concrete subclass places that Member into the views.
 * A row comes from inflate, which builds a new view tree, or from bind, which wraps a view already
 * inflated from that layout; both use the default binding component.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.bean.Member;

/**
 * Typed handle for a member-right row (jb_item_dialog_member_about), bound to one Member.
 */
public abstract class JbItemDialogMemberAboutBinding extends ViewDataBinding {
  @Bindable
  protected Member mData;

  protected JbItemDialogMemberAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value and schedule a rebind, so getData afterwards returns the last value
   * passed, null included.
   */
  public abstract void setData(@Nullable Member data);

  @Nullable
  public Member getData() {
    return mData;
  }

  @NonNull
  public static JbItemDialogMemberAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbItemDialogMemberAboutBinding>inflateInternal(inflater, R.layout.jb_item_dialog_member_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemDialogMemberAboutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from jb_item_dialog_member_about.
    return (JbItemDialogMemberAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_dialog_member_about);
  }
}
