/*
 * Binds the act_text_font_scale layout. It finds seven child views that carry ids once, at
 * construction, hands them to the base class and keeps the LinearLayout root. It binds no
 * variables and watches no fields, so after the constructor marks it dirty and schedules a rebind,
 * executeBindings only clears dirtyFlags and hasPendingBindings then returns false.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R2;

public class ActTextFontScaleBindingImpl extends ActTextFontScaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids take slots 1 to 7; slot 0 is left for the root, which mapBindings fills
        // separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.btn_sure, 1);
        sViewsWithIds.put(R2.id.iv_1, 2);
        sViewsWithIds.put(R2.id.tv_text_1, 3);
        sViewsWithIds.put(R2.id.iv_2, 4);
        sViewsWithIds.put(R2.id.tv_text_2, 5);
        sViewsWithIds.put(R2.id.seek_bar, 6);
        sViewsWithIds.put(R2.id.tv_font_level, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public ActTextFontScaleBindingImpl(@Nullable DataBindingComponent controller, @NonNull View root) {
        // Size 8 is the root slot plus the seven mapped ids; a smaller size would leave no room
        // for tv_font_level at slot 7.
        this(controller, root, mapBindings(controller, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled; the root is read from bindings[0] only after the
     * base constructor has stored the seven child views.
     */
    private ActTextFontScaleBindingImpl(DataBindingComponent controller, View root, Object[] bindings) {
        // Order matches the superclass parameters, not the slots. For example, iv2 takes slot 4
        // before tvText1 takes slot 3, so each cast must pair with its id.
        super(controller, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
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
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until that run.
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
