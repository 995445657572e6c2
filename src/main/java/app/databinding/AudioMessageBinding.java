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

/**
 * Abstract binding for item_audio_message with two variables, message and user, and four exposed
 * views. In AudioMessageBindingImpl the setters mark dirty bits and request a rebind.
 */
public abstract class AudioMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final TextView audioTimeView;

    @NonNull
    public final TextView nameView;

    @Bindable
    protected AudioMessage message;

    @Bindable
    protected UserInfo user;

    public static AudioMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioMessageBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the DataBindingComponent, typed as Object in this deprecated overload.
        return (AudioMessageBinding) ViewDataBinding.bind(obj, view, com.iliao.R.layout.item_audio_message);
    }

    public abstract void setMessage(@Nullable AudioMessage audioMessage);

    public abstract void setUser(@Nullable UserInfo userInfo);

    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AudioMessageBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.item_audio_message, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (AudioMessageBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.item_audio_message, null, false, obj);
    }

    @Nullable
    public AudioMessage getMessage() {
        // Null until setMessage is given a value.
        return this.message;
    }

    @Nullable
    public UserInfo getUser() {
        // Null until setUser is given a value.
        return this.user;
    }

    /**
     * Order: call icon, avatar, time text, name. The subclass fills these from bindings 5, 1, 4
     * and 2.
     */
    protected AudioMessageBinding(Object obj, View view, int i, ImageView imageView, RoundImageView roundImageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.callIcon = imageView;
        this.avatarView = roundImageView;
        this.audioTimeView = textView;
        this.nameView = textView2;
    }
}
