/*
 * Declares the typed view holder for the jb_aty_more_video layout: three public views set once by
 * the constructor, plus static inflate and bind factories. Each factory without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The
 * twin calls inflateInternal or bind with R.layout.jb_aty_more_video and casts the result.
 */
package com.quaviren.jubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.R;

public abstract class JbAtyMoreVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final GridView jbAtyMoreGv;
    @NonNull
    public final TextView tvTitle;

    /**
     * The implementing binding calls this with views it has already located. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected JbAtyMoreVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivReturn, GridView jbAtyMoreGv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReturn = ivReturn;
        this.jbAtyMoreGv = jbAtyMoreGv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static JbAtyMoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JbAtyMoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. The cast holds only while
        // this layout id produces this binding type.
        return (JbAtyMoreVideoBinding)ViewDataBinding.<JbAtyMoreVideoBinding>inflateInternal(inflater, R.layout.jb_aty_more_video, root, attachToRoot, component);
    }

    @NonNull
    public static JbAtyMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JbAtyMoreVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent
        // container are not applied to the root.
        return (JbAtyMoreVideoBinding)ViewDataBinding.<JbAtyMoreVideoBinding>inflateInternal(inflater, R.layout.jb_aty_more_video, null, false, component);
    }

    public static JbAtyMoreVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JbAtyMoreVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the lookup which binding
        // class to build for that view.
        return (JbAtyMoreVideoBinding)bind(component, view, R.layout.jb_aty_more_video);
    }
}
