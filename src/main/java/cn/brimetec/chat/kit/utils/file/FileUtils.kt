package cn.brimetec.chat.kit.utils.file

import java.io.File

object FileUtils {
    /**
     * The file at a local path (as the image picker returns it).
     */
    @JvmStatic
    fun toFile(path: String): File = File(path)
}
