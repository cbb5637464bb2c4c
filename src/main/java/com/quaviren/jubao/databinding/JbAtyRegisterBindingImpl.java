/*
 * Concrete binding for jb_aty_register. It walks the inflated tree once through mapBindings, which
 * puts each view listed in the id table into a numbered array slot, then casts those slots into
 * the parent constructor's parameter order. Slot 0 is the root LinearLayout, and slots 1 to 14
 * come from the id table. The dirty-flag methods follow the ViewDataBinding contract, but because
 * nothing is bound, a pass only clears the flag.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaviren.jubao.R;

/**
 * No binding expressions exist, so the dirty flag only records that a pass is pending.
 */
public class JbAtyRegisterBindingImpl extends JbAtyRegisterBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Each put maps a view id to its array slot, and numbering starts at 1 because slot 0 is
		// the root. For example, tv_title lands in slot 1 and is passed last to the parent, as
		// tvTitle.
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.iv_return, 2);
		sViewsWithIds.put(R.id.jb_aty_register_et_phone, 3);
		sViewsWithIds.put(R.id.jb_aty_register_et_code, 4);
		sViewsWithIds.put(R.id.jb_aty_register_tv_request_code, 5);
		sViewsWithIds.put(R.id.jb_aty_register_et_pwd, 6);
		sViewsWithIds.put(R.id.jb_aty_reg_iv_show_hide, 7);
		sViewsWithIds.put(R.id.jb_aty_register_et_confirm_pwd, 8);
		sViewsWithIds.put(R.id.jb_aty_reg_iv_show_hide_q, 9);
		sViewsWithIds.put(R.id.jb_aty_register_et_invite_code, 10);
		sViewsWithIds.put(R.id.jb_aty_register_iv_agreement, 11);
		sViewsWithIds.put(R.id.jb_aty_register_tv_user_agreement, 12);
		sViewsWithIds.put(R.id.jb_aty_register_tv_privacy_agreement, 13);
		sViewsWithIds.put(R.id.jb_aty_register_tv_send, 14);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public JbAtyRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the array size: the root plus fourteen id slots. Adding an id to the table without
		// raising this number leaves the new slot out of range.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private JbAtyRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts are positional. bindings[2] is iv_return and becomes ivReturn, the first view
		// parameter. If this list and the id table disagree, a view of another type here throws
		// ClassCastException at construction.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.EditText) bindings[4]
			, (android.widget.EditText) bindings[8]
			, (android.widget.EditText) bindings[10]
			, (android.widget.EditText) bindings[3]
			, (android.widget.EditText) bindings[6]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[1]
			);
		// The root has no id entry, so it is reached through slot 0.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on the root, so a later bind
		// on the same view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only flag 0 exists. Setting it makes hasPendingBindings true until
				// executeBindings runs.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id without storing anything; the layout declares no variables to
		// store.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed up is 0, so nothing is observed and no change can trigger a
		// rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No view needs updating, so a pass only resets the flags and hasPendingBindings turns
			// false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
