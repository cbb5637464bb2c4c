/*
 * Binds the jb_aty_login layout by locating its views and passing them to JbAtyLoginBinding. It
 * carries no variables or expressions, so a rebind only clears the dirty flags. The constructor
 * maps nineteen slots, keeps the ConstraintLayout root, records the binding on the root and calls
 * invalidateAll. invalidateAll marks the binding dirty and requests the rebind that
 * executeBindings settles.
 */
package com.quaviren.jubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

public class JbAtyLoginBindingImpl extends JbAtyLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so the
        // eighteen ids use slots 1 to 18, which is why mapBindings is asked for 19 slots.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_return, 2);
        sViewsWithIds.put(R.id.jb_aty_login_et_phone, 3);
        sViewsWithIds.put(R.id.jb_aty_login_ll_code, 4);
        sViewsWithIds.put(R.id.jb_aty_login_et_code, 5);
        sViewsWithIds.put(R.id.jb_aty_login_tv_request_code, 6);
        sViewsWithIds.put(R.id.jb_aty_login_ll_pwd, 7);
        sViewsWithIds.put(R.id.jb_aty_login_et_pwd, 8);
        sViewsWithIds.put(R.id.jb_aty_login_iv_show_hide, 9);
        sViewsWithIds.put(R.id.jb_aty_login_iv_agreement, 10);
        sViewsWithIds.put(R.id.jb_aty_login_tv_user_agreement, 11);
        sViewsWithIds.put(R.id.jb_aty_login_tv_privacy_agreement, 12);
        sViewsWithIds.put(R.id.jb_aty_login_iv_select_rem, 13);
        sViewsWithIds.put(R.id.jb_aty_login_tv_rem, 14);
        sViewsWithIds.put(R.id.jb_aty_login_tv_send, 15);
        sViewsWithIds.put(R.id.jb_aty_login_tv_forget, 16);
        sViewsWithIds.put(R.id.jb_aty_login_tv_login_type, 17);
        sViewsWithIds.put(R.id.jb_aty_login_tv_register, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JbAtyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private JbAtyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's field order, not slot order. For example,
        // jb_aty_login_et_code is in slot 5 and goes second, to jbAtyLoginEtCode, while slot 3,
        // the phone field, goes third. Changing a slot in sViewsWithIds therefore means changing
        // the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout after mapping. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Setting it makes hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored, because the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
