/*
 * Sizes chat image views around Glide loads and keeps a record of each network image's pixel size.
 * display forwards to loadImage, which takes one of three paths. A local bitmap sets the size from
 * the bitmap and shows it as a placeholder. A url uses caller sizes or a cached entry first, and
 * otherwise stores and applies the loaded drawable's size. A remote value is shown with
 * wrap-content sizing. sizeConfig is a lazily parsed JSON object from SettingsStore that is shared
 * by resolveSize and storeSize, and applySizeToView fits every size into the dp bounds while
 * keeping the aspect ratio.
 */
package cn.brimetec.chat.kit.conversation.message

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.extensions.dpToPxInt
import cn.brimetec.chat.kit.extensions.getJsonValue
import cn.brimetec.chat.kit.extensions.putJsonValue
import cn.brimetec.chat.kit.extensions.toFloatSafe
import cn.brimetec.chat.kit.util.JsonHelper
import cn.brimetec.chat.kit.util.SettingsStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.max
import kotlin.math.min

object ImagePreview {
    private const val PREVIEW_KEY = "image_preview"
    /**
     * Parsed once on first access, and an empty stored string gives an empty object. Later
     * storeSize calls change this same instance and save the whole object again.
     */
    private val sizeConfig by lazy<JSONObject?> {
        val settingsStore = SettingsStore.getInstance()
        val jsonConfig = settingsStore.getString(PREVIEW_KEY)
        if (jsonConfig.isEmpty()) {
            JSONObject()
        } else {
            JsonHelper.parse(jsonConfig).getJson()
        }
    }

    /**
     * These are dp bounds turned into pixels when the object is initialised. Only one side is
     * clamped per image, so the other side can end up outside its own range.
     */
    val maxWidth = 170.dpToPxInt().toFloat()
    val minWidth = 124.dpToPxInt().toFloat()
    val maxHeight = 280.dpToPxInt().toFloat()
    val minHeight = 124.dpToPxInt().toFloat()

    /**
     * Sizes from the caller win, but only when both are non-null. The callback runs synchronously,
     * exactly once, before this method returns.
     */
    private fun resolveSize(url: String, inputW: Double?, inputH: Double?, callback: (Float, Float) -> Unit) {
        if (inputW != null && inputH != null) {
            callback(inputW.toFloat(), inputH.toFloat())
        } else {
            // The cached entry for this image is looked up with the url as its key.
            val configJson = sizeConfig?.getJsonValue(url).toString()
            if (configJson.isEmpty()) {
                callback(0.0f, 0.0f)
            } else {
                val preview = JSONObject(configJson)
                val width = preview.getJsonValue("w").toString().toFloatSafe()
                val height = preview.getJsonValue("h").toString().toFloatSafe()
                callback(width, height)
            }
        }
    }

    private fun applySizeToView(width: Float, height: Float, view: View) {
        // A zero in either dimension counts as an unknown size, and the layout is left unchanged.
        if (height == 0.0f || width == 0.0f) return
        val params = view.layoutParams
        when {
            // At density 1, a 400x200 image gives targetW = min(max(124, 400), 170) = 170 and a
            // height of 170 / 400 * 200 = 85.
            width > height -> {
                val targetW = min(max(minWidth, width), maxWidth)
                params.width = targetW.toInt()
                params.height = ((targetW / width) * height).toInt()
            }
            // At density 1, a 100x300 image gives targetH = min(max(124, 300), 280) = 280 and a
            // width of 280 / 300 * 100 = 93.
            width < height -> {
                val targetH = min(max(minHeight, height), maxHeight)
                params.width = ((targetH / height) * width).toInt()
                params.height = targetH.toInt()
            }
            else -> {
                // Square images use the width bounds for both sides.
                val target = min(max(minWidth, width), maxWidth).toInt()
                params.width = target
                params.height = target
            }
        }
        view.layoutParams = params
    }

    /**
     * Nothing is stored unless both dimensions are present, and nothing happens when sizeConfig is
     * null.
     */
    private fun storeSize(url: String, width: Float?, height: Float?) {
        if (width != null && height != null) {
            sizeConfig?.let {
                val info = JSONObject()
                info.putJsonValue("w", width)
                info.putJsonValue("h", height)
                // The entry is keyed by url in sizeConfig, and the whole config is saved under
                // image_preview, so later resolveSize calls for the same url find its w and h.
                it.putJsonValue(url, info)
                SettingsStore.getInstance().putString(PREVIEW_KEY, it.toString())
            }
        }
    }

