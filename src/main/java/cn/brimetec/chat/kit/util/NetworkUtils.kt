/*
 * Reports the kind and availability of the currently active network through ConnectivityManager.
 * Each check queries the active NetworkInfo afresh, and when no network is active all three checks
 * return false.
 */
package cn.brimetec.chat.kit.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkUtils {
    companion object NetworkChecker {
        private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Null when no network is active.
            return connectivityManager.activeNetworkInfo
        }

        fun isMobile(context: Context): Boolean {
            return getActiveNetworkInfo(context)?.type == ConnectivityManager.TYPE_MOBILE
        }

        fun isNetworkAvailable(context: Context): Boolean {
            return getActiveNetworkInfo(context)?.isAvailable == true
        }

        fun isWifi(context: Context): Boolean {
            return getActiveNetworkInfo(context)?.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
