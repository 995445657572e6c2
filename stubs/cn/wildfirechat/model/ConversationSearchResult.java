// Stand-in for the IM SDK's conversation search hit (the SDK can't be had): a Parcelable that RemoteClient moves.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationSearchResult implements Parcelable {
    public Conversation conversation;
    public int matchedCount;

    public ConversationSearchResult() {
    }

    protected ConversationSearchResult(Parcel in) {
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        matchedCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(conversation, flags);
        dest.writeInt(matchedCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationSearchResult> CREATOR = new Creator<ConversationSearchResult>() {
        @Override
        public ConversationSearchResult createFromParcel(Parcel in) {
            return new ConversationSearchResult(in);
        }

        @Override
        public ConversationSearchResult[] newArray(int size) {
            return new ConversationSearchResult[size];
        }
    };
}
