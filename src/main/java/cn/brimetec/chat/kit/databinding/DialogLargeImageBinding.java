/*
 * Gives typed access to the dialog_large_image layout, exposing a single PhotoView from the
 * PhotoView library as photoView. The constructor stores the view that the subclass found. Each
 * static factory resolves to inflateInternal with R2.layout.dialog_large_image or to bind on an
 * existing root, and the non-deprecated ones pass DataBindingUtil.getDefaultComponent().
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

import com.github.chrisbanes.photoview.PhotoView;

public abstract class DialogLargeImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected DialogLargeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  @Deprecated
  public static DialogLargeImageBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false and a non-null parent, only
    // the parent's layout params are applied.
    return ViewDataBinding.<DialogLargeImageBinding>inflateInternal(inflater, R2.layout.dialog_large_image, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogLargeImageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLargeImageBinding>inflateInternal(inflater, R2.layout.dialog_large_image, null, false, component);
  }

  @NonNull
  public static DialogLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until the caller attaches it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLargeImageBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLargeImageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogLargeImageBinding)bind(component, view, R2.layout.dialog_large_image);
  }

  /**
   * The view must be the root of an inflated dialog_large_image layout, since the result is cast
   * to this type.
   */
  public static DialogLargeImageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
