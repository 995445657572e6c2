/*
 * Gives typed access to the dialog_confirm layout, exposing five TextViews as final fields: tvMsg,
 * tvNegative, tvPositive, tvRemind and tvTitle. The subclass passes the views it finds in the
 * inflated tree to the constructor, which stores them as given. Every static factory ends in
 * inflateInternal with R2.layout.dialog_confirm or in bind on an existing root. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five parameters are TextViews, so swapping two arguments still compiles and silently
   * exchanges the fields; callers must match each argument to its id.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMsg, TextView tvNegative, TextView tvPositive,
      TextView tvRemind, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R2.layout.dialog_confirm, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R2.layout.dialog_confirm, null, false, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller must add binding.getRoot() to a window or parent
    // view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R2.layout.dialog_confirm);
  }

  /**
   * Only the root of an inflated dialog_confirm layout fits here, because the result is cast to
   * this type.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
