/*
 * Binds the second forgotten-password screen's layout to Java. It exposes five view references and
 * one bindable user object to callers. Callers obtain an instance either by inflating that layout
 * through one of the inflate overloads or by attaching to an already inflated view with bind. The
 * layout id is fixed to frag_forget_step_2 in every entry point, so each path yields a binding for
 * the same view tree. Pushing the user object into the views is left to the concrete subclass
 * through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wildfirechat.model.UserInfo;

public abstract class ForgetStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView cannotReceiveText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView remindTitle;

  /**
   * Kept protected so the subclass's setter can store it and its binding pass can read it without
   * going through the getter.
   */
  @Bindable
  protected UserInfo userInfo;

  /**
   * The local field count is passed straight to the library; the concrete subclass passes 0
   * because it tracks no observable fields.
   */
  protected ForgetStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, EditText codeInput, TextView cannotReceiveText, TextView getCodeText,
      TextView remindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.codeInput = codeInput;
    this.cannotReceiveText = cannotReceiveText;
    this.getCodeText = getCodeText;
    this.remindTitle = remindTitle;
  }

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than immediately.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @NonNull
  public static ForgetStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_forget_step_2, null, false, component);
  }

  @NonNull
  public static ForgetStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated tree to that parent.
    return ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_forget_step_2, root, attachToRoot, component);
  }

  public static ForgetStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that was inflated
    // elsewhere.
    return ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_forget_step_2);
  }
}
