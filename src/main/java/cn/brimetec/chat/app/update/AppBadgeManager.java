/*
 * Sets the number on the app's launcher icon by finding the default home-screen app and using that
 * launcher's own broadcast, content-provider call or reflective notification update. init or
 * initWithoutNotification must run first, because they store the context, the badge component's
 * package and class, and optionally a notification in static fields that every sender reads.
 * setBadgeCount picks a sender from the default launcher's package name and falls back on the
 * device manufacturer when none matches. Some senders catch and print their failures, so those
 * badge updates fail quietly.
 */
package cn.brimetec.chat.app.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.iliao.R;

import java.util.List;

public class AppBadgeManager {

    private AppBadgeManager() {
    }

    /**
     * Application-wide context, written only by init or initWithoutNotification and read by every
     * sender; getDefaultLauncherPackage returns an empty string while it is still null.
     */
    static Context context;

    /**
     * Asks the package manager for receivers matching the intent; the first manufacturer fallback
     * uses this to choose between broadcasting and its content-provider call.
     */
    public static boolean hasBroadcastReceiver(Intent intent) {
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return resolveInfos != null && resolveInfos.size() > 0;
    }

    /**
     * Filled lazily by getNotificationManager and kept for the life of the process.
     */
    private static NotificationManager notificationManager;

    /**
     * Registers a default-importance channel with id "1", named after the package, with a red
     * light and badges enabled, and returns that id; channels exist only from API 26, hence the
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static String createBadgeChannel(Context context) {
        String channelId = "1";
        String channelName = context.getPackageName();
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);//小红点
        NotificationManager notificationManager = getNotificationManager(context);
        notificationManager.createNotificationChannel(notificationChannel);
        return notificationChannel.getId();
    }

    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a reference to a partly constructed object.
     */
    private static volatile AppBadgeManager instance;

    /**
     * The instance carries no state of its own, since every field of the class is static.
     */
    public static AppBadgeManager getInstance() {
        if (instance == null) {
            synchronized (AppBadgeManager.class) {
                if (instance == null) {
                    instance = new AppBadgeManager();
                }
            }
        }

        return instance;
    }

    /**
     * The first five are launcher package names matched in setBadgeCount; the two manufacturer
     * values are compared with Build.MANUFACTURER only when no launcher matches.
     */
    private static final String HUAWEI_LAUNCHER = "com.huawei.android.launcher";
    private static final String SAMSUNG_LAUNCHER = "com.sec.android.app.launcher";
    private static final String MIUI_LAUNCHER = "com.miui.home";
    private static final String AOSP_LAUNCHER = "com.android.launcher";
    private static final String OPPO_MANUFACTURER = "OPPO";
    private static final String VIVO_MANUFACTURER = "vivo";
    private static final String PIXEL_LAUNCHER = "com.google.android.apps.nexuslauncher";

    /**
     * Component handed to init; several senders return early when the package name is null or
     * empty.
     */
    private static String badgeClassName;
    private static String badgePackageName;

    //获取手机默认桌面应用包名
    private static String getDefaultLauncherPackage() {
        // Resolves the activity handling the HOME intent; an empty result matches no launcher case
        // in setBadgeCount and sends it to the manufacturer fallback.
        Intent it = new Intent(Intent.ACTION_MAIN);
        it.addCategory(Intent.CATEGORY_HOME);
        if (context == null) {
            return "";
        }
        ResolveInfo info = context.getPackageManager().resolveActivity(it, 0);
        if (info.activityInfo == null) {
            return "";
        }

        if (context.getString(R.string.app_name).equals(info.activityInfo.packageName)) {
            return "";
        }

        return info.activityInfo.packageName;
    }

    /**
     * Set only by init; the reflective sender returns without doing anything while this is null.
     */
    private static Notification notification;

    /**
     * Caches the first manager it gets, so the context passed on later calls is not used again.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Overwrites all four statics each call; run it before setBadgeCount, since every sender reads
     * them.
     */
    public static void init(String packageName, String className, Notification notification, Context context) {
        badgePackageName = packageName;
        AppBadgeManager.context = context;
        badgeClassName = className;
        AppBadgeManager.notification = notification;
    }

    /**
     * Leaves the notification field as it was, so one from an earlier init stays in use; with
     * none, the reflective sender does nothing.
     */
    public static void initWithoutNotification(String packageName, String className, Context context) {
        badgePackageName = packageName;
        AppBadgeManager.context = context;
        badgeClassName = className;
    }

