package app.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.content.meta.MessageContentMeta;
import app.message.content.payload.MessagePayload;

/**
 * The body of a message. By default its text travels in payload.content; subclasses with more
 * state override toPayload and applyPayload.
 */
public abstract class MessageContent implements Parcelable {
    public String content;
    public ContentType contentType;

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
        this.content = in.readString();
        int type = in.readInt();
        this.contentType = type < 0 ? null : ContentType.values()[type];
    }

    public MessagePayload toPayload() {
        MessagePayload payload = new MessagePayload();
        payload.content = this.content;
        return payload;
    }

    public void applyPayload(MessagePayload payload) {
        this.content = payload.content;
    }

    /**
     * The type number from the class's MessageContentMeta.
     */
    public int getMessageContentType() {
        return getClass().getAnnotation(MessageContentMeta.class).type();
    }

    public abstract String getPreview(AudioMessage audioMessage);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.contentType == null ? -1 : this.contentType.ordinal());
    }
}
