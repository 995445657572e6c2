package cn.brimetec.chat.kit.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image into a view, showing the placeholder while it loads and when it fails.
 */
object ImageViewProgressLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
