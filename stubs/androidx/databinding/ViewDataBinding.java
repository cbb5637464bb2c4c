// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): base of the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    // View.setTag(int, Object) accepts any key whose top byte is >= 2; 0x7e is no package of this app.
    private static final int BINDING_TAG_KEY = 0x7e0db001;

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private boolean mExecuting;
    private boolean mRerun;
    private boolean mRebindPosted;

    /**
     * localFieldCount is ignored and no field observers are kept, so nothing here calls
     * onFieldChange. The library allocates one observer slot per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    // Runs pending bindings now; a re-entrant request during a pass makes the pass repeat.
    public void executePendingBindings() {
        if (mExecuting) {
            mRerun = true;
            return;
        }
        mExecuting = true;
        try {
            do {
                mRerun = false;
                if (hasPendingBindings()) executeBindings();
            } while (mRerun);
        } finally {
            mExecuting = false;
        }
    }

    // Binds at once on the main thread; from other threads the pass is posted to the main looper.
    protected void requestRebind() {
        // The library defers a pass requested on the main thread to a later frame. Here the views
        // are updated before requestRebind returns.
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) return;
            mRebindPosted = true;
        }
        new Handler(main).post(() -> {
            synchronized (this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        });
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object b = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, asComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(asComponent(bindingComponent), root, layoutId);
    }

    private static DataBindingComponent asComponent(Object o) {
        return o instanceof DataBindingComponent ? (DataBindingComponent) o : null;
    }

    // Slot of a view: root tag "binding_N" -> N, else root -> 0; other views: tag "binding_N" -> N,
    // else the slot viewsWithIds gives for its id. Included layouts are not expanded.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                index = Integer.parseInt(((String) tag).substring(8));
            } catch (NumberFormatException ignored) {
            }
        }
        if (index < 0) {
            if (isRoot) index = 0;
            else if (viewsWithIds != null && view.getId() != View.NO_ID) index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    public static class IncludedLayouts {
    }
}
