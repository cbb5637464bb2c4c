/*
 * Holds typed references to the six id-bearing views of the real auth layout and defines no
 * bindable variables. The screen reads the two EditText fields and wires the camera image and send
 * view itself. inflate builds a new view tree, and bind wraps one that was already inflated from
 * the same layout.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

/**
 * Typed handle for jb_aty_real_auth: the ID photo, the name and ID number fields and the send button.
 */
public abstract class JbAtyRealAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final EditText jbAtyRealAuthEtName;

  @NonNull
  public final EditText jbAtyRealAuthEtNumber;

  @NonNull
  public final ImageView jbAtyRealAuthIvCamera;

  @NonNull
  public final TextView jbAtyRealAuthTvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters must follow the bindings indices that the implementing constructor reads, and
   * both EditText parameters could be swapped without a compile error.
   */
  protected JbAtyRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      EditText jbAtyRealAuthEtName,
      EditText jbAtyRealAuthEtNumber,
      ImageView jbAtyRealAuthIvCamera,
      TextView jbAtyRealAuthTvSend,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.jbAtyRealAuthEtName = jbAtyRealAuthEtName;
    this.jbAtyRealAuthEtNumber = jbAtyRealAuthEtNumber;
    this.jbAtyRealAuthIvCamera = jbAtyRealAuthIvCamera;
    this.jbAtyRealAuthTvSend = jbAtyRealAuthTvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates jb_aty_real_auth with the default binding component. When attachToRoot is true, the
   * new layout is also added to root.
   */
  @NonNull
  public static JbAtyRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<JbAtyRealAuthBinding>inflateInternal(inflater, R.layout.jb_aty_real_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from jb_aty_real_auth.
   */
  public static JbAtyRealAuthBinding bind(@NonNull View view) {
    return (JbAtyRealAuthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jb_aty_real_auth);
  }
}
