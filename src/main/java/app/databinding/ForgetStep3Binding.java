/*
 * Binds the third forgotten-password screen's layout and exposes its title and reminder text
 * views. Every inflate and bind overload funnels into frag_forget_step_3. The default-component
 * overloads forward to the versions that take an explicit component. No bindable variables are
 * declared, so callers fill the views themselves through the public fields.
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

public abstract class ForgetStep3Binding extends ViewDataBinding {
  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView titleText;

  /**
   * The two views arrive already looked up by the subclass; this constructor only stores them.
   */
  protected ForgetStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remindText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindText = remindText;
    this.titleText = titleText;
  }

  @NonNull
  public static ForgetStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_forget_step_3, null, false, component);
  }

  @NonNull
  public static ForgetStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to the given parent.
    return ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_forget_step_3, root, attachToRoot, component);
  }

  public static ForgetStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the step-three layout instead of inflating a new
    // one.
    return ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_forget_step_3);
  }
}
