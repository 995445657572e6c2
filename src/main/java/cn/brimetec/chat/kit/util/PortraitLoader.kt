package cn.brimetec.chat.kit.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import cn.brimetec.chat.kit.R
import java.net.URL

object PortraitLoader {
    /**
     * A portrait (an http(s) address or a local path) as a BitmapDrawable, loaded on the calling
     * thread; the default avatar when there is none or it can't be read.
     */
    @JvmStatic
    fun loadPortrait(context: Context, portrait: String?): Drawable {
        if (!portrait.isNullOrEmpty()) {
            try {
                val bitmap = if (portrait.startsWith("http://") || portrait.startsWith("https://")) {
                    URL(portrait).openStream().use { BitmapFactory.decodeStream(it) }
                } else {
                    BitmapFactory.decodeFile(portrait)
                }
                if (bitmap != null) {
                    return BitmapDrawable(context.resources, bitmap)
                }
            } catch (e: Exception) {
                Log.w("PortraitLoader", "portrait $portrait", e)
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.avatar_def)!!
    }
}
