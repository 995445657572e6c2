/*
 * Builds the pattern-verify dialog binding by walking the inflated tree once, collecting the root
 * and three id-mapped views into a slot array, and handing them to the parent constructor. The
 * layout declares no variables and no expressions, so the dirty flag only moves between pending
 * and clear. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;

public class DialogPatternVerifyBindingImpl extends DialogPatternVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.iliao.R.id.textMsg, 1);
        viewIdMap.put(com.iliao.R.id.patternIndicatorView, 2);
        viewIdMap.put(com.iliao.R.id.patternLockerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public DialogPatternVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root plus the three ids in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed as in the view id map; index 0 is the root.
     */
    private DialogPatternVerifyBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Casts by slot, not by argument order: the indicator is slot 2, the locker slot 3 and the
        // message text slot 1.
        super(bindingComponent, root, 0, (PatternIndicatorView) bindings[2]
                , (PatternLockerView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read so the root's tag is free again. setRootTag then stores
        // this binding on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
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
