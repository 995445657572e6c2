package cn.brimetec.chat.kit.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /**
     * Puts the text on the system clipboard; a null text puts an empty one.
     */
    @JvmStatic
    fun copyText(context: Context?, text: String?) {
        val manager = (context ?: Utils.getApp()).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
