/*
 * Gives typed access to five views of jb_aty_rural_revitalization and two static factories that
 * use the default binding component. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * fields are final and set only in the protected constructor, which the concrete binding calls
 * with views taken from its slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaviren.jubao.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle for jb_aty_rural_revitalization: the banner pager, its indicator and the module container.
 */
public abstract class JbAtyRuralRevitalizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout jbAtyRrLl;

  @NonNull
  public final MagicIndicator jbAtyRrMi;

  @NonNull
  public final ViewPager jbAtyRrVp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in alphabetical order of field name. A subclass must follow this order, since
   * ImageView, LinearLayout, MagicIndicator, ViewPager and TextView arrive untagged.
   */
  protected JbAtyRuralRevitalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      LinearLayout jbAtyRrLl,
      MagicIndicator jbAtyRrMi,
      ViewPager jbAtyRrVp,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtyRrLl = jbAtyRrLl;
    this.jbAtyRrMi = jbAtyRrMi;
    this.jbAtyRrVp = jbAtyRrVp;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root supplies layout params even when attachToRoot is false. When it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static JbAtyRuralRevitalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyRuralRevitalizationBinding>inflateInternal(inflater, R.layout.jb_aty_rural_revitalization, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the generic result of the inherited bind. The view should come from
   * jb_aty_rural_revitalization.
   */
  public static JbAtyRuralRevitalizationBinding bind(@NonNull View view) {
    return (JbAtyRuralRevitalizationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_rural_revitalization);
  }
}
