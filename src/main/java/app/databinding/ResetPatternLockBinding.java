/*
 * Abstract binding for frag_reset_pattern_lock that exposes no view fields and no variables, only
 * inflate and bind entry points. Each entry point passes R.layout.frag_reset_pattern_lock to
 * ViewDataBinding, and the framework's mapper chooses the concrete class created for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iliao.R;

public abstract class ResetPatternLockBinding extends ViewDataBinding {
  protected ResetPatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Passes the observed-field count straight to ViewDataBinding; this class keeps no state of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResetPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; only the deprecated overloads accept a different
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_reset_pattern_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root comes back detached and without layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_reset_pattern_lock, null, false, component);
  }

  public static ResetPatternLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPatternLockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding the mapper creates for frag_reset_pattern_lock,
    // which is cast to this type here.
    return (ResetPatternLockBinding)ViewDataBinding.bind(component, view, R.layout.frag_reset_pattern_lock);
  }
}
