/*
 * Exposes the fourteen views of the jb_aty_register layout that carry ids as final typed fields,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins hand R.layout.jb_aty_register to
 * ViewDataBinding, which resolves the concrete binding for that layout. The protected constructor
 * is the only place the fields are assigned, so a subclass must supply every view at construction
 * time.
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
 * Holds the views with ids in layout jb_aty_register. It declares no bindable variables, so view
 * contents are set only through these fields.
 */
public abstract class JbAtyRegisterBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivReturn;

	@NonNull
	public final ImageView jbAtyRegIvShowHide;

	@NonNull
	public final ImageView jbAtyRegIvShowHideQ;

	@NonNull
	public final EditText jbAtyRegisterEtCode;

	@NonNull
	public final EditText jbAtyRegisterEtConfirmPwd;

	@NonNull
	public final EditText jbAtyRegisterEtInviteCode;

	@NonNull
	public final EditText jbAtyRegisterEtPhone;

	@NonNull
	public final EditText jbAtyRegisterEtPwd;

	@NonNull
	public final ImageView jbAtyRegisterIvAgreement;

	@NonNull
	public final TextView jbAtyRegisterTvPrivacyAgreement;

	@NonNull
	public final TextView jbAtyRegisterTvRequestCode;

	@NonNull
	public final TextView jbAtyRegisterTvSend;

	@NonNull
	public final TextView jbAtyRegisterTvUserAgreement;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Views arrive positionally, in the same order as the fields, and _localFieldCount tells
	 * ViewDataBinding how many observable fields the subclass will track. A subclass that swaps
	 * two arguments of the same widget type compiles but wires the wrong view.
	 */
	protected JbAtyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivReturn, ImageView jbAtyRegIvShowHide, ImageView jbAtyRegIvShowHideQ, EditText jbAtyRegisterEtCode, EditText jbAtyRegisterEtConfirmPwd, EditText jbAtyRegisterEtInviteCode, EditText jbAtyRegisterEtPhone, EditText jbAtyRegisterEtPwd, ImageView jbAtyRegisterIvAgreement, TextView jbAtyRegisterTvPrivacyAgreement, TextView jbAtyRegisterTvRequestCode, TextView jbAtyRegisterTvSend, TextView jbAtyRegisterTvUserAgreement, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivReturn = ivReturn;
		this.jbAtyRegIvShowHide = jbAtyRegIvShowHide;
		this.jbAtyRegIvShowHideQ = jbAtyRegIvShowHideQ;
		this.jbAtyRegisterEtCode = jbAtyRegisterEtCode;
		this.jbAtyRegisterEtConfirmPwd = jbAtyRegisterEtConfirmPwd;
		this.jbAtyRegisterEtInviteCode = jbAtyRegisterEtInviteCode;
		this.jbAtyRegisterEtPhone = jbAtyRegisterEtPhone;
		this.jbAtyRegisterEtPwd = jbAtyRegisterEtPwd;
		this.jbAtyRegisterIvAgreement = jbAtyRegisterIvAgreement;
		this.jbAtyRegisterTvPrivacyAgreement = jbAtyRegisterTvPrivacyAgreement;
		this.jbAtyRegisterTvRequestCode = jbAtyRegisterTvRequestCode;
		this.jbAtyRegisterTvSend = jbAtyRegisterTvSend;
		this.jbAtyRegisterTvUserAgreement = jbAtyRegisterTvUserAgreement;
		this.tvTitle = tvTitle;
	}

	/**
	 * When attachToParent is true, the inflated root is added to parent. A non-null parent also
	 * supplies layout params for the root even when it is not attached.
	 */
	@NonNull
	public static JbAtyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// inflateInternal inflates R.layout.jb_aty_register and returns the binding created for
		// it, cast to this type.
		return ViewDataBinding.<JbAtyRegisterBinding>inflateInternal(inflater, R.layout.jb_aty_register, parent, attachToParent, component);
	}
	/**
	 * With no parent, the root is neither attached nor given layout params by a container. This
	 * suits a root that is passed to setContentView or added by hand.
	 */
	@NonNull
	public static JbAtyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same as the parent-less overload, but with a caller-chosen component in place of the
		// default one.
		return ViewDataBinding.<JbAtyRegisterBinding>inflateInternal(inflater, R.layout.jb_aty_register, null, false, component);
	}
	/**
	 * Use this when the view already exists. The view should be the root of a jb_aty_register
	 * inflation, because the lookup is keyed by that layout id.
	 */
	public static JbAtyRegisterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static JbAtyRegisterBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast is needed because the inherited bind returns a generic ViewDataBinding.
		return (JbAtyRegisterBinding)bind(component, view, R.layout.jb_aty_register);
	}
}
