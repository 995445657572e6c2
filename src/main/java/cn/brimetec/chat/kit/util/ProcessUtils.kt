/*
 * Detects whether this app's process is in the foreground and, if it is not, brings the app's task
 * to the front.
 */
package cn.brimetec.chat.kit.util

import android.app.ActivityManager
import android.content.Context

object ProcessUtils {
    // 方法1：检查应用程序是否在前台运行
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        for (processInfo in runningAppProcesses) {
            // True only when a process with this app's process name has foreground importance.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && processInfo.processName == context.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    // 方法2：确保应用程序置于前台
    fun bringAppToFront(context: Context) {
        if (!isAppInForeground(context)) {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only up to 100 running tasks are examined; the first whose top activity belongs to
            // this package is moved to the front with no flags.
            val appTasks = activityManager.getRunningTasks(100)
            for (task in appTasks) {
                if (task.topActivity?.packageName == context.packageName) {
                    activityManager.moveTaskToFront(task.id, 0)
                    break
                }
            }
        }
    }
}
