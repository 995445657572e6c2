/*
 * Checks MainActivity for a user known only by the mobile number saved in the "config" shared
 * preferences. The activity resolves that number to the server's user and publishes it in the
 * app-scoped UserInfoViewModel, which the test waits on. The test then switches to the discovery
 * tab and opens three screens from the options menu. Finally it recreates a separately built
 * MainActivity and counts the restored fragments.
 */
package cn.brimetec.chat.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.brimetec.chat.app.main.frag.AudioFragment;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.settings.TextFontScaleActivity;
import cn.brimetec.chat.kit.user.MyUserInfoActivity;
import cn.brimetec.chat.kit.user.UserInfoViewModel;
import cn.wildfirechat.model.UserInfo;
import com.iliao.R;
import standin.Screens;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class MainActivityTest {
    private final StandInServer server = StandInServer.shared();
    private final Application app = RuntimeEnvironment.getApplication();

    public MainActivityTest() throws Exception {
    }

    @Test
    public void showsTheSignedInUserTheTwoTabsAndOpensTheScreensFromItsMenu() throws Exception {
        // Prefix "136" plus nanoTime modulo 100,000,000, so repeated runs against the shared
        // server do not reuse a number.
        String mobile = "136" + (System.nanoTime() % 100_000_000L);
        String uid = server.addUser(mobile, "secret1", "Erin");
        // commit rather than apply, so the write has finished before MainActivity reads the mobile
        // during setup.
        app.getSharedPreferences("config", 0).edit().putString("mobile", mobile).commit();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        UserInfoViewModel model = ViewModelHelper.getInstance().getAppViewModelProvider(app).get(UserInfoViewModel.class);
        // Wait.until polls until the LiveData holds a user, because the lookup by mobile completes
        // asynchronously.
        UserInfo user = Wait.until(() -> model.getUserInfo().getValue());
        assertEquals(uid, user.uid);
        assertEquals("Erin", user.displayName);
        Screens.save(activity, "MainActivity");

        activity.findViewById(R.id.main_tab_discovery).performClick();
        // Lets the tab switch's fragment transaction run before visibility is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.momentOptionItemView).isShown());
        // The AudioFragment stays attached but is no longer visible; get() throws if it is
        // missing, which also fails the test.
        assertFalse(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioFragment).findFirst().get().isVisible());

        // clickMenuItem runs the activity's menu handling, and each started intent is taken in
        // turn before the next click.
        shadowOf(activity).clickMenuItem(R.id.main_menu_my_info);
        assertEquals(MyUserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.main_menu_account);
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.main_menu_font);
        assertEquals(TextFontScaleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Recreated, as on a rotation: the restored tabs and record lists are not added again.
        FragmentManager fragments = Robolectric.buildActivity(MainActivity.class).setup().recreate().get().getSupportFragmentManager();
        // Exactly two top-level fragments and two children under the "calls" tag; adding them
        // again on restore would push either count above two.
        assertEquals(2, fragments.getFragments().size());
        assertEquals(2, fragments.findFragmentByTag("calls").getChildFragmentManager().getFragments().size());
    }
}
