/*
 * Implements the open-anchor binding by collecting the layout's views into one array and handing
 * them to the superclass. On each binding pass it copies the bean's user name, ID card and phone
 * into three EditTexts, the product price into a TextView and the product image into an ImageView.
 * setData marks bit 0 dirty and invalidateAll marks bit 1; executeBindings clears the mask under a
 * lock and recomputes every value when either bit is set. A null bean or null nested object turns
 * the matching values into null instead of throwing.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbAtyOpenAnchorBindingImpl extends JbAtyOpenAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view's resource id to its slot in the bindings array, using slots 6 to
        // 25. Slots 0 to 5 are left for the views that binding expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_return, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_ll_main, 10);
        sViewsWithIds.put(R.id.ll5, 11);
        sViewsWithIds.put(R.id.tag_team_need_addr, 12);
        sViewsWithIds.put(R.id.btn_team_addr_province, 13);
        sViewsWithIds.put(R.id.btn_team_addr_city, 14);
        sViewsWithIds.put(R.id.btn_team_addr_area, 15);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_et_name, 16);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_et_number, 17);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_et_address, 18);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_tv_send, 19);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_iv_agreement, 20);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_tv_re_agreement, 21);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_tv_manage_agreement, 22);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_ll_status, 23);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_iv_status, 24);
        sViewsWithIds.put(R.id.jb_aty_open_anchor_tv_download, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;

    public JbAtyOpenAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots: 0 is the root ScrollView, 1 to 3 the user EditTexts, 4 the
        // product ImageView, 5 the price TextView, and 6 to 25 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private JbAtyOpenAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass's parameter order, not in slot order. For
        // example, slot 15, the area EditText, comes first because btnTeamAddrArea is the first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the six tagged views, 0 to 5. The id-only views carry no
        // binding tag to clear.
        this.jbAtyOpenAnchorIvCast.setTag(null);
        this.jbAtyOpenAnchorTvCast.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, so the first pass after construction writes all five
                // values even before setData is called, and they are null at that point.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is recognised; any other id returns false and leaves mData unchanged.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.OpenAnchorOrShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.OpenAnchorOrShopBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: if no pass is pending, the mask goes from 0 to 0x1. The next
            // executeBindings sees 0x1 & 0x3 != 0 and reapplies every field from the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so property changes inside the bean do not trigger
        // a pass on their own. Only setData or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a setData arriving mid-pass sets a new
            // bit and is applied in a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.OpenAnchorOrShopBean data = mData;
        java.lang.String dataUserName = null;
        java.lang.String dataProductImage = null;
        com.quaviren.jubao.bean.OpenAnchorOrShopBean.User dataUser = null;
        java.lang.String dataProductPriceStr = null;
        java.lang.String dataUserIdCard = null;
        java.lang.String dataUserPhone = null;
        com.quaviren.jubao.bean.OpenAnchorOrShopBean.Product dataProduct = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the level above is non-null. Example: with data
                // present but getUser() null, name, ID card and phone stay null while the product
                // values are still read.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.product
                    dataProduct = data.getProduct();
                }


                if (dataUser != null) {
                    // read data.user.name
                    dataUserName = dataUser.getName();
                    // read data.user.id_card
                    dataUserIdCard = dataUser.getId_card();
                    // read data.user.phone
                    dataUserPhone = dataUser.getPhone();
                }
                if (dataProduct != null) {
                    // read data.product.priceStr
                    dataProductPriceStr = dataProduct.getPriceStr();
                    // read data.product.image
                    dataProductImage = dataProduct.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are written only when bit 0 or 1 was set; a null value still reaches the
            // view, so the fields of a cleared bean are emptied rather than kept.
            com.quaviren.jubao.base.GlideHandler.setImage(this.jbAtyOpenAnchorIvCast, dataProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAtyOpenAnchorTvCast, dataProductPriceStr);
            // mboundView1 to mboundView3 are the name, ID card and phone EditTexts. They have no
            // public fields, so callers reach them only through the bound bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
