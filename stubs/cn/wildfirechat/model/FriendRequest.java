// Stand-in for the IM SDK's friend request (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only these four fields; the SDK's FriendRequest has more, such as the request's
 * direction.
 */
public class FriendRequest implements Parcelable {
    public String target;
    public String reason;
    public int status;
    public long timestamp;

    public FriendRequest() {
    }

    protected FriendRequest(Parcel in) {
        target = in.readString();
        reason = in.readString();
        status = in.readInt();
        timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(reason);
        dest.writeInt(status);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FriendRequest> CREATOR = new Creator<FriendRequest>() {
        @Override
        public FriendRequest createFromParcel(Parcel in) {
            return new FriendRequest(in);
        }

        @Override
        public FriendRequest[] newArray(int size) {
            return new FriendRequest[size];
        }
    };
}
