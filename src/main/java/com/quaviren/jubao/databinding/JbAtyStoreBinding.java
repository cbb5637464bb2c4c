/*
 * Exposes ten views of jb_aty_store and four bindable variables: the point balance string and
 * three BasicAdapter instances for discounts, recommends and category. The protected constructor
 * assigns the views once. Each variable has an abstract setter for the concrete binding and a
 * getter that returns the protected field. inflate and bind resolve the binding through the
 * default component using R.layout.jb_aty_store.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quaviren.jubao.R;
import com.quaviren.jubao.base.BasicAdapter;
import com.quaviren.jubao.custom.XGridView;
import com.quaviren.jubao.custom.XListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.jb_aty_store: the point balance, the discount and recommend lists, the category
 * tabs and the category grid inside the load-more layout.
 */
public abstract class JbAtyStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView jbAtyStoreTvPointBalance;

  @NonNull
  public final TextView jbAtyStoreTvStrategy;

  @NonNull
  public final TextView jbAtyStoreTvOrderList;

  /**
   * The load-more container around the lists and the grid.
   */
  @NonNull
  public final SmartRefreshLayout jbAtyStoreRef;

  @NonNull
  public final XListView jbAtyStoreLvDiscount;

  @NonNull
  public final XListView jbAtyStoreLvRecommend;

  @NonNull
  public final TabLayout jbAtyStoreTabs;

  @NonNull
  public final XGridView jbAtyStoreGvCategory;

  /**
   * Bindable, so that notifyPropertyChanged with its BR id reaches observers. It stays null until
   * the setter runs.
   */
  @Bindable
  protected String mPointBalance;

  /**
   * All three adapter variables share the BasicAdapter type, so only the setter name tells them
   * apart.
   */
  @Bindable
  protected BasicAdapter mDiscounts;

  @Bindable
  protected BasicAdapter mRecommends;

  @Bindable
  protected BasicAdapter mCategory;

  /**
   * Views are passed in field declaration order, which is not alphabetical. A subclass must match
   * this order; three TextViews and two XListViews sit next to each other, so a swap still
   * compiles.
   */
  protected JbAtyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      TextView tvTitle,
      TextView jbAtyStoreTvPointBalance,
      TextView jbAtyStoreTvStrategy,
      TextView jbAtyStoreTvOrderList,
      SmartRefreshLayout jbAtyStoreRef,
      XListView jbAtyStoreLvDiscount,
      XListView jbAtyStoreLvRecommend,
      TabLayout jbAtyStoreTabs,
      XGridView jbAtyStoreGvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.jbAtyStoreTvPointBalance = jbAtyStoreTvPointBalance;
    this.jbAtyStoreTvStrategy = jbAtyStoreTvStrategy;
    this.jbAtyStoreTvOrderList = jbAtyStoreTvOrderList;
    this.jbAtyStoreRef = jbAtyStoreRef;
    this.jbAtyStoreLvDiscount = jbAtyStoreLvDiscount;
    this.jbAtyStoreLvRecommend = jbAtyStoreLvRecommend;
    this.jbAtyStoreTabs = jbAtyStoreTabs;
    this.jbAtyStoreGvCategory = jbAtyStoreGvCategory;
  }

  /**
   * A null value is allowed by the annotation, so implementations must handle an unset balance.
   */
  public abstract void setPointBalance(@Nullable String pointBalance);

  @Nullable
  public String getPointBalance() {
    return mPointBalance;
  }

  /**
   * Abstract; the concrete binding decides when the adapter reaches the discount list.
   */
  public abstract void setDiscounts(@Nullable BasicAdapter discounts);

  @Nullable
  public BasicAdapter getDiscounts() {
    return mDiscounts;
  }

  public abstract void setRecommends(@Nullable BasicAdapter recommends);

  @Nullable
  public BasicAdapter getRecommends() {
    return mRecommends;
  }

  public abstract void setCategory(@Nullable BasicAdapter category);

  @Nullable
  public BasicAdapter getCategory() {
    return mCategory;
  }

  /**
   * Inflates with the default component. A non-null root supplies layout params, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static JbAtyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyStoreBinding>inflateInternal(inflater, R.layout.jb_aty_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be a jb_aty_store root. The cast narrows the inherited result to this type.
   */
  public static JbAtyStoreBinding bind(@NonNull View view) {
    return (JbAtyStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_store);
  }
}
