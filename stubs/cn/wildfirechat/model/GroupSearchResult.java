// Stand-in for the IM SDK's group search hit (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupSearchResult implements Parcelable {
    public GroupInfo groupInfo;
    public int matchedType;

    public GroupSearchResult() {
    }

    protected GroupSearchResult(Parcel in) {
        groupInfo = in.readParcelable(GroupInfo.class.getClassLoader());
        matchedType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(groupInfo, flags);
        dest.writeInt(matchedType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupSearchResult> CREATOR = new Creator<GroupSearchResult>() {
        @Override
        public GroupSearchResult createFromParcel(Parcel in) {
            return new GroupSearchResult(in);
        }

        @Override
        public GroupSearchResult[] newArray(int size) {
            return new GroupSearchResult[size];
        }
    };
}
