/*
 * Each start request runs on its own background thread. The "download_url" file is fetched over
 * HttpURLConnection into filesDir/apk, progress fractions are posted from that thread, and the
 * finished file is handed to an ACTION_VIEW intent through a FileProvider URI. Any exception in
 * download or install resets the progress to 0. Each request stops with its own startId, so the
 * service ends only after its most recent request has finished.
 */
package cn.brimetec.chat.app.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.util.Log
import androidx.core.content.FileProvider
import cn.brimetec.chat.app.audio.ProgressViewModel
import cn.brimetec.chat.kit.ViewModelHelper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads the new version at "download_url" into the app's files, posting the progress (0..1)
 * to the app-wide ProgressViewModel, then offers the file to the package installer.
 */
class DownloadAppService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("download_url")
        if (url.isNullOrEmpty()) {
            // Without a URL the request is ended at once, and nothing is posted.
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val progress = ViewModelHelper.getInstance().getAppViewModelProvider(application)[ProgressViewModel::class.java].progress
        thread(name = "DownloadAppService") {
            try {
                // postValue is used because this runs off the main thread.
                val file = download(url) { progress.postValue(it) }
                install(file)
            } catch (e: Exception) {
                Log.e("DownloadAppService", "download $url", e)
                progress.postValue(0f)
            } finally {
                // In finally, so the stop also happens after a failure.
                stopSelf(startId)
            }
        }
        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY
    }

    private fun download(url: String, onProgress: (Float) -> Unit): File {
        val dir = File(filesDir, "apk").apply { mkdirs() }
        // For ".../files/app-release.apk" the name is "app-release.apk"; a URL with no path
        // segment gives "update.apk". A file of the same name is overwritten.
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() } ?: "update.apk"
        val file = File(dir, name)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("HTTP ${connection.responseCode}")
            }
            // This is -1 when the server sends no length; then only the final 1f is reported.
            val total = connection.contentLengthLong
            var done = 0L
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // For example, 4096 of 16384 bytes posts 0.25.
                        if (total > 0) onProgress(done.toFloat() / total)
                    }
                }
            }
            onProgress(1f)
        } finally {
            connection.disconnect()
        }
        return file
    }

    private fun install(file: File) {
        // The authority has to match a FileProvider declared as the package name plus
        // ".fileprovider".
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }
}
