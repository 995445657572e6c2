/*
 * Binds the act_my_user_info layout, holding only its root LinearLayout and no variables or
 * observed fields to push into views. Construction maps the view tree, tags the root with this
 * binding and marks it dirty. When the scheduled rebind runs, executeBindings only clears
 * dirtyFlags, and hasPendingBindings then reports false.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActMyUserInfoBindingImpl extends ActMyUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings;
     * invalidateAll later sets it to 1.
     */
    private long dirtyFlags = -1L;
    public ActMyUserInfoBindingImpl(@Nullable DataBindingComponent controller, @NonNull View root) {
        // Size 1 leaves room only for slot 0, the root, because sViewsWithIds is null and no child
        // id is mapped.
        this(controller, root, mapBindings(controller, root, 1, sIncludes, sViewsWithIds));
    }
    private ActMyUserInfoBindingImpl(DataBindingComponent controller, View root, Object[] bindings) {
        super(controller, root, 0);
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
