/*
 * Plays the device's default notification sound once, through a Ringtone obtained with the
 * application context from Utils.getApp().
 */
package cn.brimetec.chat.kit.util

import android.media.RingtoneManager

object RingtonePlayer {
    fun playDefaultNotification() {
        val defaultNotificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val defaultNotificationSound = RingtoneManager.getRingtone(Utils.getApp(), defaultNotificationUri)
        defaultNotificationSound.play()
    }
}
