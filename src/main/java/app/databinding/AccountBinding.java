/*
 * Declares typed handles for the eight id-bearing views of the ac_account layout and the
 * click-handler variable. A concrete subclass resolves those views from the inflated tree, passes
 * them through the constructor and implements setHandler. The static inflate and bind methods all
 * route through ViewDataBinding with R.layout.ac_account, so the framework's mapper decides which
 * concrete class is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.app.main.AccountActivity;
import cn.brimetec.chat.kit.widget.SwitchButton;

import com.iliao.R;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final FrameLayout openPatternGroup;

  @NonNull
  public final FrameLayout openPrivacyPatternGroup;

  @NonNull
  public final LinearLayoutCompat rootGroup;

  @NonNull
  public final SwitchButton patternSwitch;

  @NonNull
  public final SwitchButton privacyPatternSwitch;

  @NonNull
  public final TextView patternText;

  @NonNull
  public final TextView privacyText;

  @Bindable
  protected AccountActivity.ClickProxy handler;

  /**
   * The views arrive already looked up by the subclass, so the parameter order must match the
   * subclass's casts from its bindings array.
   */
  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearButton, FrameLayout openPatternGroup, FrameLayout openPrivacyPatternGroup,
      LinearLayoutCompat rootGroup, SwitchButton patternSwitch, SwitchButton privacyPatternSwitch,
      TextView patternText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.openPatternGroup = openPatternGroup;
    this.openPrivacyPatternGroup = openPrivacyPatternGroup;
    this.rootGroup = rootGroup;
    this.patternSwitch = patternSwitch;
    this.privacyPatternSwitch = privacyPatternSwitch;
    this.patternText = patternText;
    this.privacyText = privacyText;
  }

  public abstract void setHandler(@Nullable AccountActivity.ClickProxy handler);

  @Nullable
  public AccountActivity.ClickProxy getHandler() {
    return handler;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; only the deprecated overloads let a caller
    // pass another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_account, null, false, component);
  }

  public static AccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building AccountBindingImpl for ac_account, which
    // DataBinderMapperImpl does when the root view's tag is "layout/ac_account_0".
    return (AccountBinding)ViewDataBinding.bind(component, view, R.layout.ac_account);
  }
}
