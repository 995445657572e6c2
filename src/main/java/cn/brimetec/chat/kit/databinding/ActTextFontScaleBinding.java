/*
 * Gives typed access to the act_text_font_scale layout, exposing seven child views as final
 * fields: a TextView named btnSure, two ImageViews, a SeekBar and three more TextViews. A subclass
 * finds those views in the inflated tree and passes them to the constructor, which stores them
 * unchanged. Every static factory resolves to inflateInternal with R2.layout.act_text_font_scale
 * or to bind on an existing root. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;

public abstract class ActTextFontScaleBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFontLevel;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Parameters follow the field order; subclasses must match each argument to its view by id,
   * because several parameters share a type.
   */
  protected ActTextFontScaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, ImageView iv1, ImageView iv2, SeekBar seekBar,
      TextView tvFontLevel, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.seekBar = seekBar;
    this.tvFontLevel = tvFontLevel;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  @Deprecated
  public static ActTextFontScaleBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, a non-null parent still supplies layout params for the root
    // without adding it.
    return ViewDataBinding.<ActTextFontScaleBinding>inflateInternal(inflater, R2.layout.act_text_font_scale, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActTextFontScaleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTextFontScaleBinding>inflateInternal(inflater, R2.layout.act_text_font_scale, null, false, component);
  }

  @NonNull
  public static ActTextFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTextFontScaleBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTextFontScaleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActTextFontScaleBinding)bind(component, view, R2.layout.act_text_font_scale);
  }

  /**
   * The view must be the root of an inflated act_text_font_scale layout, since the result is cast
   * to this type.
   */
  public static ActTextFontScaleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
