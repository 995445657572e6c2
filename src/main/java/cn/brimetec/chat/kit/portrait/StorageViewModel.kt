/*
 * Resolves directories and files under the external storage root by plain string concatenation.
 */
package cn.brimetec.chat.kit.portrait

import android.os.Environment
import androidx.lifecycle.ViewModel
import java.io.File

class StorageViewModel : ViewModel() {

    fun release() {

    }

    companion object {
        /**
         * dir is appended with no separator, so it needs a leading slash: /pics gives root/pics. A
         * missing directory is created.
         */
        fun getOrCreateDir(dir: String): File {
            val root = Environment.getExternalStorageDirectory()
            val filePath = root.absolutePath + dir
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        fun getFile(dir: String, name: String): File {
            val file = getOrCreateDir(dir)
            // name also needs its own leading slash, and the file itself is not created.
            val filePath = file.absolutePath + name
            return File(filePath)
        }
    }
}
