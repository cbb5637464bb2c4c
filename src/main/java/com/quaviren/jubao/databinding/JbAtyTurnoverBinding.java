/*
 * Declares the typed view fields and the point-balance property of the jb_aty_turnover layout,
 * plus static factories that create an instance either by inflating that layout or by binding an
 * already inflated view. The concrete subclass locates the views and passes them to the
 * constructor. It also implements setPointBalance so that storing a value schedules a redraw of
 * the bound text. Every factory without a component argument uses DataBindingUtil's default
 * component.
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
 * Typed handle for jb_aty_turnover: the card rows, the start/give-up buttons and the links; the
 * balance is bound into its text view.
 */
public abstract class JbAtyTurnoverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView jbAtyTurnoverIvIsMusic;

  @NonNull
  public final android.widget.ImageView jbAtyTurnoverIvPropaganda;

  @NonNull
  public final android.widget.LinearLayout jbAtyTurnoverLlBack;

  @NonNull
  public final android.widget.TextView jbAtyTurnoverLlEnd;

  @NonNull
  public final android.widget.LinearLayout jbAtyTurnoverLlFront;

  @NonNull
  public final android.widget.LinearLayout jbAtyTurnoverLlStart;

  @NonNull
  public final android.widget.TextView jbAtyTurnoverTvRecord;

  @NonNull
  public final android.widget.TextView jbAtyTurnoverTvReturn;

  @NonNull
  public final android.view.View jbAtyTurnoverV;

  @Bindable
  protected java.lang.String mPointBalance;

  /**
   * Stores each view as given; no view is looked up here, so the caller must supply them in this
   * parameter order.
   */
  protected JbAtyTurnoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView jbAtyTurnoverIvIsMusic,
      android.widget.ImageView jbAtyTurnoverIvPropaganda,
      android.widget.LinearLayout jbAtyTurnoverLlBack,
      android.widget.TextView jbAtyTurnoverLlEnd,
      android.widget.LinearLayout jbAtyTurnoverLlFront,
      android.widget.LinearLayout jbAtyTurnoverLlStart,
      android.widget.TextView jbAtyTurnoverTvRecord,
      android.widget.TextView jbAtyTurnoverTvReturn,
      android.view.View jbAtyTurnoverV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyTurnoverIvIsMusic = jbAtyTurnoverIvIsMusic;
    this.jbAtyTurnoverIvPropaganda = jbAtyTurnoverIvPropaganda;
    this.jbAtyTurnoverLlBack = jbAtyTurnoverLlBack;
    this.jbAtyTurnoverLlEnd = jbAtyTurnoverLlEnd;
    this.jbAtyTurnoverLlFront = jbAtyTurnoverLlFront;
    this.jbAtyTurnoverLlStart = jbAtyTurnoverLlStart;
    this.jbAtyTurnoverTvRecord = jbAtyTurnoverTvRecord;
    this.jbAtyTurnoverTvReturn = jbAtyTurnoverTvReturn;
    this.jbAtyTurnoverV = jbAtyTurnoverV;
  }

  /**
   * Implementations store the value and schedule a rebind so the balance text view shows it.
   */
  public abstract void setPointBalance(@Nullable java.lang.String pointBalance);

  @Nullable
  public java.lang.String getPointBalance() {
    return mPointBalance;
  }

  @NonNull
  public static JbAtyTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates jb_aty_turnover into root; with attachToRoot false the parent is used only for
    // layout parameters.
    return ViewDataBinding.<JbAtyTurnoverBinding>inflateInternal(inflater, R.layout.jb_aty_turnover, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<JbAtyTurnoverBinding>inflateInternal(inflater, R.layout.jb_aty_turnover, null, false, component);
  }

  public static JbAtyTurnoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyTurnoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a jb_aty_turnover hierarchy.
    return (JbAtyTurnoverBinding)bind(component, view, R.layout.jb_aty_turnover);
  }
}
