/*
 * Exposes the views of the first step of the forget flow layout: a cancel Button, a confirm Button
 * and a TextView for the receiver code. It has no bindable variable, so it carries only these view
 * references. Static factories inflate that layout or attach to a view already inflated from it.
 * Each one ends in the binding library's bind or inflateInternal with the same layout id and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragForgetStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView receiverCodeText;

  /**
   * Receives views the subclass found by id and stores each in a final field.
   */
  protected FragForgetStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, TextView receiverCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.receiverCodeText = receiverCodeText;
  }

  public static FragForgetStep1Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragForgetStep1Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from the step-one layout.
    return (FragForgetStep1Binding)ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_forget_step_1);
  }

  @NonNull
  public static FragForgetStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragForgetStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragForgetStep1Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only supplies layout params.
    return (FragForgetStep1Binding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_forget_step_1, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragForgetStep1Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form: the inflated root is returned unattached.
    return (FragForgetStep1Binding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_forget_step_1, null, false, component);
  }
}
