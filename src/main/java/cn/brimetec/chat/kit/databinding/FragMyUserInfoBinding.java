/*
 * Declares the binding API of frag_my_user_info: four view fields, two @Bindable variables and the
 * setters that FragMyUserInfoBindingImpl implements. The inflate and bind methods go through
 * DataBindingUtil's default component, and bind casts its result to this type.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.user.MyUserInfoFragment;
import cn.wildfirechat.model.UserInfo;

/**
 * Abstract binding for frag_my_user_info: the rows of my info, filled from userInfo, whose clicks
 * go to the fragment.
 */
public abstract class FragMyUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so that the implementation's setters can store it, while getUserInfo only reads it.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected MyUserInfoFragment mFragment;

  /**
   * The local field count is passed through to ViewDataBinding; the implementation passes 0.
   */
  protected FragMyUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait, LinearLayout rootLayout, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.rootLayout = rootLayout;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setFragment(@Nullable MyUserInfoFragment fragment);

  @Nullable
  public MyUserInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding for this layout is built by ViewDataBinding.inflateInternal, with the default
    // component.
    return ViewDataBinding.<FragMyUserInfoBinding>inflateInternal(inflater, R.layout.frag_my_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached; the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragMyUserInfoBinding bind(@NonNull View view) {
    // The view is expected to be the root of a frag_my_user_info layout.
    return (FragMyUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_my_user_info);
  }
}
