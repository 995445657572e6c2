/*
 * Holds the two views of the missed-records audio fragment layout, a SmartRefreshLayout and a
 * RecyclerView. It declares no bindable variable. Static factories inflate that layout or attach
 * to a view already inflated from it. Each one goes through the binding library with the same
 * layout id and casts the result to this type, using the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragAudioMissRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the two views the subclass located and assigns them once into final fields.
   */
  protected FragAudioMissRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public static FragAudioMissRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragAudioMissRecordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root came from the missed-records fragment layout.
    return (FragAudioMissRecordBinding)ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_audio_miss_record);
  }

  @NonNull
  public static FragAudioMissRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAudioMissRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached tree.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragAudioMissRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (FragAudioMissRecordBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_audio_miss_record, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragAudioMissRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form: detached, with no parent layout params.
    return (FragAudioMissRecordBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_audio_miss_record, null, false, component);
  }
}
