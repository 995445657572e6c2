// Stand-in for the IM SDK's conversation list entry (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.content.AudioMessage;

public class ConversationInfo implements Parcelable {
    public Conversation conversation;
    /**
     * lastMessage holds the app's AudioMessage in this stub, where the SDK's ConversationInfo
     * holds a cn.wildfirechat.message.Message.
     */
    public AudioMessage lastMessage;
    public long timestamp;
    /**
     * unreadCount is a plain int in this stub, while the SDK keeps an UnreadCount object here.
     */
    public int unreadCount;

    public ConversationInfo() {
    }

    protected ConversationInfo(Parcel in) {
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        lastMessage = in.readParcelable(AudioMessage.class.getClassLoader());
        timestamp = in.readLong();
        unreadCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(conversation, flags);
        dest.writeParcelable(lastMessage, flags);
        dest.writeLong(timestamp);
        dest.writeInt(unreadCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationInfo> CREATOR = new Creator<ConversationInfo>() {
        @Override
        public ConversationInfo createFromParcel(Parcel in) {
            return new ConversationInfo(in);
        }

        @Override
        public ConversationInfo[] newArray(int size) {
            return new ConversationInfo[size];
        }
    };
}
