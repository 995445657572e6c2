/*
 * Binds the dialog_progress layout. It finds the tv_progress_remind TextView once, at
 * construction, passes it to the base class and keeps the LinearLayout root. With no variables or
 * observed fields, its rebind only clears dirtyFlags, so hasPendingBindings turns false after the
 * first executeBindings.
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

public class DialogProgressBindingImpl extends DialogProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.tv_progress_remind, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reads as pending before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1L;
    public DialogProgressBindingImpl(@Nullable DataBindingComponent controller, @NonNull View root) {
        // Size 2 holds the root in slot 0 and the progress TextView in slot 1.
        this(controller, root, mapBindings(controller, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogProgressBindingImpl(DataBindingComponent controller, View root, Object[] bindings) {
        super(controller, root, 0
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
            // The lock keeps this write and the clear in executeBindings from interleaving when
            // they run on different threads.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // Stores nothing and reports true for any index, because this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
