/*
 * Parcels a payload as type, text, then bytes. The constructor taking a Parcel must read in that
 * same order, and CREATOR calls it.
 */
package app.message.content.payload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The encoded form of a message content: its type number, a text part and a binary part.
 */
public class MessagePayload implements Parcelable {
    public int type;
    public String content;
    public byte[] binaryContent;

    public MessagePayload() {
    }

    protected MessagePayload(Parcel in) {
        type = in.readInt();
        content = in.readString();
        binaryContent = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
        // writeByteArray handles null, and createByteArray returns null in that case, so a missing
        // binary part survives the round trip.
        dest.writeByteArray(binaryContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessagePayload> CREATOR = new Creator<MessagePayload>() {
        @Override
        public MessagePayload createFromParcel(Parcel in) {
            return new MessagePayload(in);
        }

        @Override
        public MessagePayload[] newArray(int size) {
            return new MessagePayload[size];
        }
    };
}
