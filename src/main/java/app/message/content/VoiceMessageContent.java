/*
 * Represents a voice clip as a persisted message of type 1111. Its file path is kept in the
 * inherited content field and its content type is set to VOICE. Parceling adds no fields of its
 * own, so all state travels through the superclass. The preview is always the same voice label.
 */
package app.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.content.meta.MessageContentMeta;
import app.message.content.meta.PersistFlag;

@MessageContentMeta(type = 1111, flag = PersistFlag.Persist)
public class VoiceMessageContent extends MessageContent {
    public VoiceMessageContent() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no extra fields, so only the superclass state is written.
        super.writeToParcel(dest, flags);
    }

    /**
     * The path is stored in the inherited content field rather than a field of its own.
     */
    public VoiceMessageContent(String path) {
        this.content = path;
        this.contentType = ContentType.VOICE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoiceMessageContent> CREATOR = new Parcelable.Creator<VoiceMessageContent>() {
        @Override
        public VoiceMessageContent createFromParcel(Parcel in) {
            return new VoiceMessageContent(in);
        }

        @Override
        public VoiceMessageContent[] newArray(int size) {
            return new VoiceMessageContent[size];
        }
    };

    protected VoiceMessageContent(Parcel in) {
        // Reading mirrors writeToParcel by delegating entirely to the superclass.
        super(in);
    }

    @Override
    public String getPreview(AudioMessage audioMessage) {
        return "[语音]";
    }

}
