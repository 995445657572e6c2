/*
 * Drives MainActivity's discovery tab under Robolectric and checks that each option row starts the
 * expected screen with the expected extras. The test stores a cookbook URL in SettingsStore first,
 * then sets up the activity, switches to the discovery tab and finds the visible
 * DiscoveryFragment. Each row then goes through tap: it clicks the row, drains the main looper,
 * reads the next started intent from the application shadow, and builds that screen from the
 * intent to prove it sets up and shows.
 */
package cn.brimetec.chat.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.brimetec.chat.kit.WfcWebViewActivity;
import cn.brimetec.chat.kit.discovery.DiscoveryScreenActivity;
import cn.brimetec.chat.kit.util.SettingsStore;
import com.iliao.R;
import standin.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the started intent so callers can check its extras. Starts are read from the
     * application shadow, so a start made through any context is seen. Building the target from
     * the same intent shows that the extras are enough for that screen to set up and show its
     * decor view.
     */
    private Intent tap(Activity activity, int row, Class<? extends Activity> screen) {
        activity.findViewById(row).performClick();
        // Runs the work the click posted to the main looper; without this the started intent may
        // not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        assertTrue(opened.getWindow().getDecorView().isShown());
        return intent;
    }

    @Test
    public void eachRowOfTheTabOpensItsScreen() throws Exception {
        // Stored before MainActivity is set up; the same string is expected back in the cookbook
        // intent's "url" extra at the end.
        SettingsStore.getInstance().putString("cookbook_url", "http://localhost:1/cookbook");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.main_tab_discovery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoveryFragment discovery = null;
        // The fragment manager can hold more than one fragment, so only a DiscoveryFragment that
        // is also visible counts; if several match, the last one wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment && f.isVisible()) {
                discovery = (DiscoveryFragment) f;
            }
        }
        assertTrue(discovery != null && discovery.momentOptionItemView.isShown());
        Screens.save(activity, "Discovery");

        // The four discovery rows all open DiscoveryScreenActivity and differ only in the int
        // "title" extra, which carries the string resource id itself.
        assertEquals(R.string.discovery_moment, tap(activity, R.id.momentOptionItemView, DiscoveryScreenActivity.class).getIntExtra("title", 0));
        assertEquals(R.string.discovery_chat_room, tap(activity, R.id.chatRoomOptionItemView, DiscoveryScreenActivity.class).getIntExtra("title", 0));
        assertEquals(R.string.discovery_robot, tap(activity, R.id.robotOptionItemView, DiscoveryScreenActivity.class).getIntExtra("title", 0));
        assertEquals(R.string.discovery_channel, tap(activity, R.id.channelOptionItemView, DiscoveryScreenActivity.class).getIntExtra("title", 0));
        // The cookbook row opens the web view screen instead, with a string title and the URL
        // stored in SettingsStore.
        Intent cookbook = tap(activity, R.id.cookbookOptionItemView, WfcWebViewActivity.class);
        assertEquals("http://localhost:1/cookbook", cookbook.getStringExtra("url"));
        // This title arrives as resolved text rather than a resource id, so it is compared with
        // getString.
        assertEquals(app.getString(R.string.discovery_cookbook), cookbook.getStringExtra("title"));
    }
}