    /**
     * Counts below zero return at once; zero passes through to the senders. For example, a default
     * launcher whose package equals one of the five launcher constants goes to that sender;
     * otherwise a manufacturer equal to the first manufacturer constant goes to its sender, and
     * any other device gets no update.
     */
    public static void setBadgeCount(Context context, int count) {
        if (count < 0) {
            return;
        }
        switch (getDefaultLauncherPackage()) {
            case SAMSUNG_LAUNCHER:
                setSamsungBadgeCount(count);
                break;
            case HUAWEI_LAUNCHER:
                setHuaweiBadgeCount(count);
                break;
            case MIUI_LAUNCHER:
                setMiuiBadgeCount(count);
                break;
            case AOSP_LAUNCHER:
                setHtcBadgeCount(count);
                break;
            case PIXEL_LAUNCHER:
                setPixelBadgeCount(count);
                break;

            default:
                // String switches compare with equals, so the match is exact and case-sensitive: a
                // manufacturer value differing only in letter case matches neither case and
                // nothing is sent.
                switch (Build.MANUFACTURER) {
                    case OPPO_MANUFACTURER:
                        setOppoBadgeCount(count);
                        break;
                    case VIVO_MANUFACTURER:
                        setLauncherNotificationBadge(count);
                        break;
                }
        }
    }

    /**
     * Skipped below API 26 or without a package name; otherwise broadcasts the generic
     * count-update action carrying count, package and class.
     */
    private static void setPixelBadgeCount(int count) {
        if (TextUtils.isEmpty(badgePackageName)) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", badgePackageName);
        intent.putExtra("badge_count_class_name", badgeClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Passes package, class and count in a Bundle to the launcher provider's change_badge method;
     * exceptions from this call are not caught here and reach the caller of setBadgeCount.
     */
    private static void setHuaweiBadgeCount(int count) {
        if (TextUtils.isEmpty(badgePackageName)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("package", badgePackageName);
        bundle.putString("class", badgeClassName);
        bundle.putInt("badgenumber", count);
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
    }

    /**
     * Reflectively reads the notification's extraNotification field and invokes
     * setMessageCount(count) on it. Any reflection failure, such as that field not existing on
     * this platform's Notification, lands in the catch, which broadcasts an application-message
     * update naming this package and its launcher activity.
     */
    private static void setMiuiBadgeCount(int count) {
        try {
            if (notification == null) {
                return;
            }

            Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
            miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class).invoke(miuiNotification, count);
        } catch (Exception e) {
            e.printStackTrace();

            Intent updateIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            updateIntent.putExtra("android.intent.extra.update_application_component_name", context.getPackageName() + "/" + AppInfoUtils.getLauncherClassName(context));
            // The text is empty for zero and the decimal count otherwise, so 5 becomes "5".
            updateIntent.putExtra("android.intent.extra.update_application_message_text", count == 0 ? "" : String.valueOf(count));
            context.sendBroadcast(updateIntent);
        }
    }

    /**
     * Broadcasts only when a receiver exists and returns after sending; with no receiver it falls
     * through to the content-provider call, whose failures are ignored. An exception while
     * preparing or sending the broadcast returns without trying the provider.
     */
    public static void setOppoBadgeCount(int count) {
        try {
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", count);
            intent.putExtra("upgradeNumber", count);
            if (hasBroadcastReceiver(intent)) {
                context.sendBroadcast(intent);
                return;
            }
        } catch (Exception e) {

            e.printStackTrace();
            return;
        }

        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", count);
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extra);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Same broadcast as the generic count-update sender above but without the API-level check.
     */
    private static void setSamsungBadgeCount(int count) {
        if (TextUtils.isEmpty(badgePackageName)) {
            return;
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", badgePackageName);
        intent.putExtra("badge_count_class_name", badgeClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Sends the count with the class of this app's launch activity; if the package manager has no
     * launch intent, the lookup throws, the catch prints it and nothing is broadcast.
     */
    public static void setLauncherNotificationBadge(int count) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", badgePackageName);
            intent.putExtra("className", context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName())
                    .getComponent().getClassName());
            intent.putExtra("notificationNum", count);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two broadcasts, one setting the notification count and one updating the shortcut
     * count, both keyed only by the package name.
     */
    private static void setHtcBadgeCount(int count) {
        if (TextUtils.isEmpty(badgePackageName)) {
            return;
        }
        Intent intent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        intent.putExtra("com.htc.launcher.extra.COMPONENT", badgePackageName);
        intent.putExtra("com.htc.launcher.extra.COUNT", count);
        context.sendBroadcast(intent);

        Intent shortcutIntent = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        shortcutIntent.putExtra("packagename", badgePackageName);
        shortcutIntent.putExtra("count", count);
        context.sendBroadcast(shortcutIntent);
    }
}
