/*
 * Round-trip tests for message content classes. Each value is copied both through toPayload and
 * applyPayload and through a Parcel, and both copies are checked field by field. parcelled writes
 * a Parcelable, rewinds the parcel and reads it back with the class's CREATOR.
 */
package app.message.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.message.content.payload.MessagePayload;

@RunWith(RobolectricTestRunner.class)
public class MessageContentTest {

    private static <T> T parcelled(android.os.Parcelable in, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Reading starts at the current position, so without the rewind to 0, createFromParcel
        // would start after the written data.
        parcel.setDataPosition(0);
        T out = creator.createFromParcel(parcel);
        parcel.recycle();
        return out;
    }

    @Test
    public void callContentSurvivesPayloadAndParcel() {
        CallMessageContent call = new CallMessageContent("call-3", Arrays.asList("u1", "u2"), true);
        call.setStartTime(5000);
        call.setEndTime(9000);
        call.setState(1);

        CallMessageContent fromPayload = new CallMessageContent();
        fromPayload.applyPayload(call.toPayload());
        CallMessageContent fromParcel = parcelled(call, CallMessageContent.CREATOR);
        // The payload copy and the parcel copy must agree on every field, so one loop checks both.
        for (CallMessageContent back : Arrays.asList(fromPayload, fromParcel)) {
            assertEquals("call-3", back.getCallId());
            assertEquals(Arrays.asList("u1", "u2"), back.getTargetIds());
            assertEquals(5000, back.getStartTime());
            assertEquals(9000, back.getEndTime());
            assertEquals(1, back.getState());
            assertTrue(back.isAudioOnly());
        }
        // An audio-only call previews with the voice-call label; the next test gets the video-call
        // label with audio-only off.
        assertEquals("[语音通话]", fromParcel.getPreview(null));
    }

    @Test
    public void callPayloadOmitsNonPositiveValuesAndFallsBackToTheSingleTarget() {
        CallMessageContent call = new CallMessageContent("call-4", Collections.singletonList("u1"), false);
        // A negative start time is expected to be left out of the payload and to read back as 0.
        call.setStartTime(-5);
        MessagePayload payload = call.toPayload();
        // The regex cuts the ,"ts":[...] field from the JSON, up to its first closing bracket.
        // applyPayload must then still restore the single target id, as asserted below.
        payload.binaryContent = new String(payload.binaryContent).replaceAll(",\"ts\":\\[[^]]*\\]", "").getBytes();

        CallMessageContent back = new CallMessageContent();
        back.applyPayload(payload);
        assertEquals(0, back.getStartTime());
        assertEquals(Collections.singletonList("u1"), back.getTargetIds());
        assertEquals("[视频通话]", back.getPreview(null));
    }

    @Test
    public void voiceContentKeepsItsPathThroughPayloadAndParcel() {
        VoiceMessageContent voice = new VoiceMessageContent("/sdcard/v.amr");
        VoiceMessageContent fromPayload = new VoiceMessageContent();
        fromPayload.applyPayload(voice.toPayload());
        VoiceMessageContent fromParcel = parcelled(voice, VoiceMessageContent.CREATOR);

        assertEquals("/sdcard/v.amr", fromPayload.content);
        assertEquals("/sdcard/v.amr", fromParcel.content);
        assertEquals(ContentType.VOICE, fromParcel.contentType);
        // The parcel copy keeps content type VOICE, for which getMessageContentType returns 1111.
        assertEquals(1111, fromParcel.getMessageContentType());
    }
}
