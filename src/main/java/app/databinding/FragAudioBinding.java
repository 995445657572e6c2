/*
 * Gives typed access to four views of the audio fragment layout: a background View, a FrameLayout
 * and two TextViews. There is no bindable variable, so the type carries only view references and
 * the usual static factories. Every factory resolves to the binding library's bind or
 * inflateInternal with the audio fragment layout id and casts the result to this type. The short
 * overloads use the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragAudioBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout audioGroup;

  @NonNull
  public final TextView allAudioText;

  @NonNull
  public final TextView missAudioText;

  /**
   * Receives views the subclass already located, and assigns each once into a final field.
   */
  protected FragAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, FrameLayout audioGroup, TextView allAudioText,
      TextView missAudioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.audioGroup = audioGroup;
    this.allAudioText = allAudioText;
    this.missAudioText = missAudioText;
  }

  public static FragAudioBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragAudioBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from the audio fragment layout.
    return (FragAudioBinding)ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_audio);
  }

  @NonNull
  public static FragAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false is also accepted, and the detached root is then
    // returned.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragAudioBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. Otherwise root only lends layout params.
    return (FragAudioBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_audio, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragAudioBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return (FragAudioBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_audio, null, false, component);
  }
}
