/*
 * Binds the act_ready_create_group layout. It finds the three child views that carry ids once, at
 * construction, and hands them to the base class, keeping the ConstraintLayout root for itself.
 * There are no variables or observed fields, so after construction marks the binding dirty and
 * schedules a rebind, executeBindings only resets dirtyFlags.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.widget.RoundImageView;

public class ActReadyCreateGroupBindingImpl extends ActReadyCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.btn_sure, 1);
        sViewsWithIds.put(R2.id.riv_group_portrait, 2);
        sViewsWithIds.put(R2.id.et_group_name, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public ActReadyCreateGroupBindingImpl(@Nullable DataBindingComponent controller, @NonNull View root) {
        // Array size 4 is the root plus the three mapped ids; for example, btn_sure lands in
        // bindings[1].
        this(controller, root, mapBindings(controller, root, 4, sIncludes, sViewsWithIds));
    }
    private ActReadyCreateGroupBindingImpl(DataBindingComponent controller, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so etGroupName
        // takes bindings[3] and rivGroupPortrait takes bindings[2], matching the ids put in
        // sViewsWithIds.
        super(controller, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[3]
            , (RoundImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
