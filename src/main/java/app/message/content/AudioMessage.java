/*
 * Carries a message across a Parcel. The constructor taking a Parcel reads the fields in exactly
 * the order writeToParcel writes them: two longs, the conversation, the sender, the content, the
 * direction as an int, then the time. A field added or reordered in only one of the two breaks
 * every read after it. CREATOR hands out new instances to the Parcelable machinery.
 */
package app.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;

/**
 * One message of a conversation: who sent it, its content, its direction from the signed-in
 * user's side and its server time in milliseconds.
 */
public class AudioMessage implements Parcelable {
    public long messageId;
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public MessageContent content;
    public MessageDirection direction;
    public long time;

    public AudioMessage() {
    }

    /**
     * For a message being sent, direction is fixed to Send, and ids and time are left at 0.
     */
    public AudioMessage(Conversation conversation, String sender, MessageContent content) {
        this.conversation = conversation;
        this.sender = sender;
        this.content = content;
        this.direction = MessageDirection.Send;
    }

    protected AudioMessage(Parcel in) {
        this.messageId = in.readLong();
        this.messageUid = in.readLong();
        // The class loader is passed so the nested Parcelable's own CREATOR can be found.
        this.conversation = in.readParcelable(Conversation.class.getClassLoader());
        this.sender = in.readString();
        this.content = in.readParcelable(MessageContent.class.getClassLoader());
        this.direction = MessageDirection.direction(in.readInt());
        this.time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.messageId);
        dest.writeLong(this.messageUid);
        dest.writeParcelable(this.conversation, flags);
        dest.writeString(this.sender);
        dest.writeParcelable(this.content, flags);
        // A null direction is written as 0 and is read back through MessageDirection.direction.
        dest.writeInt(this.direction == null ? 0 : this.direction.value());
        dest.writeLong(this.time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioMessage> CREATOR = new Creator<AudioMessage>() {
        @Override
        public AudioMessage createFromParcel(Parcel in) {
            return new AudioMessage(in);
        }

        @Override
        public AudioMessage[] newArray(int size) {
            return new AudioMessage[size];
        }
    };
}
