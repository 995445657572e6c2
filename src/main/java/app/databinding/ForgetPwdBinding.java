/*
 * Exposes the close button and the title bar of the act_forget_pwd layout; this binding has no
 * bindable variables. bind wraps a view that already exists, and inflate creates one. Both paths
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the act_forget_pwd id and
 * cast the result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.widget.NavigationView;

public abstract class ForgetPwdBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;

    @NonNull
    public final NavigationView titleBar;

    /**
     * The view must be the root of act_forget_pwd, or the cast of the result fails.
     */
    public static ForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // component is the DataBindingComponent, typed as Object in this deprecated overload.
        return (ForgetPwdBinding) ViewDataBinding.bind(component, view, com.iliao.R.layout.act_forget_pwd);
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate with a null parent and false for attach, so the
        // root is left without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.act_forget_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, com.iliao.R.layout.act_forget_pwd, null, false, component);
    }

    /**
     * Both view fields are final and are set only here, from the views the subclass maps.
     */
    protected ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, NavigationView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleBar = titleBar;
    }
}
