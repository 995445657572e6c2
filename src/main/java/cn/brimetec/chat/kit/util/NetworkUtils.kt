package cn.brimetec.chat.kit.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkUtils {
    companion object NetworkChecker {
        /**
         * Null when no network is active, so all three checks return false.
         */
        private fun getActiveNetworkInfo2(context: Context): NetworkInfo? {
            val sManager1 = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return sManager1.activeNetworkInfo
        }

        fun isMobile(context: Context): Boolean {
            // Transports other than mobile and Wi-Fi, such as ethernet, match neither check.
            return getActiveNetworkInfo2(context)?.type == ConnectivityManager.TYPE_MOBILE
        }

        fun isNetworkAvailable(context: Context): Boolean {
            return getActiveNetworkInfo2(context)?.isAvailable == true
        }

        fun isWifi(context: Context): Boolean {
            return getActiveNetworkInfo2(context)?.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
