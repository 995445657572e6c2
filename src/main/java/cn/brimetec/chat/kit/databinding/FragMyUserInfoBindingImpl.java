/*
 * Implements FragMyUserInfoBinding with dirty-flag batching. Setters store the variable, set a bit
 * and request a rebind; executeBindings later copies and clears the flags under the same lock and
 * refreshes only the groups whose bits are set. The userInfo group writes name, mobile and
 * portrait, and a null userInfo passes null for all three. The fragment group sets the four row
 * click listeners. Construction maps the eight view slots, clears their tags and marks everything
 * dirty, so the first pass runs both groups.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.kit.extensions.ImageViewKt;
import cn.brimetec.chat.kit.user.MyUserInfoFragment;
import cn.wildfirechat.model.UserInfo;

public class FragMyUserInfoBindingImpl extends FragMyUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views: the four rows (slots 1, 3, 5, 7) take the clicks; slots 2, 4 and 6 show userInfo
    @NonNull
    private final LinearLayout portraitRow;
    @NonNull
    private final LinearLayout nameRow;
    @NonNull
    private final LinearLayout mobileRow;
    @NonNull
    private final LinearLayout qrcodeRow;
    // bit 0: userInfo, bit 1: fragment, bit 2: everything invalidated
    private long dirtyFlags = -1L;

    public FragMyUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the rows and views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragMyUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.portraitRow = (LinearLayout) bindings[1];
        this.nameRow = (LinearLayout) bindings[3];
        this.mobileRow = (LinearLayout) bindings[5];
        this.qrcodeRow = (LinearLayout) bindings[7];
        // Clears the tags the layout carried once the views are found; setRootTag then ties this
        // binding to the root view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags goes through this lock, which executeBindings also
        // takes while copying and clearing the flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x4 is in both masks 0x5 and 0x6 and so already
            // covers both groups.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is userInfo and 6 is fragment; any other id is refused with false.
        if (1 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (6 == variableId) {
            setFragment((MyUserInfoFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // For example, after a pass the flags are 0, and this makes them 0x1. Since 0x1 & 0x5
            // is nonzero and 0x1 & 0x6 is 0, only the texts and image update.
            dirtyFlags |= 0x1L;
        }
        // The id 1 is the same one setVariable maps to userInfo.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable MyUserInfoFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset under the lock mean that a setter running during a pass sets a
            // fresh bit for the next pass instead of having it cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        // The lambdas capture this local, so a later setFragment only takes effect after its bit
        // 0x2 reinstalls the listeners.
        final MyUserInfoFragment fragment = mFragment;
        if ((dirtyFlags & 0x5L) != 0) {
            String name = null;
            String mobile = null;
            String portrait = null;
            if (userInfo != null) {
                name = userInfo.displayName;
                mobile = userInfo.mobile;
                portrait = userInfo.portrait;
            }
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvMobile, mobile);
            ImageViewKt.loadImage(this.ivPortrait, portrait);
        }
        // Runs after setFragment or invalidateAll, so the listeners follow the latest fragment.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null fragment leaves the rows without a click listener.
            this.portraitRow.setOnClickListener(fragment == null ? null : v -> fragment.changePortrait());
            this.nameRow.setOnClickListener(fragment == null ? null : v -> fragment.resetNickName());
            this.mobileRow.setOnClickListener(fragment == null ? null : v -> fragment.copyPhone());
            this.qrcodeRow.setOnClickListener(fragment == null ? null : v -> fragment.shareQRcode());
        }
    }
}
