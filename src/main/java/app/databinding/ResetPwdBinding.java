package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.user.UserInfoViewModel;

/**
 * Abstract binding for ac_reset_pwd with nine id-carrying views and a bindable UserInfoViewModel.
 * ResetPwdBindingImpl fills the fields by constructor position, so the parameter order must stay
 * aligned with it.
 */
public abstract class ResetPwdBinding extends ViewDataBinding {

    @Bindable
    protected UserInfoViewModel model;

    @NonNull
    public final TextView sureText;

    @NonNull
    public final EditText confirmPwdEdit;

    @NonNull
    public final EditText newPwdEdit;

    @NonNull
    public final EditText oldPwdEdit;

    @NonNull
    public final FrameLayout oldPwdGroup;

    @NonNull
    public final ImageView confirmPwdLight;

    @NonNull
    public final ImageView newPwdLight;

    @NonNull
    public final ImageView oldPwdLight;

    @NonNull
    public final TextView forgetPwdText;

    public static ResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPwdBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the DataBindingComponent, typed as Object in this deprecated overload. The layout
        // id tells bind which generated binding to build.
        return (ResetPwdBinding) ViewDataBinding.bind(obj, view, com.iliao.R.layout.ac_reset_pwd);
    }

    public abstract void setModel(@Nullable UserInfoViewModel userInfoViewModel);

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, inflation goes through inflate2, which passes a null parent and false
        // for attach.
        return inflate2(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ResetPwdBinding) ViewDataBinding.inflateInternal(layoutInflater, com.iliao.R.layout.ac_reset_pwd, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ResetPwdBinding inflate2(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false: the root is created unattached and gets no layout
        // params from a parent.
        return (ResetPwdBinding) ViewDataBinding.inflateInternal(layoutInflater, com.iliao.R.layout.ac_reset_pwd, null, false, obj);
    }

    @Nullable
    public UserInfoViewModel getModel() {
        return this.model;
    }

    /**
     * Order: sure text, then the confirm, new and old edits, the old-password group, then the
     * confirm, new and old lights, then the forget text. Swapping two parameters of the same type
     * still compiles but wires the wrong view.
     */
    protected ResetPwdBinding(Object obj, View view, int i, TextView textView, EditText editText, EditText editText2, EditText editText3, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2) {
        super(obj, view, i);
        this.sureText = textView;
        this.confirmPwdEdit = editText;
        this.newPwdEdit = editText2;
        this.oldPwdEdit = editText3;
        this.oldPwdGroup = frameLayout;
        this.confirmPwdLight = imageView;
        this.newPwdLight = imageView2;
        this.oldPwdLight = imageView3;
        this.forgetPwdText = textView2;
    }
}
