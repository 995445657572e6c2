/*
 * Binds the dialog_confirm layout. It resolves its five TextViews once, at construction, passes
 * them to the base class and keeps the LinearLayout root. With no variables or observed fields,
 * the first executeBindings clears the dirty flag set at construction, and nothing is ever written
 * to the views.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the order in which the ids are added here, with slot 0 kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.tv_title, 1);
        sViewsWithIds.put(R2.id.tv_msg, 2);
        sViewsWithIds.put(R2.id.tv_remind, 3);
        sViewsWithIds.put(R2.id.tv_negative, 4);
        sViewsWithIds.put(R2.id.tv_positive, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public DialogConfirmBindingImpl(@Nullable DataBindingComponent controller, @NonNull View root) {
        // Size 6 covers the root plus the five mapped ids.
        this(controller, root, mapBindings(controller, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(DataBindingComponent controller, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: tvMsg takes bindings[2] and
        // tvTitle takes bindings[1]. All five are TextViews, so only these exact indices keep each
        // field on its own view.
        super(controller, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
