/*
 * Holds typed references to the three views of the pattern-verify dialog layout: a
 * PatternIndicatorView, a PatternLockerView and a message TextView. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in the
 * binding library's bind or inflateInternal call with the same layout id and casts the result to
 * this type, so the library picks the concrete subclass that fills the fields. The short overloads
 * pass the default component, and the deprecated ones take it explicitly.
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

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;

public abstract class DialogPatternVerifyBinding extends ViewDataBinding {
  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  /**
   * The subclass locates the views and passes them in. They are assigned once here and the fields
   * are final, so a binding can never point at views from another inflation.
   */
  protected DialogPatternVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatternIndicatorView patternIndicatorView, PatternLockerView patternLockerView,
      TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
  }

  public static DialogPatternVerifyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static DialogPatternVerifyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root was inflated from the pattern-verify layout,
    // because the library chooses the binding class by that layout id.
    return (DialogPatternVerifyBinding)ViewDataBinding.bind(component, view, com.iliao.R.layout.dialog_pattern_verify);
  }

  @NonNull
  public static DialogPatternVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPatternVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static DialogPatternVerifyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the inflated root.
    return (DialogPatternVerifyBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.dialog_pattern_verify, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static DialogPatternVerifyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and its layout
    // params are not resolved against any parent.
    return (DialogPatternVerifyBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.dialog_pattern_verify, null, false, component);
  }
}
