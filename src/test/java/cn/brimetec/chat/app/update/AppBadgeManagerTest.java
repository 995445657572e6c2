/*
 * Checks which badge broadcasts AppBadgeManager sends, depending on the default home launcher.
 * Each test registers a resolver entry for the HOME intent in Robolectric's package manager, calls
 * setBadgeCount, and then reads the broadcasts recorded on the application shadow. setUp runs init
 * before every test with the app's package, a main activity class name and a blank Notification,
 * so the manager is configured before any setBadgeCount call.
 */
package cn.brimetec.chat.app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBadgeManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppBadgeManager.init(app.getPackageName(), "cn.brimetec.chat.app.main.MainActivity",
                new Notification(), app);
    }

    /**
     * Registers packageName as a resolver of ACTION_MAIN with CATEGORY_HOME, so a query for the
     * home launcher finds it. The activity name is just the package plus ".Launcher".
     */
    private void defaultLauncher(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), info);
    }

    /**
     * Broadcasts recorded by the application shadow, in the order they were sent. They build up
     * across calls until clearBroadcastIntents.
     */
    private List<Intent> sent() {
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void samsungAndPixelLaunchersGetTheBadgeBroadcastForThisApp() {
        for (String launcher : new String[]{"com.sec.android.app.launcher", "com.google.android.apps.nexuslauncher"}) {
            // Clears the previous pass's broadcasts so that get(0) reads the intent sent for this
            // launcher.
            shadowOf(app).clearBroadcastIntents();
            defaultLauncher(launcher);
            AppBadgeManager.setBadgeCount(app, 7);
            Intent intent = sent().get(0);
            assertEquals("android.intent.action.BADGE_COUNT_UPDATE", intent.getAction());
            assertEquals(7, intent.getIntExtra("badge_count", -1));
            // The test expects the application package to be com.iliao, which is the value init
            // received from getPackageName.
            assertEquals("com.iliao", intent.getStringExtra("badge_count_package_name"));
            assertEquals("cn.brimetec.chat.app.main.MainActivity", intent.getStringExtra("badge_count_class_name"));
            // Removes this launcher's resolver entry so that only the next launcher answers the
            // HOME intent on the next pass.
            shadowOf(app.getPackageManager()).removeResolveInfosForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        }
        shadowOf(app).clearBroadcastIntents();
        defaultLauncher("com.sec.android.app.launcher");
        // A negative count is expected to send nothing, even to the Samsung launcher, which did
        // get a broadcast for 7.
        AppBadgeManager.setBadgeCount(app, -1);
        assertTrue(sent().isEmpty());
    }

    @Test
    public void aospLauncherGetsTheHtcBroadcasts() {
        defaultLauncher("com.android.launcher");
        AppBadgeManager.setBadgeCount(app, 3);
        // The plain AOSP launcher gets two broadcasts in order: SET_NOTIFICATION carrying the
        // count, then UPDATE_SHORTCUT.
        assertEquals(2, sent().size());
        assertEquals("com.htc.launcher.action.SET_NOTIFICATION", sent().get(0).getAction());
        assertEquals(3, sent().get(0).getIntExtra("com.htc.launcher.extra.COUNT", -1));
        assertEquals("com.htc.launcher.action.UPDATE_SHORTCUT", sent().get(1).getAction());
    }

    @Test
    public void miuiWithoutItsNotificationFieldFallsBackToTheMessageBroadcastNamingTheLauncherActivity() {
        // Registers a com.iliao activity under the LAUNCHER category so
        // AppInfoUtils.getLauncherClassName has a name to resolve. The test only requires that
        // name to be non-empty.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.iliao";
        launcher.activityInfo.name = "cn.brimetec.chat.app.Launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.iliao"), launcher);
        defaultLauncher("com.miui.home");
        // Zero is a valid count here. The fallback broadcast names "package/launcher class" and
        // carries an empty message text.
        AppBadgeManager.setBadgeCount(app, 0);
        Intent intent = sent().get(0);
        assertEquals("android.intent.action.APPLICATION_MESSAGE_UPDATE", intent.getAction());
        assertEquals("com.iliao/" + AppInfoUtils.getLauncherClassName(app),
                intent.getStringExtra("android.intent.extra.update_application_component_name"));
        assertTrue(AppInfoUtils.getLauncherClassName(app).length() > 0);
        assertEquals("", intent.getStringExtra("android.intent.extra.update_application_message_text"));
    }
}
