// Stand-in for the IM SDK's group member model (the SDK can't be had); Parcelable for RemoteClient.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only these three fields; the SDK's GroupMember has more, such as the member's type.
 */
public class GroupMember implements Parcelable {
    public String groupId;
    public String memberId;
    public String alias;

    public GroupMember() {
    }

    protected GroupMember(Parcel in) {
        groupId = in.readString();
        memberId = in.readString();
        alias = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(memberId);
        dest.writeString(alias);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
            return new GroupMember(in);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
