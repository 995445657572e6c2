/*
 * Robolectric test of SplashActivity's routing. With mobile, id and token saved in the config
 * preferences, a launch opens MainActivity and connects the chat manager as that user. Once a
 * pattern password is set in the app-wide PatternLockViewModel, the next launch opens
 * PatternActivity with action verify instead. launch() fully sets up the activity and returns the
 * next activity it started.
 */
package cn.brimetec.chat.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brimetec.chat.app.audio.PatternLockViewModel;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.PatternActivity;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.ViewModelHelper;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final StandInServer server = StandInServer.shared();
    private final Application app = RuntimeEnvironment.getApplication();

    public SplashActivityTest() throws Exception {
    }

    private Intent launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aSavedLoginConnectsTheImThenOpensMainOrTheUnlockScreen() {
        String mobile = "137" + (System.nanoTime() % 100_000_000L);
        String uid = server.addUser(mobile, "secret1", "Dora");
        // commit() writes synchronously, so the saved login is in place before SplashActivity
        // reads it.
        app.getSharedPreferences("config", 0).edit()
                .putString("mobile", mobile).putString("id", uid).putString("token", server.token(uid)).commit();

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        // The connection may finish after the launch, so the user id is awaited rather than read
        // once.
        assertEquals(uid, Wait.until(() -> ChatManagerHolder.chatManager.getUserId()));

        // The view model is app-wide, so the pattern set here is what the second launch sees.
        ViewModelHelper.getInstance().getAppViewModelProvider(app).get(PatternLockViewModel.class).setPatternPwd("[0, 4, 8]");
        Intent unlock = launch();
        assertEquals(PatternActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals("verify", unlock.getStringExtra("action"));
    }
}
