/*
 * Binds a store product to the discount row: the image through GlideHandler, then the name,
 * discount price, original price string and discount text into four TextViews. Views are found by
 * id through sViewsWithIds and passed to the parent constructor as its public fields. setData
 * stores the product, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock and writes the views only when
 * the product is not null.
 */
package com.quaviren.jubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.BR;
import com.quaviren.jubao.R;

public class JbItemStoreDiscountBindingImpl extends JbItemStoreDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which mapBindings fills; the name
        // TextView, for example, ends up at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jb_item_store_discount_iv, 1);
        sViewsWithIds.put(R.id.jb_item_store_discount_tv_name, 2);
        sViewsWithIds.put(R.id.jb_item_store_discount_tv_price, 3);
        sViewsWithIds.put(R.id.jb_item_store_discount_tv_original_price, 4);
        sViewsWithIds.put(R.id.jb_item_store_discount_tv_time, 5);
        sViewsWithIds.put(R.id.jb_item_store_recommend_tv_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JbItemStoreDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JbItemStoreDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 become the parent's public view fields in the order its constructor lists
        // them, and each cast has to match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag, and clearing it frees the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs; if no product has been set yet, that pass
        // writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 alone already triggers every write.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the data id is accepted and other ids return false; a value of another type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.quaviren.jubao.bean.StoreBean.CommodityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.quaviren.jubao.bean.StoreBean.CommodityBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the new product before the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the product never make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a concurrent setData keeps its bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaviren.jubao.bean.StoreBean.CommodityBean data = mData;

        // After setData the flags are 0x1, and 0x1 & 0x3 = 1, so the writes run. A null product
        // skips them, and the views keep whatever an earlier product put there.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                com.quaviren.jubao.base.GlideHandler.setImage(this.jbItemStoreDiscountIv, data.getImage());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemStoreDiscountTvName, data.getName());
                // The price view shows the discount price, while the next view shows the original
                // price string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemStoreDiscountTvPrice, data.getDiscountPrice());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemStoreDiscountTvOriginalPrice, data.getOriginalPriceStr());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbItemStoreDiscountTvTime, data.getDiscountStr());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
