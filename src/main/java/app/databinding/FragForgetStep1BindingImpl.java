/*
 * Binds the first forget step by mapping the root and three id-mapped views into slots, then
 * passing them to the parent constructor. No variables or expressions exist, so the dirty flag
 * goes from pending to clear with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragForgetStep1BindingImpl extends FragForgetStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot order: the receiver-code text is 1, the cancel button 2 and the yes button 3.
        viewIdMap.put(com.iliao.R.id.tv_receiver_code, 1);
        viewIdMap.put(com.iliao.R.id.btn_cancel, 2);
        viewIdMap.put(com.iliao.R.id.btn_yes, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public FragForgetStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed as in the view id map; index 0 is the root.
     */
    private FragForgetStep1BindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 3, the yes button, becomes confirmButton and slot 2 becomes cancelButton, so the
        // field names differ from the ids.
        super(bindingComponent, root, 0, (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the flag and schedules the first pass, which only resets it.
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
        // Returns true for every id, while storing nothing and changing no view.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
