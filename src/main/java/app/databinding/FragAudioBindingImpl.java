/*
 * Binds the audio fragment by mapping the root and four id-mapped views into slots in one pass
 * over the inflated tree, then passing them to the parent constructor. The layout has no variables
 * or expressions, so the dirty flag is set by invalidateAll and cleared by executeBindings with no
 * view updates in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragAudioBindingImpl extends FragAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Fills slots 1 to 4 from these ids. The FrameLayout takes slot 4 even though it is the
     * parent's second view argument; the constructor casts by slot, not by order.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.iliao.R.id.bg, 1);
        viewIdMap.put(com.iliao.R.id.tv_all_audio, 2);
        viewIdMap.put(com.iliao.R.id.tv_miss_audio, 3);
        viewIdMap.put(com.iliao.R.id.group_audio, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public FragAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root in 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed as in the view id map; index 0 is the root.
     */
    private FragAudioBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind. With no expressions, that pass only resets the
        // flag.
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
