// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): inflate/bind through the app's mappers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// The generated mappers pick the binding by the root view's tag, so each hand-written layout's root
// must carry android:tag="layout/<layout_name>_0" (e.g. "layout/jb_aty_login_0"), or no binding
// (null) or "view must have a tag" results.
public class DataBindingUtil {
    // Mappers tried in order; a missing class is skipped. dldp's mapper pulls in jubao's as a dependency.
    private static final String[] MAPPERS = {"com.quaviren.dldp.DataBinderMapperImpl", "com.quaviren.jubao.DataBinderMapperImpl"};
    private static List<DataBinderMapper> sMappers;
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildren(component, content, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean added = parent != null && attachToParent;
        int start = added ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return added ? bindChildren(component, parent, start, layoutId) : bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper m : mappers()) {
            ViewDataBinding b = m.getDataBinder(component, root, layoutId);
            if (b != null) return (T) b;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindChildren(DataBindingComponent component, ViewGroup parent, int start, int layoutId) {
        int count = parent.getChildCount() - start;
        if (count == 1) return bind(component, parent.getChildAt(start), layoutId);
        View[] views = new View[Math.max(count, 0)];
        for (int i = 0; i < views.length; i++) views[i] = parent.getChildAt(start + i);
        for (DataBinderMapper m : mappers()) {
            ViewDataBinding b = m.getDataBinder(component, views, layoutId);
            if (b != null) return (T) b;
        }
        return null;
    }

    /**
     * Mappers are looked up by class name on first use, and any that cannot be loaded is skipped,
     * so with neither present every bind returns null. The library instead holds its generated
     * mapper directly.
     */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            for (String name : MAPPERS) {
                try {
                    Object m = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (m instanceof DataBinderMapper) addMapper((DataBinderMapper) m, list, seen);
                } catch (ReflectiveOperationException | LinkageError e) {
                    // not compiled into this build
                }
            }
            sMappers = list;
        }
        return sMappers;
    }

    private static void addMapper(DataBinderMapper m, List<DataBinderMapper> list, Set<Class<?>> seen) {
        if (!seen.add(m.getClass())) return;
        list.add(m);
        for (DataBinderMapper dep : m.collectDependencies()) addMapper(dep, list, seen);
    }
}
