// Stand-in for the IM SDK's unread counters (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnreadCount implements Parcelable {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;

    public UnreadCount() {
    }

    protected UnreadCount(Parcel in) {
        unread = in.readInt();
        unreadMention = in.readInt();
        unreadMentionAll = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(unread);
        dest.writeInt(unreadMention);
        dest.writeInt(unreadMentionAll);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnreadCount> CREATOR = new Creator<UnreadCount>() {
        @Override
        public UnreadCount createFromParcel(Parcel in) {
            return new UnreadCount(in);
        }

        @Override
        public UnreadCount[] newArray(int size) {
            return new UnreadCount[size];
        }
    };
}
