/*
 * Holds the three views of the frag_pattern_lock layout (the pattern indicator, the locker view
 * and a message text) and provides the inflate and bind entry points that produce them. The fields
 * are final and are set once by the subclass constructor from the views it maps, so callers read
 * them directly after inflate or bind. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.frag_pattern_lock.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;

import com.iliao.R;

/**
 * Base binding for R.layout.frag_pattern_lock. It holds three views and no variables.
 */
public abstract class PatternLockBinding extends ViewDataBinding {
  @NonNull
  public final PatternIndicatorView indicator;

  @NonNull
  public final PatternLockerView lockerView;

  @NonNull
  public final TextView messageText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and PatternLockBindingImpl passes 0
   * because this layout has no observed fields.
   */
  protected PatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatternIndicatorView indicator, PatternLockerView lockerView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.lockerView = lockerView;
    this.messageText = messageText;
  }

  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This inflates frag_pattern_lock only. act_pattern_lock is mapped to ActPatternLockBindingImpl,
    // not to this class's implementation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_pattern_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_pattern_lock, null, false, component);
  }

  public static PatternLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatternLockBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for views inflated from frag_pattern_lock, for which the mapper builds
    // PatternLockBindingImpl.
    return (PatternLockBinding)ViewDataBinding.bind(component, view, R.layout.frag_pattern_lock);
  }
}
