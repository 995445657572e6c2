/*
 * Voice call screen tied to CallEngine's current session. init registers this fragment as the
 * session's callback, fills in the peer's name and portrait and the mute and speaker states, then
 * applies the current state so a call already under way shows correctly. State callbacks switch
 * between the incoming and outgoing action rows and set the status text. Connected starts a
 * once-per-second duration tick on a main-thread handler. didCallEnd and onDestroyView stop the
 * tick, and onDestroyView also detaches the callback. If there is no current session, the activity
 * closes at once.
 */
package cn.brimetec.chat.kit.voip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.wildfirechat.call.CallEngine;
import cn.wildfirechat.call.CallSession;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * The voice call screen of the current call session: the peer, the outgoing or incoming actions,
 * mute, speaker, minimize and the running duration.
 */
public class SingleAudioFragment extends Fragment implements CallSession.CallSessionCallback {
    ImageView portraitImageView;
    TextView nameTextView;
    ImageView muteImageView;
    ImageView speakerImageView;
    ViewGroup incomingActionContainer;
    ViewGroup outgoingActionContainer;
    TextView descTextView;
    TextView durationTextView;

    /**
     * Set in init; mute, speakerClick, hangup and the duration tick all use it without a null
     * check.
     */
    private CallSession session;
    private Unbinder unbinder;
    /**
     * A main-looper handler, so each tick updates the duration text on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable durationUpdater = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since the session's start time.
            long duration = (System.currentTimeMillis() - session.getStartTime()) / 1000;
            // Past an hour the hour is shown as well: 3725 s gives "1:02:05", while 125 s gives
            // "02:05".
            durationTextView.setText(duration >= 3600
                ? String.format("%d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60)
                : String.format("%02d:%02d", duration / 60, duration % 60));
            // The runnable reschedules itself; only removeCallbacks stops it.
            handler.postDelayed(this, 1000);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.av_single_audio, container, false);
        // Binding happens before init, since init writes to the views.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        session = CallEngine.getInstance().getCurrentSession();
        // With no session the activity finishes and no callback is registered; the inflated view
        // is still returned.
        if (session == null) {
            requireActivity().finish();
            return;
        }
        // Makes this fragment receive state changes; onDestroyView removes it again.
        session.setCallback(this);
        UserInfo user = ChatManager.getInstance().getUserInfo(session.getTargetId(), false);
        // If the user lookup returns null, the name and portrait stay as the layout set them.
        if (user != null) {
            nameTextView.setText(user.displayName);
            Glide.with(this).load(user.portrait).placeholder(R.drawable.avatar_def).into(portraitImageView);
        }
        muteImageView.setSelected(session.isMuted());
        speakerImageView.setSelected(session.isSpeakerOn());
        // Applies the session's present state now instead of waiting for the next change.
        didChangeState(session.getState());
    }

    void mute() {
        // The toggle reads the session's state, not the view's, so the icon follows the session.
        boolean muted = !session.isMuted();
        session.setMuted(muted);
        muteImageView.setSelected(muted);
    }

    void speakerClick() {
        boolean on = !session.isSpeakerOn();
        session.setSpeakerOn(on);
        speakerImageView.setSelected(on);
    }

    void hangup() {
        session.hangup();
    }

    void onCallConnect() {
        session.accept();
    }

    /**
     * Leaves the screen while the call goes on; calling the peer again returns to it.
     */
    void minimize() {
        requireActivity().finish();
    }

    @Override
    public void didChangeState(CallEngine.CallState state) {
        // Only Incoming shows the accept row; every other state shows the outgoing row.
        boolean incoming = state == CallEngine.CallState.Incoming;
        incomingActionContainer.setVisibility(incoming ? View.VISIBLE : View.GONE);
        outgoingActionContainer.setVisibility(incoming ? View.GONE : View.VISIBLE);
        switch (state) {
            case Outgoing:
                descTextView.setText(R.string.av_waiting);
                break;
            case Incoming:
                descTextView.setText(session.isAudioOnly() ? R.string.av_invite_audio : R.string.av_invite_video);
                break;
            case Connecting:
                descTextView.setText(R.string.av_connecting);
                break;
            case Connected:
                descTextView.setText(null);
                // Removing first means a repeated Connected restarts the tick instead of running
                // two loops that each update once a second.
                handler.removeCallbacks(durationUpdater);
                durationUpdater.run();
                break;
            // Other states leave the previous text in place.
            default:
                break;
        }
    }

    @Override
    public void didCallEnd(int reason) {
        // The tick stops before the activity finishes.
        handler.removeCallbacks(durationUpdater);
        descTextView.setText(R.string.av_ended);
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the runnable would keep posting after the view is gone and write to views
        // that are no longer shown.
        handler.removeCallbacks(durationUpdater);
        if (session != null) {
            // Stops the session from calling back into a fragment that has no view.
            session.setCallback(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
