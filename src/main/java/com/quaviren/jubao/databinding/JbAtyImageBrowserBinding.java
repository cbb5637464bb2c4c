/*
 * Typed access to the three views of the image browser screen: a caller uses inflate to build the
 * layout or bind to wrap a view already inflated, then drives the pager and its two text views
 * through the public fields. Both factories pass the default binding component, and the object
 * they return is created by the data binding library, not by this constructor.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaviren.jubao.R;

/**
 * Views of R.layout.jb_aty_image_browser: the image pager, its counter and the save button.
 */
public abstract class JbAtyImageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView jbAtyImageBrowserTvNumber;

  @NonNull
  public final ViewPager2 jbAtyImageBrowserVp;

  @NonNull
  public final TextView jbAtyImageBrowserTvSave;

  protected JbAtyImageBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jbAtyImageBrowserTvNumber,
      ViewPager2 jbAtyImageBrowserVp,
      TextView jbAtyImageBrowserTvSave) {
    // The superclass receives the root and local field count first; the three views are stored
    // afterwards and, being final, are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.jbAtyImageBrowserTvNumber = jbAtyImageBrowserTvNumber;
    this.jbAtyImageBrowserVp = jbAtyImageBrowserVp;
    this.jbAtyImageBrowserTvSave = jbAtyImageBrowserTvSave;
  }

  @NonNull
  public static JbAtyImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyImageBrowserBinding>inflateInternal(inflater, R.layout.jb_aty_image_browser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JbAtyImageBrowserBinding bind(@NonNull View view) {
    return (JbAtyImageBrowserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_image_browser);
  }
}
