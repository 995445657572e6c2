/*
 * Holds the two views of the all-records audio fragment layout, a SmartRefreshLayout and a
 * RecyclerView. It also holds a bindable MissedCallViewModel field that the subclass's setter
 * writes and getAudioRecord returns. The static factories either inflate that layout or attach to
 * a view already inflated from it. Each routes through the binding library with the same layout id
 * and casts the result, and the overloads without a component argument use the library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.app.audio.MissedCallViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragAudioAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setAudioRecord, or setVariable with id 5, supplies a model.
   */
  @Bindable
  protected MissedCallViewModel audioRecord;

  protected FragAudioAllRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted and simply replaces the stored model.
   */
  public abstract void setAudioRecord(@Nullable MissedCallViewModel audioRecord);

  @Nullable
  public MissedCallViewModel getAudioRecord() {
    return audioRecord;
  }

  public static FragAudioAllRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragAudioAllRecordBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from the all-records fragment layout.
    return (FragAudioAllRecordBinding)ViewDataBinding.bind(component, view, com.iliao.R.layout.frag_audio_all_record);
  }

  @NonNull
  public static FragAudioAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAudioAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragAudioAllRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params, and a null root leaves them unresolved.
    return (FragAudioAllRecordBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_audio_all_record, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragAudioAllRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return (FragAudioAllRecordBinding)ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.frag_audio_all_record, null, false, component);
  }
}
