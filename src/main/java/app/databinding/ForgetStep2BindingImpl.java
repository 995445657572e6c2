/*
 * Fills in the step-two binding for the forgotten-password screen. The constructor walks the view
 * tree once into a seven-slot array, hands five slots to the base class and keeps the root and one
 * text view privately. A long of dirty bits records pending work: the user setter sets bit 0, and
 * invalidateAll replaces the flags with bit 1. Both of these request a rebind. executeBindings
 * later takes and clears the flags under the lock, and if either bit was set it writes the user's
 * mobile field into the private text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.wildfirechat.model.UserInfo;

public class ForgetStep2BindingImpl extends ForgetStep2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to array slots 2 to 6. Slot 0 is read as the root and slot 1 as the mobile
    // text view, neither of which has an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.iliao.R.id.tv_remind_title, 2);
    sViewsWithIds.put(com.iliao.R.id.et_code, 3);
    sViewsWithIds.put(com.iliao.R.id.tv_get_code, 4);
    sViewsWithIds.put(com.iliao.R.id.btn_next, 5);
    sViewsWithIds.put(com.iliao.R.id.tv_cannot_receive, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView mobileText;

  // bit 0 (0x1L): userInfo changed, bit 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;

  public ForgetStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 7 covers slot indexes 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ForgetStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the id map above; for example, btn_next was put at 5, so
    // bindings[5] is the Button.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (EditText) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on each located view once mapBindings has used it.
    this.rootLayout.setTag(null);
    this.mobileText = (TextView) bindings[1];
    this.mobileText.setTag(null);
    // Records this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Forces the first binding pass to run even if no user is ever set, which then writes null
    // into the mobile text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, but the 0x3 mask in executeBindings treats bit 1 alone as
        // enough to rebind everything.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 1 is the only variable this layout has; any other id returns false so the caller knows it
    // was not accepted.
    if (1 == variableId) {
        setUserInfo((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfo userInfo) {
    this.userInfo = userInfo;
    synchronized(this) {
        // ORs rather than assigns, so bits set before the next binding pass accumulate.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Schedules executeBindings instead of running it here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observed field can report a change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing inside the lock means a setter call during the view writes below sets fresh
        // bits and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userInfoMobile = null;
    cn.wildfirechat.model.UserInfo userInfo = this.userInfo;

    // 0x3 tests bit 0 or bit 1. After only setUserInfo the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the mobile value is read.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null user leaves the value null, so the text view ends up empty.
            if (userInfo != null) {
                // read userInfo.mobile
                userInfoMobile = userInfo.mobile;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mobileText, userInfoMobile);
    }
  }
}
