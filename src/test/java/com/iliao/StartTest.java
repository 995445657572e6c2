/*
 * Walks the launch chain and checks a locking rule on a real app instance. The first test takes
 * the launcher intent, builds each started activity in turn, saves a PNG of every one that is
 * still showing, and follows the next started intent until none is left. It then checks the screen
 * order, the media directories and the location view holder's layouts. The second test sets a
 * pattern on the app-wide view model, sends a screen to the background and back, and expects a
 * showing dialog.
 */
package com.iliao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.brimetec.chat.app.MyApp;
import cn.brimetec.chat.app.audio.PatternLockViewModel;
import cn.brimetec.chat.kit.KitConfig;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageViewHolderRegistry;
import cn.brimetec.chat.kit.third.location.viewholder.LocationMessageContentViewHolder;
import standin.Screens;

/**
 * The README's start command: boots the app from the manifest's launcher (the stand-in server runs,
 * see StandInServerListener) and saves a PNG of each screen it opens under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartTest {

    @Test
    public void startsFromTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> opened = new ArrayList<>();
        while (intent != null) {
            // The activity class is resolved from the intent's component name, so any screen the
            // app starts can be built; asSubclass throws ClassCastException if that class is not
            // an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume before the test looks
            // at it.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            opened.add(screen.getSimpleName());
            // A screen that already called finish() during setup, such as one that only forwards,
            // gets no PNG.
            if (!activity.isFinishing()) {
                System.out.println("[start] " + Screens.save(activity, screen.getSimpleName()));
            }
            // Takes and removes the next intent started through the application's shadow; null
            // means nothing else was started and ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Exactly two screens must open, in this order: the first must forward to the second, and
        // the second must start nothing.
        assertEquals(Arrays.asList("SplashActivity", "SMSLoginActivity"), opened);

        // Each configured media path must already exist as a directory once startup has run.
        for (String dir : new String[]{KitConfig.IMAGE_DIR, KitConfig.PORTRAIT_DIR, KitConfig.FILE_DIR, KitConfig.VIDEO_DIR}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
        // assertArrayEquals compares by position, so the registry must give the send layout first
        // and the receive layout second.
        assertArrayEquals(new int[]{R.layout.conversation_item_location_send, R.layout.conversation_item_location_receive},
                MessageViewHolderRegistry.getInstance().getLayouts(LocationMessageContentViewHolder.class));
    }

    @Test
    public void thePatternSetOnAScreenLocksTheAppOnItsReturn() {
        ActivityController<AnyScreen> screen = Robolectric.buildActivity(AnyScreen.class).setup();
        // Set after MyApp made its view model: only the same instance sees it.
        ViewModelHelper.getInstance().getAppViewModelProvider(screen.get()).get(PatternLockViewModel.class).setPatternPwd("[0, 1, 2, 5]");
        // Pausing and stopping, then starting and resuming, plays out the user leaving the screen
        // and coming back to it.
        screen.pause().stop();
        screen.start().resume();
        // getLatestDialog gives the most recently created dialog, or null if none was made; the
        // lock must be both there and showing.
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock != null && lock.isShowing());
    }

    /** Any screen of the app. */
    public static class AnyScreen extends Activity {
    }
}
