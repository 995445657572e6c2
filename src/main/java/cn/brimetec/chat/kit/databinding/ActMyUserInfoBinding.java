/*
 * Gives typed access to the act_my_user_info layout, which exposes no child views, only the root
 * held by the ViewDataBinding base. Each static factory ends in one of two library calls:
 * inflateInternal, which inflates R2.layout.act_my_user_info and builds the binding, or bind,
 * which wraps a root that is already inflated. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;

public abstract class ActMyUserInfoBinding extends ViewDataBinding {
  protected ActMyUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  @Deprecated
  public static ActMyUserInfoBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, a non-null parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ActMyUserInfoBinding>inflateInternal(inflater, R2.layout.act_my_user_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActMyUserInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyUserInfoBinding>inflateInternal(inflater, R2.layout.act_my_user_info, null, false, component);
  }

  @NonNull
  public static ActMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a view hierarchy
    // itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyUserInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyUserInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActMyUserInfoBinding)bind(component, view, R2.layout.act_my_user_info);
  }

  /**
   * The view must be the root of an inflated act_my_user_info layout, since bindWithComponent
   * casts the result to this type.
   */
  public static ActMyUserInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
