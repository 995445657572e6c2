/*
 * Loads a URL or path into an ImageView with Glide, ignoring null.
 */
package cn.brimetec.chat.kit.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?) {
    if (url != null) {
        Glide.with(context).load(url).into(this)
    }
}
