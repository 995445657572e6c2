package cn.brimetec.chat.kit.util;

import android.app.Application;

/**
 * Hands out the running Application to code that has no context of its own.
 */
public final class Utils {
    private Utils() {
    }

    /** The application of this process, as its ActivityThread holds it. */
    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
