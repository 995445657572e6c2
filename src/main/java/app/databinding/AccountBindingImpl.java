/*
 * Concrete binding for ac_account that turns clicks on three id-less FrameLayouts into calls on
 * the current ClickProxy handler. The constructor maps twelve views from the layout, wraps three
 * ClickListeners around this object and calls invalidateAll, so the next executeBindings attaches
 * those listeners. Clicks come back through onItemClick, which reads the handler at click time, so
 * replacing the handler needs no rebinding. mDirtyFlags is the state shared between setters and
 * executeBindings, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.app.main.AccountActivity;
import cn.brimetec.chat.kit.widget.SwitchButton;

import com.iliao.R;

import app.ui.listener.ClickListener;

public class AccountBindingImpl extends AccountBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 11 of the bindings array; slots 0 to 3 hold the root and the three
   * FrameLayouts that have no ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  @NonNull
  private final FrameLayout mboundView2;

  @NonNull
  private final FrameLayout mboundView3;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks a new handler and bit 0x2 a full invalidation; starting at -1 sets every bit, so
   * bindings count as pending from the start.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.group_root, 4);
    sViewsWithIds.put(R.id.tv_pattern, 5);
    sViewsWithIds.put(R.id.group_open_pattern, 6);
    sViewsWithIds.put(R.id.switch_pattern, 7);
    sViewsWithIds.put(R.id.tv_privacy, 8);
    sViewsWithIds.put(R.id.group_open_privacy_pattern, 9);
    sViewsWithIds.put(R.id.switch_privacy_pattern, 10);
    sViewsWithIds.put(R.id.clear, 11);
  }

  public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the bindings array size: slots 0 to 11, the highest being the clear button at 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[9]
        , (LinearLayoutCompat) bindings[4]
        , (SwitchButton) bindings[7]
        , (SwitchButton) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    // Each tag is cleared once its view is captured; setRootTag then records this binding on the
    // root so the framework can find it from that view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // invalidate target instances
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the handler, listed as "proxy" in DataBinderMapperImpl's name table; any
    // other id returns false to report it was not taken.
    if (2 == variableId) {
      setHandler((AccountActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable AccountActivity.ClickProxy Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings does no work for it, because the listeners read
      // the handler when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, which drops a pending 0x1; nothing is lost since 0x1 triggers
      // no work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs while views are being updated
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation, which happens once after construction
    // unless invalidateAll is called again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    AccountActivity.ClickProxy handler = this.handler;



    // Reading the handler into a local means a concurrent setHandler cannot null it between the
    // check and the call; with no handler a click does nothing.
    handlerJavaLangObjectNull = (handler) != (null);
    // Example: a click on mboundView2 arrives with id 2 and calls openPatternSetting; an id
    // outside 1 to 3 matches no case and is ignored.
    switch(sourceId) {
      case 1:
      {
        // handler != null
        if (handlerJavaLangObjectNull) {
          handler.openPatternPrivacy();
        }
        break;
      }
      case 2:
      {
        // handler != null
        if (handlerJavaLangObjectNull) {
          handler.openPatternSetting();
        }
        break;
      }
      case 3:
      {
        // handler != null
        if (handlerJavaLangObjectNull) {
          handler.openResetPassword();
        }
        break;
      }
    }
  }

}
