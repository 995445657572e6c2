/*
 * Gives typed access to the dialog_progress layout, exposing one TextView, tvProgressRemind. The
 * constructor stores the view that the subclass found. Each static factory ends in inflateInternal
 * with R2.layout.dialog_progress or in bind on an existing root, and the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgressRemind;

  protected DialogProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgressRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgressRemind = tvProgressRemind;
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent may be null; the root then has nothing to attach to and gets no parent layout params.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R2.layout.dialog_progress, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R2.layout.dialog_progress, null, false, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place binding.getRoot() into a dialog or parent view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogProgressBinding)bind(component, view, R2.layout.dialog_progress);
  }

  /**
   * Only the root of an inflated dialog_progress layout works here, because bindWithComponent
   * casts the result to this type.
   */
  public static DialogProgressBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
