/*
 * Gives code typed access to the six views with ids in a ranking row: three image views and three
 * text views. No data variable exists, so the code that fills the row must set these views itself
 * through the public fields. A row comes from the inflate overloads, which read
 * jb_item_finca_rank, or from bind on an existing view. Overloads without a component argument
 * pass the default one.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Exposes every view with an id in jb_item_finca_rank. There are no bindable fields;
 * FincaRankDialogAdapter fills the row.
 */
public abstract class JbItemFincaRankBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers write images and text straight into views that
   * stay fixed for this row.
   */
  @NonNull
  public final android.widget.ImageView jbItemFincaRankIv;

  @NonNull
  public final android.widget.ImageView jbItemFincaRankIvCircleLevel;

  @NonNull
  public final android.widget.ImageView jbItemFincaRankIvLevel;

  @NonNull
  public final android.widget.TextView jbItemFincaRankTvLevel;

  @NonNull
  public final android.widget.TextView jbItemFincaRankTvName;

  @NonNull
  public final android.widget.TextView jbItemFincaRankTvProfit;

  /**
   * The subclass passes each view already cast from its mapped slot; the fields are final, so this
   * constructor is the only place they are set.
   */
  protected JbItemFincaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView jbItemFincaRankIv,
      android.widget.ImageView jbItemFincaRankIvCircleLevel,
      android.widget.ImageView jbItemFincaRankIvLevel,
      android.widget.TextView jbItemFincaRankTvLevel,
      android.widget.TextView jbItemFincaRankTvName,
      android.widget.TextView jbItemFincaRankTvProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbItemFincaRankIv = jbItemFincaRankIv;
    this.jbItemFincaRankIvCircleLevel = jbItemFincaRankIvCircleLevel;
    this.jbItemFincaRankIvLevel = jbItemFincaRankIvLevel;
    this.jbItemFincaRankTvLevel = jbItemFincaRankTvLevel;
    this.jbItemFincaRankTvName = jbItemFincaRankTvName;
    this.jbItemFincaRankTvProfit = jbItemFincaRankTvProfit;
  }

  @NonNull
  public static JbItemFincaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemFincaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<JbItemFincaRankBinding>inflateInternal(inflater, R.layout.jb_item_finca_rank, root, attachToRoot, component);
  }

  @NonNull
  public static JbItemFincaRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbItemFincaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the row's root are not applied, so they
    // must be given when the view is added.
    return ViewDataBinding.<JbItemFincaRankBinding>inflateInternal(inflater, R.layout.jb_item_finca_rank, null, false, component);
  }

  public static JbItemFincaRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbItemFincaRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from jb_item_finca_rank.
    return (JbItemFincaRankBinding)bind(component, view, R.layout.jb_item_finca_rank);
  }
}
