/*
 * Exposes the views of the version dialog layout: two action texts, a title, a content text and a
 * divider view. It also holds a bindable VersionInfo whose title and text the layout shows. The
 * subclass implements setVersionInfo to store the value and refresh the bound texts, and
 * getVersionInfo returns the stored field. Static factories inflate the dialog layout or bind an
 * existing view from it, always through the binding library with the same layout id, and cast the
 * library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.app.entry.VersionInfo;

public abstract class DialogVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View lineView;

  @Bindable
  protected VersionInfo versionInfo;

  protected DialogVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, TextView textContent, TextView textTitle,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.lineView = lineView;
  }

  /**
   * Null is accepted. The subclass then empties the title and content texts on the next rebind.
   */
  public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);

  @Nullable
  public VersionInfo getVersionInfo() {
    return versionInfo;
  }

  public static DialogVersionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static DialogVersionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from the version dialog layout.
    return (DialogVersionBinding)ViewDataBinding.bind(component, view, com.iliao.R.layout.dialog_version);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static DialogVersionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return (DialogVersionBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.dialog_version, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static DialogVersionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent variant: the inflated root is returned unattached, with no parent layout
    // params applied.
    return (DialogVersionBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.dialog_version, null, false, component);
  }
}
