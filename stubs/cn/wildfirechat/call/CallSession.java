package cn.wildfirechat.call;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.UUID;

import app.message.content.CallMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * Stand-in for the call engine's session (see CallEngine): the state of one call with one user,
 * mute and speaker set on the device's AudioManager, accept and hang up. Ending a call made here
 * records it as a CallMessageContent message through ChatManager.
 */
public class CallSession {
    public interface CallSessionCallback {
        void didChangeState(CallEngine.CallState state);

        void didCallEnd(int reason);
    }

    /** Record states: hung up after talking, hung up (cancelled or rejected) before it. */
    public static final int END_HANGUP = 1;
    public static final int END_LOCAL_HANGUP = 3;

    private final CallEngine engine;
    private final String callId = UUID.randomUUID().toString();
    private final String targetId;
    private final boolean audioOnly;
    private final boolean outgoing;
    private CallEngine.CallState state;
    private CallSessionCallback callback;
    private long startTime;
    private long endTime;

    CallSession(CallEngine engine, String targetId, boolean audioOnly, boolean outgoing) {
        this.engine = engine;
        this.targetId = targetId;
        this.audioOnly = audioOnly;
        this.outgoing = outgoing;
        this.state = outgoing ? CallEngine.CallState.Outgoing : CallEngine.CallState.Incoming;
    }

    public void setCallback(CallSessionCallback callback) {
        this.callback = callback;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public CallEngine.CallState getState() {
        return state;
    }

    /** When the call was connected, 0 before. */
    public long getStartTime() {
        return startTime;
    }

    public boolean isMuted() {
        return audioManager().isMicrophoneMute();
    }

    public void setMuted(boolean muted) {
        audioManager().setMicrophoneMute(muted);
    }

    public boolean isSpeakerOn() {
        return audioManager().isSpeakerphoneOn();
    }

    public void setSpeakerOn(boolean on) {
        audioManager().setSpeakerphoneOn(on);
    }

    /** Answers an incoming call; the stand-in connects at once. */
    public void accept() {
        if (state != CallEngine.CallState.Incoming) {
            return;
        }
        setState(CallEngine.CallState.Connecting);
        startTime = System.currentTimeMillis();
        setState(CallEngine.CallState.Connected);
    }

    public void hangup() {
        if (state == CallEngine.CallState.Idle) {
            return;
        }
        int reason = state == CallEngine.CallState.Connected ? END_HANGUP : END_LOCAL_HANGUP;
        if (startTime > 0) {
            endTime = System.currentTimeMillis();
        }
        setMuted(false);
        setSpeakerOn(false);
        setState(CallEngine.CallState.Idle);
        engine.currentSession = null;
        record(reason);
        if (callback != null) {
            callback.didCallEnd(reason);
        }
    }

    private void setState(CallEngine.CallState state) {
        this.state = state;
        if (callback != null) {
            callback.didChangeState(state);
        }
    }

    /**
     * The caller's side keeps the record: a call made here is sent to its target; an incoming call
     * is recorded by the user who made it.
     */
    private void record(int reason) {
        if (!outgoing) {
            return;
        }
        CallMessageContent content = new CallMessageContent(callId, Collections.singletonList(targetId), audioOnly);
        content.setStartTime(startTime);
        content.setEndTime(endTime);
        content.setState(reason);
        ChatManager.getInstance().sendMessage(new Conversation(Conversation.ConversationType.Single, targetId, 0), content, null);
    }

    private AudioManager audioManager() {
        return (AudioManager) engine.getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
