/*
 * Declares the typed view fields and two bindable properties of the jb_aty_turntable layout, a
 * TurntableBean and a point-balance string. It also provides static factories that inflate the
 * layout or bind an existing view. The subclass implements both setters so that each stores its
 * value and schedules an update of the views bound to it.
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

/**
 * Typed handle for jb_aty_turntable: the wheel, the spin button and the links; the balance and the
 * turntable data (cost, banner) are bound into their views.
 */
public abstract class JbAtyTurntableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView jbAtyTurntableTvRecord;

  @NonNull
  public final android.widget.TextView jbAtyTurntableTvReturn;

  @NonNull
  public final com.quaviren.jubao.custom.PieView temp;

  @NonNull
  public final android.widget.ImageView temp2;

  /**
   * Source of the text and image the subclass binds; may be null, and getData returns it
   * unchanged.
   */
  @Bindable
  protected com.quaviren.jubao.bean.TurntableBean mData;

  @Bindable
  protected java.lang.String mPointBalance;

  /**
   * Fields are stored in parameter order; the subclass supplies the views from its slot table.
   */
  protected JbAtyTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView jbAtyTurntableTvRecord,
      android.widget.TextView jbAtyTurntableTvReturn,
      com.quaviren.jubao.custom.PieView temp,
      android.widget.ImageView temp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyTurntableTvRecord = jbAtyTurntableTvRecord;
    this.jbAtyTurntableTvReturn = jbAtyTurntableTvReturn;
    this.temp = temp;
    this.temp2 = temp2;
  }

  /**
   * Implementations mark the data-driven views for update on the next binding pass.
   */
  public abstract void setData(@Nullable com.quaviren.jubao.bean.TurntableBean data);

  @Nullable
  public com.quaviren.jubao.bean.TurntableBean getData() {
    return mData;
  }

  /**
   * Implementations mark only the balance text for update.
   */
  public abstract void setPointBalance(@Nullable java.lang.String pointBalance);

  @Nullable
  public java.lang.String getPointBalance() {
    return mPointBalance;
  }

  @NonNull
  public static JbAtyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates jb_aty_turntable with the given component; attaches to root only when attachToRoot
    // is true.
    return ViewDataBinding.<JbAtyTurntableBinding>inflateInternal(inflater, R.layout.jb_aty_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<JbAtyTurntableBinding>inflateInternal(inflater, R.layout.jb_aty_turntable, null, false, component);
  }

  public static JbAtyTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a jb_aty_turntable hierarchy.
    return (JbAtyTurntableBinding)bind(component, view, R.layout.jb_aty_turntable);
  }
}
