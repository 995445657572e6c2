/*
 * Binds a layout whose root is a FrameLayout and which has no variables or observed fields, so its
 * only state is the dirty mask. invalidateAll sets the mask and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActPatternLockBindingImpl extends ActPatternLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ActPatternLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// mapBindings fills one view slot from the root; with no includes or id map, slot 0 holds
    	// the root FrameLayout.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActPatternLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange answers false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Every bit is set, so hasPendingBindings is true until the first executeBindings runs.
        this.mDirtyFlags = -1;
        this.patternContainer.setTag(null);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so binding only clears the mask, under the same lock
            // the other methods use.
            mDirtyFlags = 0;
        }
    }
}
