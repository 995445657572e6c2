/*
 * Tests setting, changing and clearing the gesture lock, and the AccountActivity switches that
 * control it. Patterns are stored as a list-style string of cell indices such as "[0, 1, 2, 5]".
 * Tests seed them through the app-scoped PatternLockViewModel and read them back from the
 * SettingsStore keys "pattern_pwd" and "privacy_pattern_pwd". The static helpers draw, save,
 * message and locker are shared with other tests in this package. They drive a PatternLockerView
 * with synthetic touches, read the activity's message line and save PNG screens.
 */
package cn.brimetec.chat.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.iliao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.databinding.AccountBinding;
import cn.brimetec.chat.app.audio.PatternLockViewModel;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.portrait.TextFontViewModel;
import cn.brimetec.chat.kit.util.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PatternLockTest {
    /**
     * With cells numbered row by row, MAIN is the top row then the right middle cell, and PRIVACY
     * is the bottom row then the same cell; the two differ, so neither is rejected as equal to the
     * other.
     */
    private static final String MAIN = "[0, 1, 2, 5]";
    private static final String PRIVACY = "[6, 7, 8, 5]";
    private final Application app = RuntimeEnvironment.getApplication();

    private PatternLockViewModel model() {
        return ViewModelHelper.getInstance().getAppViewModelProvider(app).get(PatternLockViewModel.class);
    }

    /**
     * Same drawing without saving a screen.
     */
    static void draw(PatternLockerView view, int... cells) throws IOException {
        draw(view, null, cells);
    }

    /**
     * Draws through the cells (0..8, row by row) with one finger, saves the screen as it is then
     * when a name is given, and waits for the clear.
     */
    static void draw(PatternLockerView view, String screen, int... cells) throws IOException {
        // Every event shares this down time, so the view treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        // Runs cells.length + 1 passes: DOWN on the first cell, MOVE on each following cell, and a
        // final extra pass that lifts on the last cell. For cells {0, 1, 2} this gives DOWN@0,
        // MOVE@1, MOVE@2, UP@2, with event times 20 ms apart.
        for (int i = 0; i <= cells.length; i++) {
            // Math.min keeps the extra UP pass on the last cell; an empty cells array gives index
            // -1 here and throws.
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Touches the centre of the cell: column cell % 3, row cell / 3, each plus half a
            // cell. Cell 5 lands at x = 2.5w and y = 1.5h.
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Saved before the looper runs, so the image still shows the drawn pattern and its
        // message.
        if (screen != null) {
            save(view.getRootView(), screen);
        }
        // Two seconds of main-looper time let whatever the view or activity posted after the
        // gesture run, so the next draw starts on a cleared view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void save(View root, String name) throws IOException {
        // Uses the root's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and missing parent directories are
        // created first.
        File file = new File("../target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textMsg)).getText().toString();
    }

    static PatternLockerView locker(Activity activity) {
        return activity.findViewById(R.id.patternLockerView);
    }

    @Test
    public void accountSwitchesStatusRowsAndClear() throws IOException {
        // Both patterns are stored up front so the account screen shows both switches and the
        // privacy reset label.
        model().setPatternPwd(MAIN);
        model().setPrivacyPatternPwd(PRIVACY);
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity activity = controller.get();
        AccountBinding binding = activity.getBinding();
        assertEquals("重置密码", binding.privacyText.getText().toString());
        assertEquals(View.VISIBLE, binding.openPrivacyPatternGroup.getVisibility());
        save(activity.getWindow().getDecorView(), "account");

        // The app lock off takes the privacy lock with it, and the privacy lock then stays off.
        binding.patternSwitch.performClick();
        assertFalse(binding.privacyPatternSwitch.isChecked());
        assertFalse(SettingsStore.getInstance().getBoolean("open_privacy_pattern", true));
        // While the app lock is off, turning the privacy lock back on is refused: the switch stays
        // off and a toast explains why.
        binding.privacyPatternSwitch.performClick();
        assertFalse(binding.privacyPatternSwitch.isChecked());
        assertEquals("请先开启手势密码开关", ShadowToast.getTextOfLatestToast());

        ((View) binding.privacyText.getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("privacy", false));
        // The fifth child of the root group opens ResetPwdActivity, so this index depends on the
        // layout's child order.
        binding.rootGroup.getChildAt(4).performClick();
        assertEquals(ResetPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        binding.clearButton.performClick();
        assertEquals("未设置", binding.patternText.getText().toString());
        assertEquals(View.GONE, binding.openPatternGroup.getVisibility());
        // Clearing resets the status text, hides the switch group and empties the stored main
        // pattern.
        assertEquals("", SettingsStore.getInstance().getString("pattern_pwd", ""));

        // After the clear the lock is off: a return from the background shows no dialog.
        controller.pause().stop();
        controller.start().resume();
        // Null means no dialog was shown at any point in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPatternIsSetByDrawingTheSameOneTwice() throws IOException {
        // Built with no pattern stored by this test, PatternActivity starts in set mode.
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        draw(locker(activity), 0, 1, 2);
        // Three cells is below the four-point minimum, so this draw is rejected with a message.
        assertEquals("至少连接4个点，请重新绘制", message(activity));
        draw(locker(activity), 0, 1, 2, 5);
        // A second draw that differs from the first valid one is rejected, and setting starts
        // over.
        draw(locker(activity), 0, 1, 2, 4);
        assertEquals("与上次绘制不一致，请重新设置", message(activity));
        draw(locker(activity), "pattern_set_first_draw", 0, 1, 2, 5);
        // One valid draw only records the candidate; the activity finishes after the matching
        // second draw.
        assertFalse(activity.isFinishing());
        draw(locker(activity), 0, 1, 2, 5);
        assertEquals(MAIN, SettingsStore.getInstance().getString("pattern_pwd", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChangeChecksTheOldPatternFirst() throws IOException {
        // With a pattern stored, PatternActivity asks for the old pattern first. A wrong one keeps
        // it on that step, and the right one moves on to setting a new pattern, which then needs
        // two equal draws. The result is read back through the view model's LiveData.
        model().setPatternPwd(MAIN);
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        assertEquals("输入原手势密码", message(activity));
        draw(locker(activity), 6, 7, 8, 5);
        assertEquals("密码错误，请再次绘制", message(activity));
        draw(locker(activity), 0, 1, 2, 5);
        assertEquals("请设置手势密码", message(activity));
        draw(locker(activity), 3, 4, 5, 8);
        draw(locker(activity), 3, 4, 5, 8);
        assertEquals("[3, 4, 5, 8]", model().getPatternPwdData().getValue());
        assertTrue(activity.isFinishing());
    }
}
