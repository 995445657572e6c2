/*
 * Maps the nine views of ac_reset_pwd that have ids into bindings slots 1 to 9 and the root into
 * slot 0, and accepts a model variable. setModel stores the model for getModel. executeBindings
 * writes nothing to any view and only clears the dirty flags. hasPendingBindings reports true from
 * construction or invalidateAll until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.user.UserInfoViewModel;

public class ResetPwdBindingImpl extends ResetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the index the constructor casts from. For example, et_confirm_pwd
        // goes to slot 7 and becomes confirmPwdEdit.
        sViewsWithIds.put(com.iliao.R.id.btn_sure, 1);
        sViewsWithIds.put(com.iliao.R.id.group_old_pwd, 2);
        sViewsWithIds.put(com.iliao.R.id.et_old_pwd, 3);
        sViewsWithIds.put(com.iliao.R.id.iv_light_old_pwd, 4);
        sViewsWithIds.put(com.iliao.R.id.et_new_pwd, 5);
        sViewsWithIds.put(com.iliao.R.id.iv_light_new_pwd, 6);
        sViewsWithIds.put(com.iliao.R.id.et_confirm_pwd, 7);
        sViewsWithIds.put(com.iliao.R.id.iv_light_confirm_pwd, 8);
        sViewsWithIds.put(com.iliao.R.id.tv_forget_pwd, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// The array has 10 slots: the root plus nine views with ids.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not the slot order: slot 1 is sureText, then
        // slots 7, 5 and 3 are the confirm, new and old EditTexts, slot 2 is the group, slots 8, 6
        // and 4 are the ImageViews, and slot 9 is forgetPwdText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks that a full pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the model; any other id returns false. A value that is not a UserInfoViewModel
        // throws ClassCastException.
        if (5 == variableId) {
            setModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserInfoViewModel Model) {
        this.model = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
