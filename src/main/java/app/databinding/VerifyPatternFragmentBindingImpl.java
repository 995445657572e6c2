/*
 * Binds frag_varify_pattern, whose only mapped view is a root LinearLayout, with no id table and
 * no variables. invalidateAll sets bit 1 and requests a pass, and executeBindings only clears the
 * bits, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VerifyPatternFragmentBindingImpl extends VerifyPatternFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public VerifyPatternFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// A size of 1 with both tables null means only the root is mapped into the bindings array.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VerifyPatternFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Set to -1 (all bits) before invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the binding tag left on the root by mapping.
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
        boolean variableSet = true;
            // Every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, a pass only clears the flags under the lock shared with
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
