/*
 * Provides typed entry points for the ac_message layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ac_message, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, so only three methods name the layout
 * id.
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

/**
 * Base binding for R.layout.ac_message. It exposes no views or variables, only the inflate and
 * bind entry points.
 */
public abstract class MessageBinding extends ViewDataBinding {
  /**
   * The arguments go to ViewDataBinding unchanged, and this class keeps no fields of its own.
   */
  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument component overload, which passes a null parent and
    // attachToRoot false, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_message, null, false, component);
  }

  public static MessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds FrameLayoutBindingImpl for ac_message, so this cast needs that class to be
    // a MessageBinding.
    return (MessageBinding)ViewDataBinding.bind(component, view, R.layout.ac_message);
  }
}
