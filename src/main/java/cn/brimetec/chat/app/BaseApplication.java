/*
 * Stores the application context, a Handler and the main thread id in static fields during
 * onCreate, so any code can reach them through static getters; before onCreate they are null or 0.
 */
package cn.brimetec.chat.app;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {
    private static Context appContext;
    private static Handler handler;
    private static long mainThreadId;

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    public static void setAppContext(Context appContext) {
        BaseApplication.appContext = appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        mainThreadId = android.os.Process.myTid();
        // A no-argument Handler binds to the current thread's Looper, and onCreate runs on the
        // main thread.
        handler = new Handler();
    }
}
