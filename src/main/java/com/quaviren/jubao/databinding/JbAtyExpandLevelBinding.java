/*
 * Declares the abstract binding for jb_aty_expand_level. It exposes one text view for the top line
 * and a bindable ExpandLevelBean, which JbAtyExpandLevelBindingImpl turns into the level,
 * next-level and tier texts. The inflate and bind overloads that take no component pass the
 * default binding component to the deprecated overloads, which do the work with the
 * jb_aty_expand_level layout id.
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
 * Views and the data variable of jb_aty_expand_level: the user's promotion level and the tiers that can be opened.
 */
public abstract class JbAtyExpandLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView jbAtyExpandLevelTvTop;

  /**
   * Only setData writes this field. A null value clears every bound text on the next rebind.
   */
  @Bindable
  protected com.quaviren.jubao.bean.ExpandLevelBean mData;

  /**
   * The other text views stay private to the subclass, so only the top line can be reached from
   * outside.
   */
  protected JbAtyExpandLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView jbAtyExpandLevelTvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyExpandLevelTvTop = jbAtyExpandLevelTvTop;
  }

  /**
   * The subclass stores the bean and schedules a rebind; the texts change only when that rebind
   * runs.
   */
  public abstract void setData(@Nullable com.quaviren.jubao.bean.ExpandLevelBean data);

  @Nullable
  public com.quaviren.jubao.bean.ExpandLevelBean getData() {
    return mData;
  }

  @NonNull
  public static JbAtyExpandLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyExpandLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<JbAtyExpandLevelBinding>inflateInternal(inflater, R.layout.jb_aty_expand_level, root, attachToRoot, component);
  }

  @NonNull
  public static JbAtyExpandLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbAtyExpandLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<JbAtyExpandLevelBinding>inflateInternal(inflater, R.layout.jb_aty_expand_level, null, false, component);
  }

  public static JbAtyExpandLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbAtyExpandLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be the root of an inflated
    // jb_aty_expand_level layout.
    return (JbAtyExpandLevelBinding)bind(component, view, R.layout.jb_aty_expand_level);
  }
}
