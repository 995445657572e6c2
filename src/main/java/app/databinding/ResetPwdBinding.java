/*
 * Exposes nine views of the ac_reset_pwd layout and one bindable UserInfoViewModel. The views are
 * three EditTexts for the old, new and confirm passwords, three ImageViews that match them, a
 * FrameLayout group, and two TextViews. The static bind and inflate methods end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the ac_reset_pwd id and cast the
 * result to this type. setModel is abstract, so a subclass decides what storing a model does.
 */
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

public abstract class ResetPwdBinding extends ViewDataBinding {

    /**
     * Filled only through the subclass setModel, or through setVariable, which calls it, and read
     * back by getModel. It may be null.
     */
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

    /**
     * The view must be the root of ac_reset_pwd.
     */
    public static ResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // component is the DataBindingComponent, typed as Object in this deprecated overload. The
        // layout id tells bind which generated binding to build.
        return (ResetPwdBinding) ViewDataBinding.bind(component, view, com.iliao.R.layout.ac_reset_pwd);
    }

    public abstract void setModel(@Nullable UserInfoViewModel userInfoViewModel);

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation goes through the two-argument inflate, which passes a null
        // parent and false for attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ResetPwdBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.ac_reset_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned without a parent.
        return (ResetPwdBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.ac_reset_pwd, null, false, component);
    }

    @Nullable
    public UserInfoViewModel getModel() {
        return this.model;
    }

    /**
     * The parameter order differs from the layout's id order. The subclass passes each view from
     * its own bindings slot, so the two orders must stay matched when views are added.
     */
    protected ResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sureText, EditText confirmPwdEdit, EditText newPwdEdit, EditText oldPwdEdit, FrameLayout oldPwdGroup, ImageView confirmPwdLight, ImageView newPwdLight, ImageView oldPwdLight, TextView forgetPwdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureText = sureText;
        this.confirmPwdEdit = confirmPwdEdit;
        this.newPwdEdit = newPwdEdit;
        this.oldPwdEdit = oldPwdEdit;
        this.oldPwdGroup = oldPwdGroup;
        this.confirmPwdLight = confirmPwdLight;
        this.newPwdLight = newPwdLight;
        this.oldPwdLight = oldPwdLight;
        this.forgetPwdText = forgetPwdText;
    }
}
