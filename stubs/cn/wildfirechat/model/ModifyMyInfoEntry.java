// Stand-in for the IM SDK's my-info change entry (a field type and its new value) (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyMyInfoEntry implements Parcelable {
    public ModifyMyInfoType type;
    public String value;

    public ModifyMyInfoEntry() {
    }

    public ModifyMyInfoEntry(ModifyMyInfoType type, String value) {
        this.type = type;
        this.value = value;
    }

    protected ModifyMyInfoEntry(Parcel in) {
        type = ModifyMyInfoType.values()[in.readInt()];
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModifyMyInfoEntry> CREATOR = new Creator<ModifyMyInfoEntry>() {
        @Override
        public ModifyMyInfoEntry createFromParcel(Parcel in) {
            return new ModifyMyInfoEntry(in);
        }

        @Override
        public ModifyMyInfoEntry[] newArray(int size) {
            return new ModifyMyInfoEntry[size];
        }
    };
}
