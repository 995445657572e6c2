package app.message.content;

import android.os.Parcel;

import app.message.content.payload.MessagePayload;

/**
 * A content that encodes all of its state itself.
 */
public abstract class TypedMessageContent extends MessageContent {

    public TypedMessageContent() {
    }

    protected TypedMessageContent(Parcel in) {
        super(in);
    }

    @Override
    public abstract MessagePayload toPayload();

    @Override
    public abstract void applyPayload(MessagePayload payload);
}
