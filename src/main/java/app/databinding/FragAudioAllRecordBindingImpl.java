/*
 * Binds the all-records audio fragment, whose root is the refresh layout and whose single
 * id-mapped view is the list. The constructor maps both views, clears the root's tag and requests
 * a first rebind. setVariable routes id 5 to setAudioRecord, which only stores the model on the
 * field. executeBindings clears the dirty flags and updates no view, so the model is reachable
 * only through getAudioRecord.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.app.audio.MissedCallViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragAudioAllRecordBindingImpl extends FragAudioAllRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.iliao.R.id.rv_audio, 1);
    }
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public FragAudioAllRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the refresh layout, which is the root itself, and slot 1 is the
        // list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includeLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed as in the view id map; index 0 is the root.
     */
    private FragAudioAllRecordBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // refreshLayout is the root, so clearing its tag frees the root's tag before setRootTag
        // stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which only resets the flags.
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
        if (5 == variableId) {
            setAudioRecord((MissedCallViewModel) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioRecord(@Nullable MissedCallViewModel audioRecord) {
        this.audioRecord = audioRecord;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
