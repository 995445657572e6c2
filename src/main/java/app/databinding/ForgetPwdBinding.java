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

/**
 * Abstract binding for act_forget_pwd exposing the close button and the title bar.
 * ForgetPwdBindingImpl passes both by position.
 */
public abstract class ForgetPwdBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;

    @NonNull
    public final NavigationView titleBar;

    public static ForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetPwdBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the DataBindingComponent, typed as Object in this deprecated overload.
        return (ForgetPwdBinding) ViewDataBinding.bind(obj, view, com.iliao.R.layout.act_forget_pwd);
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ForgetPwdBinding) ViewDataBinding.inflateInternal(layoutInflater, com.iliao.R.layout.act_forget_pwd, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false: the root is inflated unattached, with no parent layout
        // params.
        return (ForgetPwdBinding) ViewDataBinding.inflateInternal(layoutInflater, com.iliao.R.layout.act_forget_pwd, null, false, obj);
    }

    /**
     * The button comes first and navigationView second. The subclass passes bindings[2]
     * (btn_close) and then bindings[1] (nv_title).
     */
    protected ForgetPwdBinding(Object obj, View view, int i, Button button, NavigationView navigationView) {
        super(obj, view, i);
        this.closeButton = button;
        this.titleBar = navigationView;
    }
}
