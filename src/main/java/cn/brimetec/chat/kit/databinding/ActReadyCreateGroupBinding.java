/*
 * Gives typed access to the act_ready_create_group layout, exposing a Button, an EditText and a
 * RoundImageView as final fields. The subclass constructor finds the three views in the inflated
 * tree, and this constructor only stores them. Every static factory ends in either
 * inflateInternal, which inflates R2.layout.act_ready_create_group, or bind, which wraps an
 * existing root. The non-deprecated factories pass DataBindingUtil.getDefaultComponent().
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.widget.RoundImageView;

public abstract class ActReadyCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final RoundImageView rivGroupPortrait;

  /**
   * Views arrive in field order (btnSure, etGroupName, rivGroupPortrait) and are stored as given,
   * with no null check.
   */
  protected ActReadyCreateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditText etGroupName,
      RoundImageView rivGroupPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etGroupName = etGroupName;
    this.rivGroupPortrait = rivGroupPortrait;
  }

  @NonNull
  @Deprecated
  public static ActReadyCreateGroupBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActReadyCreateGroupBinding>inflateInternal(inflater, R2.layout.act_ready_create_group, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActReadyCreateGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActReadyCreateGroupBinding>inflateInternal(inflater, R2.layout.act_ready_create_group, null, false, component);
  }

  @NonNull
  public static ActReadyCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no parent layout params until
    // the caller adds it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActReadyCreateGroupBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReadyCreateGroupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActReadyCreateGroupBinding)bind(component, view, R2.layout.act_ready_create_group);
  }

  /**
   * Expects the root view of an inflated act_ready_create_group layout, because bindWithComponent
   * casts the result to this type.
   */
  public static ActReadyCreateGroupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
