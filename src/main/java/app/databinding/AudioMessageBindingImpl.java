/*
 * Fills the audio message item from a user and a message and updates only what changed. setUser
 * sets dirty bit 0x1 and setMessage sets 0x2; each then notifies its property id and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings copies and clears the bits under the
 * lock and then tests two masks. Mask 0x5 (user or invalidate) refreshes the avatar and the name,
 * and mask 0x6 (message or invalidate) refreshes the time text. mDirtyFlags is the shared state,
 * and every read or write of it is guarded by synchronized(this).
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

import app.message.content.AudioMessage;
import cn.wildfirechat.model.UserInfo;

public class AudioMessageBindingImpl extends AudioMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expression to their array slots: tv_audio_time to 4 and
        // iv_call_icon to 5. Slots 0 to 3 hold the root and the bound views, and the constructor
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.iliao.R.id.tv_audio_time, 4);
        sViewsWithIds.put(com.iliao.R.id.iv_call_icon, 5);
    }
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public AudioMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// The array has 6 slots: the root plus five views.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (cn.brimetec.chat.kit.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, a bit that both the 0x5 and the 0x6 masks contain, so the first
        // pass fills every view even before a setter runs. With a null user and message, the name
        // and portrait are null and the time is formatted from 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 (user) and 1 (message) match the ids the setters notify. Any other id returns
        // false, so the caller learns that this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        if (3 == variableId) {
            setUser((UserInfo) variable);
        }
        else if (1 == variableId) {
            setMessage((AudioMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable AudioMessage Message) {
        this.message = Message;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change cannot be lost between those two steps.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
                mDirtyFlags = 0x4L;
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
            // Copying and then clearing the flags means a setter that runs during the rest of this
            // pass sets a fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPortrait = null;
        java.lang.String userDisplayName = null;
        cn.wildfirechat.model.UserInfo user = this.user;
        app.message.content.AudioMessage message = this.message;
        java.lang.String messageTime = null;

        long messageTimestamp = 0L;

        // Example: after only setUser the flags are 0x1. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is 0, only the avatar and the name are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.portrait
                    userPortrait = user.portrait;
                    // read user.displayName
                    userDisplayName = user.displayName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (message != null) {
                    // With a null message the timestamp stays 0L and is still formatted and shown.
                    messageTimestamp = message.time;
                }

                messageTime = cn.brimetec.chat.kit.utils.time.TimeUtils.formatTime(messageTimestamp);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar_def drawable is resolved on every pass and handed to loadImage with the
            // portrait, which may be null.
            cn.brimetec.chat.kit.binding.ImageBindingAdapter.loadImage(this.avatarView, userPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), com.iliao.R.drawable.avatar_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userDisplayName);
        }
    }
}
