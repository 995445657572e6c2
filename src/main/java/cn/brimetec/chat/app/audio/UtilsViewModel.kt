/*
 * Decodes a drawable resource as a GIF with Glide on the IO dispatcher and hands the result to the
 * callback on the main thread.
 */
package cn.brimetec.chat.app.audio

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UtilsViewModel: ViewModel() {
    fun loadGif(@DrawableRes resId: Int, context: Context, callback: (drawable: GifDrawable?) -> Unit) {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val gif = try {
                Glide.with(context).asGif().load(resId)
                    .submit()
                    .get()
            }catch (e: Exception){
                null
            }
            withContext(Dispatchers.Main){
                callback.invoke(gif)
            }

        }
    }
}
