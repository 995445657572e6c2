/*
 * Binds the missed-records audio fragment, whose root is the refresh layout and whose only
 * id-mapped view is the list. The constructor maps both, clears the root's tag, stores the binding
 * on the root and requests a first rebind. With no variables or expressions, executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragAudioMissRecordBindingImpl extends FragAudioMissRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The list id fills slot 1, and slot 0 holds the root.
        viewIdMap.put(com.iliao.R.id.rv_audio, 1);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public FragAudioMissRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the refresh layout as root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includeLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed as in the view id map; index 0 is the root.
     */
    private FragAudioMissRecordBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // The refresh layout is the root view, so clearing its tag here frees the root's tag for
        // setRootTag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