    /**
     * A bitmap takes precedence over a drawable. With neither one the size is 0 by 0, which
     * applySizeToView ignores.
     */
    private fun applyImageSize(bitmap: Bitmap? = null, drawable: Drawable? = null, view: View) {
        val (width, height) = when {
            bitmap != null -> bitmap.width.toFloat() to bitmap.height.toFloat()
            drawable != null -> drawable.intrinsicWidth.toFloat() to drawable.intrinsicHeight.toFloat()
            else -> 0f to 0f
        }
        applySizeToView(width, height, view)
    }

    private fun reSetSize(url: String?, view: View) {
        if (url.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            val urlConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.doInput = true
            urlConnection.connect()
            val input = urlConnection.inputStream
            BitmapFactory.decodeStream(input, null, options)
            val endTime = System.currentTimeMillis()
            Log.d("测试网络图大小", "width:${options.outWidth},height:${options.outHeight},time:${endTime - startTime}")
            urlConnection.disconnect()
            withContext(Dispatchers.Main){
                //在这里执行UI操作
                applySizeToView(options.outWidth.toFloat(), options.outHeight.toFloat(), view)
            }
        }
    }

    /**
     * Reading the lazy property here forces the settings read and JSON parse now, so the first
     * image load does not pay for it.
     */
    fun loadConfig() {
        sizeConfig
    }

    fun display(
        imageView: ImageView,
        url: String? = null,
        remote: String? = null,
        fileBitmap: Bitmap? = null,
        width: Double?,
        height: Double?
    ) {
        imageView.loadImage(url, remote, fileBitmap, width, height)
    }

    /**
     * The branches are tried in order: fileBitmap, then url, then remote. With none of them set,
     * the existing layoutParams are simply assigned again.
     */
    fun ImageView.loadImage(
        url: String? = null,
        remote: String? = null,
        fileBitmap: Bitmap? = null,
        width: Double?,
        height: Double?
    ) {
        val params = layoutParams
        when {
            fileBitmap != null -> {
                // The size comes from the local bitmap before loading, and the same bitmap is
                // shown as the placeholder while Glide loads url.
                applyImageSize(fileBitmap, view = this)
                Glide.with(context)
                    .load(url)
                    .placeholder(BitmapDrawable(resources, fileBitmap))
                    .into(this)
            }

            !url.isNullOrEmpty() -> {
                // Clears any earlier size first, and the resolveSize callback below may then
                // replace it with a known size.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // This flag is captured by the listener and decides whether onResourceReady
                // measures the image.
                var sizeKnown = false
                resolveSize(url, width, height) { w, h ->
                    if (w != 0.0f && h != 0.0f) {
                        sizeKnown = true
                        applySizeToView(w, h, this)
                    }
                }
                val startTime = System.currentTimeMillis()
                Glide.with(context)
                    .load(url)
                .listener(object : RequestListener<Drawable?>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val params = this@loadImage.layoutParams
                        // On failure the view becomes a 50dp square with a fallback drawable.
                        // Returning true tells Glide the failure is handled, so Glide does not set
                        // an error drawable of its own.
                        params.width = 50.dpToPxInt()
                        params.height = 50.dpToPxInt()
                        this@loadImage.layoutParams = params
                        val fallback = ContextCompat.getDrawable(this@loadImage.context, R.drawable.radius_10_solid_ffffff)
                        fallback?.setBounds(0, 0, 50.dpToPxInt(), 50.dpToPxInt())
                        this@loadImage.setImageDrawable(fallback)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // sizeKnown is set synchronously by the resolveSize callback above.
                        // When a size was already known, this step neither stores nor re-applies
                        // one.
                        if(!sizeKnown){
                            // Saves the intrinsic size of the drawable under the url, so later
                            // loads of this url get their size from resolveSize before the image
                            // arrives.
                            storeSize(url, resource?.intrinsicWidth?.toFloat(), resource?.intrinsicHeight?.toFloat())
                            applyImageSize(drawable = resource, view = this@loadImage)
                        }
                        // Returning false lets Glide put the drawable into the view as usual.
                        return false
                    }
                })
                    .into(this)
            }

            !remote.isNullOrEmpty() -> {
                // No size is computed for remote images, so the view's size follows the loaded
                // content.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                Glide.with(context)
                    .load(remote)
                    .into(this)
            }
        }
        // Assigning layoutParams again makes the view request a new layout with whatever size the
        // chosen branch set.
        layoutParams = params
    }
}
