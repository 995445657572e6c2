/*
 * Binds the dialog_large_image layout. It finds the PhotoView once, at construction, passes it to
 * the base class and keeps the FrameLayout root. It has no variables or observed fields, so a
 * rebind only resets dirtyFlags.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;

import com.github.chrisbanes.photoview.PhotoView;

public class DialogLargeImageBindingImpl extends DialogLargeImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // photoView goes to slot 1; slot 0 is kept for the root.
        sViewsWithIds.put(R2.id.photoView, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;
    public DialogLargeImageBindingImpl(@Nullable DataBindingComponent controller, @NonNull View root) {
        // Size 2: bindings[0] holds the root and bindings[1] holds the PhotoView.
        this(controller, root, mapBindings(controller, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogLargeImageBindingImpl(DataBindingComponent controller, View root, Object[] bindings) {
        super(controller, root, 0
            , (PhotoView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root, leaving the view's tag free
        // for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so later binding lookups on that view return this
        // instance instead of creating a new one.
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
