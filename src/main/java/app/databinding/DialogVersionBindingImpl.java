/*
 * Binds the version dialog. The constructor collects six views and triggers a first full rebind,
 * and afterwards setVersionInfo marks the model dirty and requests another. executeBindings takes
 * and clears the dirty bits under the lock, then copies title and text from the current
 * VersionInfo into their views. The setter, invalidateAll and executeBindings all share the dirty
 * bits, so every access to them is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.app.entry.VersionInfo;

public class DialogVersionBindingImpl extends DialogVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.iliao.R.id.v_line, 3);
        viewIdMap.put(com.iliao.R.id.btn_cancel, 4);
        viewIdMap.put(com.iliao.R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: versionInfo changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public DialogVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed as in the view id map; index 0 is the root.
     */
    private DialogVersionBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title and content views carried binding tags so mapBindings could find them.
        // Clearing those tags frees each view's tag again.
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x2L;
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
        // Id 4 is routed to setVersionInfo, the same id later passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setVersionInfo((VersionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVersionInfo(@Nullable VersionInfo versionInfo) {
        // The field is written before the flag is set, so the rebind the flag triggers reads the
        // new value.
        this.versionInfo = versionInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock means a setVersionInfo arriving during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        VersionInfo versionInfo = this.versionInfo;
        java.lang.String versionInfoText = null;
        java.lang.String versionInfoTitle = null;

        // The mask 0x3 covers both bits. After setVersionInfo the flags are 0x1 and after
        // invalidateAll they are 0x2; either gives a non-zero result, so the texts are recomputed
        // in both cases.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null, and both text views are then set to null
            // text.
            if (versionInfo != null) {
                // read versionInfo.text
                versionInfoText = versionInfo.getText();
                // read versionInfo.title
                versionInfoTitle = versionInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, versionInfoText);
            TextViewBindingAdapter.setText(this.textTitle, versionInfoTitle);
        }
    }
}
