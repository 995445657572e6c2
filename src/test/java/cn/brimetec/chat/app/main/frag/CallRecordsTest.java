/*
 * Tests the call-record tabs inside MainActivity's AudioFragment and the SingleCallActivity they
 * lead to. Before each test, calls() creates six users on the shared server and sends five call
 * messages, each over the caller's own connection. It then connects as "Me" and sets up
 * MainActivity, so its "all" and "miss" child fragments load those records. Helpers reach the
 * child fragments' bindings by tag, wait for a list to show an exact row count, and read row
 * bindings. After each test, privacyOff turns the app-scoped privacy flag back off.
 */
package cn.brimetec.chat.app.main.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

import app.databinding.AudioMessageBinding;
import app.databinding.FragAudioAllRecordBinding;
import app.databinding.FragAudioMissRecordBinding;
import app.message.content.CallMessageContent;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.portrait.TextFontViewModel;
import cn.brimetec.chat.kit.voip.SingleCallActivity;
import cn.wildfirechat.call.CallEngine;
import cn.wildfirechat.call.CallSession;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.ChatManagerTest;
import com.iliao.R;
import standin.Screens;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class CallRecordsTest {
    private final StandInServer server = StandInServer.shared();
    private final Application app = RuntimeEnvironment.getApplication();
    private String me;
    private String dave;
    private MainActivity activity;

    public CallRecordsTest() throws Exception {
    }

    /**
     * Registers a user under a fresh "139" mobile with a null password and returns the uid used to
     * connect and address calls.
     */
    private String user(String name) {
        return server.addUser("139" + (System.nanoTime() % 100_000_000L), null, name);
    }

    /** One call that {@code from} made to {@code to}, recorded on the server as its input. */
    private void call(String from, String to, boolean audioOnly, long seconds, int state) throws Exception {
        ChatManager.getInstance().connect(from, server.token(from));
        // The call id takes nanoTime, so each message gets its own id.
        CallMessageContent content = new CallMessageContent("c" + System.nanoTime(), Collections.singletonList(to), audioOnly);
        if (seconds > 0) {
            content.setStartTime(1_700_000_000_000L);
            content.setEndTime(1_700_000_000_000L + seconds * 1000);
        }
        content.setState(state);
        ChatManagerTest.send(ChatManager.getInstance(), to, content);
        // Each send is followed by a 5 ms pause; the list order asserted later is the exact
        // reverse of send order.
        Thread.sleep(5);
    }

    @Before
    public void calls() throws Exception {
        WfcUIKit.getInstance().init(app);
        me = user("Me");
        String bob = user("Bob");
        String carol = user("Carol");
        dave = user("Dave");
        String erin = user("Erin");
        String frank = user("Frank");
        // Two completed calls (state 1: an audio call to Bob, a video call to Frank), an
        // unanswered call from Carol (state 7, the only one expected in the missed tab), and two
        // state-3 calls (one outgoing to Dave, one incoming from Erin), which show different
        // texts.
        call(me, bob, true, 125, 1);
        call(carol, me, true, 0, 7);
        call(me, dave, true, 0, 3);
        call(erin, me, true, 0, 3);
        call(me, frank, false, 3725, 1);
        // Connecting as "Me" last makes the activity load this user's records rather than the last
        // caller's.
        ChatManager.getInstance().connect(me, server.token(me));
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void privacyOff() {
        privacy().setValue(false);
    }

    private androidx.lifecycle.MutableLiveData<Boolean> privacy() {
        return ViewModelHelper.getInstance().getAppViewModelProvider(app).get(TextFontViewModel.class).getEnabled();
    }

    private AudioFragment audioFragment() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioFragment) {
                return (AudioFragment) f;
            }
        }
        // Fails the test with a clear message instead of a later NullPointerException.
        throw new AssertionError("no AudioFragment in MainActivity");
    }

    private FragAudioAllRecordBinding all() {
        return ((AudioAllRecordFragment) audioFragment().getChildFragmentManager().findFragmentByTag("all")).getMBinding();
    }

    private FragAudioMissRecordBinding missed() {
        return ((AudioMissRecordFragment) audioFragment().getChildFragmentManager().findFragmentByTag("miss")).getMBinding();
    }

    private static RecyclerView rows(RecyclerView list, int count) {
        // Waits until both the adapter count and the laid-out child count equal count, so
        // row(list, i) can reach every row by child index; returns the list for chaining.
        Wait.until(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count ? true : null);
        return list;
    }

    private static AudioMessageBinding row(RecyclerView list, int i) {
        return DataBindingUtil.getBinding(list.getChildAt(i));
    }

    private static void assertRow(AudioMessageBinding row, String name, String text, int nameColor) {
        assertEquals(name, row.nameView.getText().toString());
        assertEquals(text, row.audioTimeView.getText().toString());
        // The name colour tells normal rows (color_222222) from failed calls (color_ed3029).
        assertEquals(nameColor, row.nameView.getCurrentTextColor());
    }

    /** A finger drags the list down and lets go. */
    private static void pullDown(View view) {
        // DOWN at y=100, then 30 MOVEs every 20 px from 120 to 700, then UP at 700, followed by a
        // second of looper time so the refresh can finish.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 720, MotionEvent.ACTION_UP, 100, 700, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothTabsShowTheCallsNewestFirstAndPrivacyHidesThem() throws Exception {
        int black = app.getColor(R.color.color_222222);
        int red = app.getColor(R.color.color_ed3029);
        RecyclerView list = rows(all().recyclerView, 5);
        assertRow(row(list, 0), "Frank", "视频时长 1:02:05", black);
        assertRow(row(list, 1), "Erin", "已拒绝", red);
        assertRow(row(list, 2), "Dave", "已取消", red);
        assertRow(row(list, 3), "Carol", "未接听", red);
        assertRow(row(list, 4), "Bob", "通话时长 02:05", black);
        // The icon resource tells an outgoing video call (video_out) from an incoming audio call
        // (call_in).
        assertEquals(R.mipmap.video_out, shadowOf(row(list, 0).callIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.call_in, shadowOf(row(list, 1).callIcon.getDrawable()).getCreatedFromResId());
        Screens.save(activity, "CallRecords_all");

        // Switching to the missed tab selects its label, deselects the "all" label, and shows only
        // Carol's call.
        click(audioFragment().getMBinding().missAudioText);
        assertTrue(audioFragment().getMBinding().missAudioText.isSelected());
        assertFalse(audioFragment().getMBinding().allAudioText.isSelected());
        RecyclerView missedList = rows(missed().recyclerView, 1);
        assertRow(row(missedList, 0), "Carol", "未接听", red);
        Screens.save(activity, "CallRecords_missed");

        // The privacy flag hides both lists at once, and clearing it shows them again.
        privacy().setValue(true);
        assertEquals(View.GONE, all().recyclerView.getVisibility());
        assertEquals(View.GONE, missed().recyclerView.getVisibility());
        privacy().setValue(false);
        assertEquals(View.VISIBLE, missed().recyclerView.getVisibility());
    }

    @Test
    public void aTapCallsThePeerAndHangingUpRecordsTheCallAtTheTop() throws Exception {
        RecyclerView list = rows(all().recyclerView, 5);
        // In newest-first order, child 2 is Dave's row.
        click(list.getChildAt(2));

        CallSession session = CallEngine.getInstance().getCurrentSession();
        assertEquals(dave, session.getTargetId());
        assertEquals(CallEngine.CallState.Outgoing, session.getState());
        // The call screen is started through the application, so the intent is read from the
        // application shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleCallActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SingleCallActivity> screen = Robolectric.buildActivity(SingleCallActivity.class, started).setup();
        View root = screen.get().getWindow().getDecorView();
        assertEquals("Dave", ((android.widget.TextView) root.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.outgoingActionContainer).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.incomingActionContainer).getVisibility());

        // Mute and speaker change the session's state and mark the mute button as selected.
        click(root.findViewById(R.id.muteImageView));
        click(root.findViewById(R.id.speakerImageView));
        assertTrue(session.isMuted());
        assertTrue(session.isSpeakerOn());
        assertTrue(root.findViewById(R.id.muteImageView).isSelected());
        Screens.save(screen.get(), "SingleCall_outgoing");

        // Hanging up returns the session to Idle, finishes the screen and clears the mute state.
        click(root.findViewById(R.id.outgoingHangupImageView));
        assertEquals(CallEngine.CallState.Idle, session.getState());
        assertTrue(screen.get().isFinishing());
        assertFalse(session.isMuted());

        // After a pull-to-refresh the list holds six rows, with the new cancelled call to Dave at
        // the top.
        pullDown(all().refreshLayout);
        rows(list, 6);
        assertRow(row(list, 0), "Dave", "已取消", app.getColor(R.color.color_ed3029));
    }

    @Test
    public void anIncomingCallShowsItsActionsAndRunsTheDurationOnceAccepted() throws Exception {
        String bob = user("Bob");
        // Bob's incoming call starts SingleCallActivity by itself, with the incoming actions
        // shown.
        CallSession session = CallEngine.getInstance().receiveCall(bob, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleCallActivity.class.getName(), started.getComponent().getClassName());
        SingleCallActivity screen = Robolectric.buildActivity(SingleCallActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.incomingActionContainer).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.outgoingActionContainer).getVisibility());
        assertEquals("邀请你语音通话", ((android.widget.TextView) root.findViewById(R.id.descTextView)).getText().toString());
        Screens.save(screen, "SingleCall_incoming");

        click(root.findViewById(R.id.acceptImageView));
        assertEquals(CallEngine.CallState.Connected, session.getState());
        assertEquals(View.GONE, root.findViewById(R.id.incomingActionContainer).getVisibility());
        // Both a real pause and a second of looper time pass before the duration text is expected
        // to read "00:01".
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", ((android.widget.TextView) root.findViewById(R.id.durationTextView)).getText().toString());

        // Minimising finishes the screen but leaves the call connected; hangup then clears the
        // engine's current session.
        click(root.findViewById(R.id.minimizeImageView));
        assertTrue(screen.isFinishing());
        assertEquals(CallEngine.CallState.Connected, session.getState());
        session.hangup();
        assertEquals(null, CallEngine.getInstance().getCurrentSession());
    }
}
