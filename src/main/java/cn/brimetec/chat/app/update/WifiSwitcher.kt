/*
 * Turns the device's Wi-Fi on or off through the system WifiManager.
 */
package cn.brimetec.chat.app.update

import android.content.Context
import android.net.wifi.WifiManager

object WifiSwitcher {
    fun setWifiEnabled(enabled: Boolean, context: Context) {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.setWifiEnabled(enabled)
    }
}
