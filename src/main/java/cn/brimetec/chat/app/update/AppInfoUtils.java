package cn.brimetec.chat.app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Facts about this app as the launcher sees it.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The class name of this app's launcher activity, or "" when it has none. */
    public static String getLauncherClassName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        return infos == null || infos.isEmpty() ? "" : infos.get(0).activityInfo.name;
    }
}
