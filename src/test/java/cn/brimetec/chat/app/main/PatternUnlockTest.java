/*
 * Tests unlocking with the gesture patterns. PatternActivity opened with "privacy" true sets the
 * privacy pattern. Opened with action "unlock", it starts MainActivity in privacy mode when the
 * privacy pattern is drawn and normally for the main one. The privacy state is read from the
 * app-scoped TextFontViewModel's enabled LiveData, which the unlock sets or clears. The second
 * test brings AccountActivity back from the background and checks that the lock dialog resists
 * Back and closes only for the main pattern.
 */
package cn.brimetec.chat.app.main;

import static cn.brimetec.chat.app.main.PatternLockTest.draw;
import static cn.brimetec.chat.app.main.PatternLockTest.locker;
import static cn.brimetec.chat.app.main.PatternLockTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.iliao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import cn.brimetec.chat.app.audio.PatternLockViewModel;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.portrait.TextFontViewModel;
import cn.brimetec.chat.kit.util.SettingsStore;

/** Unlocking: PatternActivity with `action`, and MyApp's lock dialog on the return from the background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PatternUnlockTest {
    /**
     * Same cell strings as in PatternLockTest: the top row then cell 5, and the bottom row then
     * cell 5.
     */
    private static final String MAIN = "[0, 1, 2, 5]";
    private static final String PRIVACY = "[6, 7, 8, 5]";
    private final Application app = RuntimeEnvironment.getApplication();

    private PatternLockViewModel model() {
        return ViewModelHelper.getInstance().getAppViewModelProvider(app).get(PatternLockViewModel.class);
    }

    @Test
    public void privacyPatternOpensMainActivityInPrivacyModeAndTheMainOneNormally() throws IOException {
        model().setPatternPwd(MAIN);
        // In privacy mode, drawing the stored main pattern is refused with a message, and two
        // equal draws of a different pattern store it.
        Intent privacy = new Intent(app, PatternActivity.class).putExtra("privacy", true);
        PatternActivity setting = Robolectric.buildActivity(PatternActivity.class, privacy).setup().get();
        draw(locker(setting), 0, 1, 2, 5);
        assertEquals("隐私密码不能与手势密码相同", message(setting));
        draw(locker(setting), 6, 7, 8, 5);
        draw(locker(setting), 6, 7, 8, 5);
        assertEquals(PRIVACY, SettingsStore.getInstance().getString("privacy_pattern_pwd", ""));

        TextFontViewModel global = ViewModelHelper.getInstance().getAppViewModelProvider(app).get(TextFontViewModel.class);
        Intent unlock = new Intent(app, PatternActivity.class).putExtra("action", "unlock");
        PatternActivity first = Robolectric.buildActivity(PatternActivity.class, unlock).setup().get();
        // A wrong pattern only changes the message; getNextStartedActivity stays null because
        // nothing was started.
        draw(locker(first), "pattern_unlock_wrong", 3, 4, 5, 8);
        assertEquals("密码错误，请重试", message(first));
        assertEquals(null, shadowOf(first).getNextStartedActivity());
        draw(locker(first), 6, 7, 8, 5);
        Intent main = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The privacy pattern both sets the intent's "privacy" extra and turns the global flag on.
        assertTrue(main.getBooleanExtra("privacy", false));
        assertTrue(global.getEnabled().getValue());

        PatternActivity second = Robolectric.buildActivity(PatternActivity.class, unlock).setup().get();
        draw(locker(second), 0, 1, 2, 5);
        // The default of true means a missing extra would fail this check, so the main pattern
        // must pass "privacy" explicitly as false.
        assertFalse(shadowOf(second).getNextStartedActivity().getBooleanExtra("privacy", true));
        // Unlocking with the main pattern turns the global flag back off.
        assertFalse(global.getEnabled().getValue());
    }

    @Test
    public void theLockDialogComesBackWithTheAppAndOnlyTheRightPatternClosesIt() throws IOException {
        model().setPatternPwd(MAIN);
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        // No dialog appears on first setup, nor after a recreate; only the stop and start that
        // follow bring it up.
        assertEquals(null, ShadowDialog.getLatestDialog());
        controller.recreate();
        assertEquals(null, ShadowDialog.getLatestDialog());
        controller.pause().stop();
        controller.start().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not dismiss the dialog.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        PatternLockerView locker = dialog.findViewById(R.id.patternLockerView);
        // A wrong pattern leaves the dialog showing, and only the stored main pattern closes it.
        draw(locker, "pattern_dialog_wrong", 3, 4, 5, 8);
        assertTrue(dialog.isShowing());
        draw(locker, 0, 1, 2, 5);
        assertFalse(dialog.isShowing());
    }
}
