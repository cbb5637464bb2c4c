/*
 * Gives typed, non-null fields for the six views with ids in layout jb_aty_add_invite_code, and
 * the concrete subclass fills them once through the constructor. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads that
 * take no component pass DataBindingUtil's default one.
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
 * Holds the views with ids in layout jb_aty_add_invite_code. It declares no bindable variables, so
 * view contents are set only through these fields.
 */
public abstract class JbAtyAddInviteCodeBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivReturn;

	@NonNull
	public final EditText jbAtyAddInviteCodeEtCode;

	@NonNull
	public final EditText jbAtyAddInviteCodeEtPwd;

	@NonNull
	public final ImageView jbAtyAddInviteCodeIvShowHide;

	@NonNull
	public final TextView jbAtyAddInviteCodeTvSend;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The view arguments must come in this order, because the subclass passes them from the slots
	 * its id table assigns; reordering only one side swaps the views.
	 */
	protected JbAtyAddInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivReturn, EditText jbAtyAddInviteCodeEtCode, EditText jbAtyAddInviteCodeEtPwd, ImageView jbAtyAddInviteCodeIvShowHide, TextView jbAtyAddInviteCodeTvSend, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivReturn = ivReturn;
		this.jbAtyAddInviteCodeEtCode = jbAtyAddInviteCodeEtCode;
		this.jbAtyAddInviteCodeEtPwd = jbAtyAddInviteCodeEtPwd;
		this.jbAtyAddInviteCodeIvShowHide = jbAtyAddInviteCodeIvShowHide;
		this.jbAtyAddInviteCodeTvSend = jbAtyAddInviteCodeTvSend;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static JbAtyAddInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyAddInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflates the layout with parent; when attachToParent is false, the root takes layout
		// params from parent but is not added to it.
		return ViewDataBinding.<JbAtyAddInviteCodeBinding>inflateInternal(inflater, R.layout.jb_aty_add_invite_code, parent, attachToParent, component);
	}
	@NonNull
	public static JbAtyAddInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static JbAtyAddInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent here, the root's layout_* attributes give no parent-derived params until
		// the root is added somewhere.
		return ViewDataBinding.<JbAtyAddInviteCodeBinding>inflateInternal(inflater, R.layout.jb_aty_add_invite_code, null, false, component);
	}
	public static JbAtyAddInviteCodeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static JbAtyAddInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps views already inflated from jb_aty_add_invite_code instead of inflating new ones.
		return (JbAtyAddInviteCodeBinding)bind(component, view, R.layout.jb_aty_add_invite_code);
	}
}
