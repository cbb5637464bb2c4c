/*
 * Typed binding for one article row of the rural page, built from
 * jb_item_rural_revitalization_article with a nullable ArticleBean as its only variable. Get it
 * from inflate or bind, both of which use the default component, then hand the article to setData.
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
import com.quaviren.jubao.bean.VillageBean.ModuleBean.ArticleBean;

/**
 * Typed handle for one article row of the rural page; its variable is the article.
 */
public abstract class JbItemRuralRevitalizationArticleBinding extends ViewDataBinding {
  /**
   * Only setData in the subclass sets this field; getData returns it as it is, including null.
   */
  @Bindable
  protected ArticleBean mData;

  protected JbItemRuralRevitalizationArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ArticleBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable ArticleBean Data);

  @NonNull
  public static JbItemRuralRevitalizationArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<JbItemRuralRevitalizationArticleBinding>inflateInternal(inflater, R.layout.jb_item_rural_revitalization_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbItemRuralRevitalizationArticleBinding bind(@NonNull View view) {
    // The layout id decides which binding the base class makes for the view, and the cast depends
    // on it matching this class.
    return (JbItemRuralRevitalizationArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_item_rural_revitalization_article);
  }
}
