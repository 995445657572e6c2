/*
 * Data-binding class for layout act_pattern_lock. bind wraps an existing view, and inflate builds
 * one from the layout. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. The casts assume the binding returned for
 * this layout id is an ActPatternLockBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for act_pattern_lock exposing a single FrameLayout, patternContainer.
 */
public abstract class ActPatternLockBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never null.
     */
    @NonNull
    public final FrameLayout patternContainer;

    public static ActPatternLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the returned binding.
     */
    @Deprecated
    public static ActPatternLockBinding bind(@NonNull View view, @Nullable Object component) {
        // component is the DataBindingComponent, typed as Object in this deprecated overload.
        return (ActPatternLockBinding) ViewDataBinding.bind(component, view, com.iliao.R.layout.act_pattern_lock);
    }

    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActPatternLockBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.act_pattern_lock, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the view detached from any parent.
        return (ActPatternLockBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.act_pattern_lock, null, false, component);
    }

    /**
     * ActPatternLockBindingImpl passes the layout root here, so patternContainer and the root are
     * the same view.
     */
    protected ActPatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout patternContainer) {
        // The local field count is passed through unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.patternContainer = patternContainer;
    }
}
