/*
 * Gives a binding for the frag_varify_pattern layout that exposes no views and no variables. Each
 * static method ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout
 * id and casts the result to this type. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyPatternFragmentBinding extends ViewDataBinding {

    public static VerifyPatternFragmentBinding bind(@NonNull View view) {
        // The view must be the root of frag_varify_pattern for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPatternFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated frag_varify_pattern view. component is the DataBindingComponent,
        // typed as Object in this deprecated overload.
        return (VerifyPatternFragmentBinding) ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_varify_pattern);
    }

    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate, which passes a null parent and false for attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VerifyPatternFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_varify_pattern, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VerifyPatternFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_varify_pattern, null, false, component);
    }

    /**
     * Only passes its arguments to ViewDataBinding, since this type holds no view fields.
     */
    protected VerifyPatternFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
