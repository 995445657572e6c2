package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for frag_varify_pattern that exposes no child views, only the root held by
 * ViewDataBinding.
 */
public abstract class VerifyPatternFragmentBinding extends ViewDataBinding {

    public static VerifyPatternFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPatternFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated frag_varify_pattern view. obj is the DataBindingComponent,
        // typed as Object in this deprecated overload.
        return (VerifyPatternFragmentBinding) ViewDataBinding.bind(obj, view, com.iliao.R.layout.frag_varify_pattern);
    }

    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VerifyPatternFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_varify_pattern, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static VerifyPatternFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent with attach false: the root is created without a parent and without parent
        // layout params.
        return (VerifyPatternFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_varify_pattern, null, false, obj);
    }

    protected VerifyPatternFragmentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
