/*
 * Binds the audio message item layout to four views and to two bindable values, a message and a
 * user. Each static bind or inflate method ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the item_audio_message layout id, and casts the result to
 * this type. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so a subclass decides how a new message or user reaches the views. The
 * getters only return the protected fields that those setters fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.message.content.AudioMessage;
import cn.brimetec.chat.kit.widget.RoundImageView;
import cn.wildfirechat.model.UserInfo;

public abstract class AudioMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final TextView audioTimeView;

    @NonNull
    public final TextView nameView;

    /**
     * Holds the last value passed to setMessage and may be null; a subclass reads it when it
     * rebinds.
     */
    @Bindable
    protected AudioMessage message;

    @Bindable
    protected UserInfo user;

    /**
     * Wraps a view that is already inflated, so the view must be the root of item_audio_message
     * for the cast to hold.
     */
    public static AudioMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // component is the DataBindingComponent, typed as Object in this deprecated overload.
        return (AudioMessageBinding) ViewDataBinding.bind(component, view, com.iliao.R.layout.item_audio_message);
    }

    public abstract void setMessage(@Nullable AudioMessage audioMessage);

    public abstract void setUser(@Nullable UserInfo userInfo);

    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate, which passes a null parent and false for attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AudioMessageBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.item_audio_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AudioMessageBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.item_audio_message, null, false, component);
    }

    @Nullable
    public AudioMessage getMessage() {
        return this.message;
    }

    @Nullable
    public UserInfo getUser() {
        return this.user;
    }

    /**
     * _localFieldCount is how many observable fields the base class tracks. The four views come
     * from the subclass, already cast from its bindings array.
     */
    protected AudioMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView callIcon, RoundImageView avatarView, TextView audioTimeView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.avatarView = avatarView;
        this.audioTimeView = audioTimeView;
        this.nameView = nameView;
    }
}
