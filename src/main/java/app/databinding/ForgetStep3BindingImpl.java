/*
 * Completes the step-three binding for a layout that has no variables. The constructor maps three
 * view slots and passes the title and reminder views up to the base class. A single dirty bit, set
 * by invalidateAll, keeps hasPendingBindings true until executeBindings runs. The binding pass
 * writes nothing to the views and only clears the flag.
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

public class ForgetStep3BindingImpl extends ForgetStep3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only slots 1 and 2 are id-mapped; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.iliao.R.id.tv_title, 1);
    sViewsWithIds.put(com.iliao.R.id.tv_remind, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ForgetStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover indexes 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ForgetStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is reminder then title, hence slot 2 before slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, meaning rebind everything.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // With no variables there is nothing to write; clearing the flag is what makes
    // hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
