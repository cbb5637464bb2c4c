/*
 * Holds typed references to the thirty-three views of the jb_aty_main layout and three bindable
 * variables: a HomeBean and two BasicAdapter instances. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views. The getters here only return the stored
 * field. Static inflate and bind methods create a binding for jb_aty_main or attach to an existing
 * view through ViewDataBinding.inflateInternal and bind.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BasicAdapter;
import com.quaviren.jubao.bean.HomeBean;
import com.quaviren.jubao.custom.XGridView;
import com.quaviren.jubao.custom.XListView;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class JbAtyMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView jbAtyMainIvSeven;

  @NonNull
  public final LinearLayout jbAtyMainLlDetail;

  @NonNull
  public final LinearLayout jbAtyMainLlMain;

  /**
   * Declared as a plain View rather than a LinearLayout, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View jbAtyMainLlNoNetwork;

  @NonNull
  public final LinearLayout jbAtyMainLlTask;

  /**
   * The action list and the video grid use the app's XListView and XGridView types. Code that
   * reads them gets those types directly, with no cast.
   */
  @NonNull
  public final XListView jbAtyMainLvAction;

  @NonNull
  public final MarqueeView jbAtyMainMarquee;

  @NonNull
  public final TextView jbAtyMainTvMoreVideo;

  @NonNull
  public final TextView jbAtyMainTvSevenInfo;

  @NonNull
  public final TextView jbAtyMainTvSevenTitle;

  @NonNull
  public final LinearLayout jbMainTvDetail;

  @NonNull
  public final LinearLayout jbMainTvGive;

  @NonNull
  public final LinearLayout jbMainTvMember;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final XGridView mainGvVideo;

  @NonNull
  public final LinearLayout mainLlVideoFirst;

  @NonNull
  public final LinearLayout mainLlVideoLast;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also held as a plain View, like jbAtyMainLlNoNetwork.
   */
  @NonNull
  public final View view4;

  /**
   * The bindable fields are protected so that the subclass's setters can store into them. Each one
   * stays null until its setter is called.
   */
  @Bindable
  protected HomeBean mData;

  @Bindable
  protected BasicAdapter mTaskAdapter;

  /**
   * The task and action adapters are separate variables, so setting one never replaces the other.
   */
  @Bindable
  protected BasicAdapter mActionAdapter;

  /**
   * Arguments follow field order, and several types repeat: seven ImageViews, eleven LinearLayouts
   * and ten TextViews. A subclass that passes two views of the same type in swapped positions
   * still compiles but binds the wrong widget to each field.
   */
  protected JbAtyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView10, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView8, ImageView jbAtyMainIvSeven,
      LinearLayout jbAtyMainLlDetail, LinearLayout jbAtyMainLlMain, View jbAtyMainLlNoNetwork,
      LinearLayout jbAtyMainLlTask, XListView jbAtyMainLvAction, MarqueeView jbAtyMainMarquee,
      TextView jbAtyMainTvMoreVideo, TextView jbAtyMainTvSevenInfo, TextView jbAtyMainTvSevenTitle,
      LinearLayout jbMainTvDetail, LinearLayout jbMainTvGive, LinearLayout jbMainTvMember,
      LinearLayout linearLayout3, LinearLayout linearLayout8, LinearLayout linearLayout9,
      XGridView mainGvVideo, LinearLayout mainLlVideoFirst, LinearLayout mainLlVideoLast,
      TextView textView2, TextView textView3, TextView textView38, TextView textView4,
      TextView textView6, TextView textView7, TextView tvTitle, View view4) {
    // The base class receives the observable field count. Every view reference is kept in this
    // class's final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.jbAtyMainIvSeven = jbAtyMainIvSeven;
    this.jbAtyMainLlDetail = jbAtyMainLlDetail;
    this.jbAtyMainLlMain = jbAtyMainLlMain;
    this.jbAtyMainLlNoNetwork = jbAtyMainLlNoNetwork;
    this.jbAtyMainLlTask = jbAtyMainLlTask;
    this.jbAtyMainLvAction = jbAtyMainLvAction;
    this.jbAtyMainMarquee = jbAtyMainMarquee;
    this.jbAtyMainTvMoreVideo = jbAtyMainTvMoreVideo;
    this.jbAtyMainTvSevenInfo = jbAtyMainTvSevenInfo;
    this.jbAtyMainTvSevenTitle = jbAtyMainTvSevenTitle;
    this.jbMainTvDetail = jbMainTvDetail;
    this.jbMainTvGive = jbMainTvGive;
    this.jbMainTvMember = jbMainTvMember;
    this.linearLayout3 = linearLayout3;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.mainGvVideo = mainGvVideo;
    this.mainLlVideoFirst = mainLlVideoFirst;
    this.mainLlVideoLast = mainLlVideoLast;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvTitle = tvTitle;
    this.view4 = view4;
  }

  /**
   * Declared abstract, so how new data reaches the views is decided in the subclass. getData only
   * reads back mData.
   */
  public abstract void setData(@Nullable HomeBean data);

  @Nullable
  public HomeBean getData() {
    // Returns the last stored value without locking, or null before any setData.
    return mData;
  }

  /**
   * Abstract like setData; getTaskAdapter returns whatever the subclass stored in mTaskAdapter.
   */
  public abstract void setTaskAdapter(@Nullable BasicAdapter taskAdapter);

  @Nullable
  public BasicAdapter getTaskAdapter() {
    return mTaskAdapter;
  }

  /**
   * Abstract; getActionAdapter reads mActionAdapter, which is null until this is called.
   */
  public abstract void setActionAdapter(@Nullable BasicAdapter actionAdapter);

  @Nullable
  public BasicAdapter getActionAdapter() {
    return mActionAdapter;
  }

  @NonNull
  public static JbAtyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the jb_aty_main layout id. The result is
    // cast to this abstract type.
    return ViewDataBinding.<JbAtyMainBinding>inflateInternal(inflater, R.layout.jb_aty_main, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument inflate.
    return ViewDataBinding.<JbAtyMainBinding>inflateInternal(inflater, R.layout.jb_aty_main, null, false, component);
  }

  public static JbAtyMainBinding bind(@NonNull View view) {
    // Attaches to an existing view from jb_aty_main instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to jb_aty_main.
    return (JbAtyMainBinding)bind(component, view, R.layout.jb_aty_main);
  }
}
