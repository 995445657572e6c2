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

    @NonNull
    public final FrameLayout patternContainer;

    public static ActPatternLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPatternLockBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the DataBindingComponent, typed as Object in this deprecated overload.
        return (ActPatternLockBinding) ViewDataBinding.bind(obj, view, com.iliao.R.layout.act_pattern_lock);
    }

    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActPatternLockBinding) ViewDataBinding.inflateInternal(layoutInflater, com.iliao.R.layout.act_pattern_lock, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActPatternLockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActPatternLockBinding) ViewDataBinding.inflateInternal(layoutInflater, com.iliao.R.layout.act_pattern_lock, null, false, obj);
    }

    /**
     * ActPatternLockBindingImpl passes the layout root here, so patternContainer and the root are
     * the same view.
     */
    protected ActPatternLockBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.patternContainer = frameLayout;
    }
}
