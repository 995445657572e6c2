/*
 * Represents a voice or video call record as a persisted message of type 400. The call id travels
 * in the payload's text content. Times, state, targets and the audio flag travel as a compact JSON
 * object with keys c, e, s, t, ts and a. applyPayload decodes exactly what toPayload encodes, and
 * Parcel writing and reading use one fixed field order. The preview text is chosen by the
 * audio-only flag.
 */
package app.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.message.content.meta.MessageContentMeta;
import app.message.content.payload.MessagePayload;
import app.message.content.meta.PersistFlag;

@MessageContentMeta(type = 400, flag = PersistFlag.Persist)
public class CallMessageContent extends TypedMessageContent {
    private String callId;
    /**
     * Zero means absent, because toPayload omits values that are not positive and applyPayload
     * defaults missing keys to 0.
     */
    private long startTime;
    private long endTime;
    private int state;
    private List<String> targetIds;
    private boolean audioOnly;

    public CallMessageContent() {
    }

    @Override
    public void applyPayload(MessagePayload payload) {
        // The call id is taken even when there is no binary part.
        this.callId = payload.content;

        JSONObject jsonObject;
        try {
            // Without a binary part, all fields other than the call id keep their existing values.
            if (payload.binaryContent!=null) {
                // Bytes are decoded with the default charset, the same one toPayload's getBytes
                // uses.
                jsonObject = new JSONObject(new String(payload.binaryContent));
                this.startTime = jsonObject.optLong("c", 0);
                this.endTime = jsonObject.optLong("e", 0);
                this.state = jsonObject.optInt("s", 0);
                JSONArray jsonArray = jsonObject.optJSONArray("ts");
                // A fresh list replaces any earlier targets before parsing.
                this.targetIds = new ArrayList<>();
                if (jsonArray == null) {
                    // This path runs only when ts is absent. If t is missing too, getString
                    // throws, leaving targetIds empty and audioOnly unchanged.
                    this.targetIds.add(jsonObject.getString("t"));
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Non-string entries are skipped; for example, ["u1", 5, "u2"] yields [u1,
                        // u2].
                        if(jsonArray.get(i) instanceof  String)
                            this.targetIds.add((String) jsonArray.get(i));
                    }
                }
                // A missing a key reads as 0 and gives false; any positive value gives true.
                this.audioOnly = jsonObject.optInt("a") > 0;
            }
        } catch (JSONException e) {
            // Parse failures are only printed, and fields assigned before the failure keep their
            // new values.
            e.printStackTrace();
        }
    }

    @Override
    public String getPreview(AudioMessage audioMessage) {
        if (audioOnly) {
            return "[语音通话]";
        }
        return "[视频通话]";
    }

    @Override
    public MessagePayload toPayload() {
        MessagePayload payload = new MessagePayload();
        payload.content = this.callId;

        try {
            JSONObject jsonObject = new JSONObject();
            // Only positive times are written, so a 0 or negative time reads back as 0.
            if (this.startTime > 0) {
                jsonObject.put("c", this.startTime);
            }
            if (this.endTime > 0) {
                jsonObject.put("e", this.endTime);
            }

            if (this.state > 0) {
                jsonObject.put("s", this.state);
            }

            // Requires a non-null, non-empty target list: get(0) is not covered by the
            // JSONException catch. The first target doubles as t, which applyPayload uses only
            // when ts is absent.
            jsonObject.put("t", this.targetIds.get(0));
            jsonObject.put("ts", new JSONArray(this.targetIds));

            // The audio flag is always written, as 1 or 0.
            jsonObject.put("a", this.audioOnly ? 1 : 0);

            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    public String getCallId() {
        return callId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getState() {
        return state;
    }

    public List<String> getTargetIds() {
        return targetIds;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetIds(List<String> targetIds) {
        this.targetIds = targetIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first; the fields that follow must stay in the exact order the
        // Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.callId);
        dest.writeStringList(this.targetIds);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeByte(this.audioOnly ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Times and state stay 0 here, so toPayload leaves them out of the JSON.
     */
    public CallMessageContent(String callId, List<String> targetsId, boolean audioOnly) {
        this.callId = callId;
        this.audioOnly = audioOnly;
        this.targetIds = targetsId;
    }

    protected CallMessageContent(Parcel in) {
        super(in);
        this.callId = in.readString();
        this.targetIds = new ArrayList<>();
        // readStringList fills the list it is given, which is why an empty list is created first.
        in.readStringList(this.targetIds);
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.audioOnly = in.readByte() != 0;
        this.state = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor so the read order matches writeToParcel.
     */
    public static final Parcelable.Creator<CallMessageContent> CREATOR = new Parcelable.Creator<CallMessageContent>() {
        @Override
        public CallMessageContent createFromParcel(Parcel source) {
            return new CallMessageContent(source);
        }

        @Override
        public CallMessageContent[] newArray(int size) {
            return new CallMessageContent[size];
        }
    };
}
