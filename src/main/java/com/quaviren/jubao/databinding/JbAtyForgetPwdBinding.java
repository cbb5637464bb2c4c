/*
 * Defines the typed handle for the jb_aty_forget_pwd layout. It exposes ten views as public final
 * fields and provides static factories that inflate the layout or attach to a view already
 * inflated from it. It declares no bindable values, so callers read and write the views directly,
 * for example the text of the EditText fields.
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

public abstract class JbAtyForgetPwdBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivReturn;

	@NonNull
	public final EditText jbAtyForgetEtCode;

	@NonNull
	public final EditText jbAtyForgetEtConfirmPwd;

	@NonNull
	public final EditText jbAtyForgetEtPhone;

	@NonNull
	public final EditText jbAtyForgetEtPwd;

	@NonNull
	public final ImageView jbAtyForgetIvShowHide;

	@NonNull
	public final ImageView jbAtyForgetIvShowHideQ;

	@NonNull
	public final TextView jbAtyForgetTvRequestCode;

	@NonNull
	public final TextView jbAtyForgetTvSend;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Stores views the subclass has already located. The argument order must match its casts,
	 * because seven parameters are ImageView or EditText and a swapped pair would compile yet
	 * point at the wrong view.
	 */
	protected JbAtyForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivReturn, EditText jbAtyForgetEtCode,
			EditText jbAtyForgetEtConfirmPwd, EditText jbAtyForgetEtPhone,
			EditText jbAtyForgetEtPwd, ImageView jbAtyForgetIvShowHide,
			ImageView jbAtyForgetIvShowHideQ, TextView jbAtyForgetTvRequestCode,
			TextView jbAtyForgetTvSend, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivReturn = ivReturn;
		this.jbAtyForgetEtCode = jbAtyForgetEtCode;
		this.jbAtyForgetEtConfirmPwd = jbAtyForgetEtConfirmPwd;
		this.jbAtyForgetEtPhone = jbAtyForgetEtPhone;
		this.jbAtyForgetEtPwd = jbAtyForgetEtPwd;
		this.jbAtyForgetIvShowHide = jbAtyForgetIvShowHide;
		this.jbAtyForgetIvShowHideQ = jbAtyForgetIvShowHideQ;
		this.jbAtyForgetTvRequestCode = jbAtyForgetTvRequestCode;
		this.jbAtyForgetTvSend = jbAtyForgetTvSend;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static JbAtyForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ViewDataBinding.<JbAtyForgetPwdBinding>inflateInternal(inflater, R.layout.jb_aty_forget_pwd, parent, attachToParent, component);
	}
	@NonNull
	public static JbAtyForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<JbAtyForgetPwdBinding>inflateInternal(inflater, R.layout.jb_aty_forget_pwd, null, false, component);
	}
	/**
	 * Wraps a view already inflated from jb_aty_forget_pwd instead of inflating a new tree.
	 */
	public static JbAtyForgetPwdBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static JbAtyForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
		return (JbAtyForgetPwdBinding)bind(component, view, R.layout.jb_aty_forget_pwd);
	}
}
