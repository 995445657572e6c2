package cn.wildfirechat.call;

import android.content.Context;

/**
 * Stand-in for the audio/video call engine, which can't be had: one plain call session at a time
 * (states, mute, speaker, accept, hang up), no media. The host registers a callback that is told
 * of incoming calls; when a call ends its session records it (see CallSession).
 */
public class CallEngine {
    public enum CallState {Idle, Outgoing, Incoming, Connecting, Connected}

    public interface EngineCallback {
        void onReceiveCall(CallSession session);
    }

    private static CallEngine instance;
    private final Context context;
    private final EngineCallback callback;
    CallSession currentSession;

    private CallEngine(Context context, EngineCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public static void init(Context context, EngineCallback callback) {
        instance = new CallEngine(context, callback);
    }

    public static CallEngine getInstance() {
        return instance;
    }

    Context getContext() {
        return context;
    }

    public CallSession getCurrentSession() {
        return currentSession;
    }

    /**
     * Calls the user; null while another call is going on.
     */
    public CallSession startCall(String targetId, boolean audioOnly) {
        if (currentSession != null) {
            return null;
        }
        currentSession = new CallSession(this, targetId, audioOnly, true);
        return currentSession;
    }

    /**
     * A call from another user comes in (the input of this stand-in); a busy line rejects it.
     */
    public CallSession receiveCall(String fromId, boolean audioOnly) {
        if (currentSession != null) {
            return null;
        }
        currentSession = new CallSession(this, fromId, audioOnly, false);
        if (callback != null) {
            callback.onReceiveCall(currentSession);
        }
        return currentSession;
    }
}
