// Stand-in for the IM SDK's channel model (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only these four fields; the SDK's ChannelInfo has more, such as a description.
 */
public class ChannelInfo implements Parcelable {
    public String channelId;
    public String name;
    public String portrait;
    public String owner;

    public ChannelInfo() {
    }

    protected ChannelInfo(Parcel in) {
        channelId = in.readString();
        name = in.readString();
        portrait = in.readString();
        owner = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(name);
        dest.writeString(portrait);
        dest.writeString(owner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
        @Override
        public ChannelInfo createFromParcel(Parcel in) {
            return new ChannelInfo(in);
        }

        @Override
        public ChannelInfo[] newArray(int size) {
            return new ChannelInfo[size];
        }
    };
}
