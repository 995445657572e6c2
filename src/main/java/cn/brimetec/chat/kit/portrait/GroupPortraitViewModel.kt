/*
 * Composes one portrait image from several users' portraits, doing all the work in an
 * IO-dispatched coroutine. compositePortrait fetches a group's members, can leave one out, looks
 * up each member's user info concurrently, turns each portrait into a bitmap, composes them, saves
 * the result and uploads it. The callback then gets the bitmap and the remote URL.
 * compositeMembersPortrait takes the users directly, skips the upload and delivers the local file
 * path on the main thread. Both paths rely on saveBitmap to write the composed bitmap to the cache
 * directory.
 */
package cn.brimetec.chat.kit.portrait

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import cn.brimetec.chat.kit.util.bitmap.BitmapComposer
import cn.brimetec.chat.kit.util.PortraitLoader
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.UploadMediaCallback
import app.message.content.ContentType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupPortraitViewModel : ViewModel() {

    /**
     * Passes an empty memberId, so no member is left out of the composite.
     */
    fun compositeGroupPortrait(context: Context, groupId: String, callback: PortraitCallback) {
        compositePortrait(context, groupId, "", callback)
    }

    fun compositePortrait(
        context: Context,
        groupId: String,
        memberId: String = "",
        callback: PortraitCallback
    ) {
        // The coroutine runs in GlobalScope, so clearing this ViewModel does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            var groupMembers = ChatManager.getInstance().getGroupMembers(groupId, false)
            if (!TextUtils.isEmpty(memberId)) {
                // findLast removes only the last entry with this id, so if the id appears twice
                // the earlier entry stays in the composite.
                groupMembers?.findLast {
                    it.memberId == memberId
                }?.let {
                    groupMembers.remove(it)
                }
            }
            // A null list, or one left empty after the removal, ends the coroutine and the
            // callback is never invoked.
            if (groupMembers == null || groupMembers.isEmpty()) {
                return@launch
            }
            val asyncResults = HashMap<GroupMember, Deferred<UserInfo>>()
            groupMembers.forEach {
                // Each lookup starts as its own child coroutine, so all the requests run
                // concurrently before any of them is awaited below.
                asyncResults[it] = async {
                    ChatManager.getInstance().getUserInfo(it.memberId, true)
                }
            }
            val bitmaps = ArrayList<Bitmap>()
            // Results are awaited in HashMap iteration order, which need not match the order of
            // the member list.
            for ((_, value) in (asyncResults)) {
                val userInfo = value.await()
                val drawable = PortraitLoader.loadPortrait(context, userInfo.portrait)
                // The cast only succeeds if the loader returned a BitmapDrawable.
                val bitmap = (drawable as BitmapDrawable).bitmap
                bitmaps.add(bitmap)
            }
            //合成群头像
            val groupPortraitBitmap = BitmapComposer.compose(context, 60, 60, bitmaps)
            val file = saveBitmap(context, groupPortraitBitmap, groupId)
            ChatManager.getInstance().uploadMedia(
                file,
                ContentType.PORTRAIT.getValue(),
                object : UploadMediaCallback {

                    override fun onFail(errorCode: Int) {
                    }

                    override fun onProgress(current: Long, total: Long) {
                    }

                    // Only this path reaches the callback, because onFail and onProgress are
                    // empty; after a failed upload the caller gets nothing.
                    override fun onSuccess(remoteUrl: String?) {
                        callback.onPortraitReady(groupPortraitBitmap, remoteUrl)
                    }

                })
        }
    }

    fun compositeMembersPortrait(
        context: Context,
        members: List<UserInfo>,
        callback: PortraitCallback
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            if (members.isEmpty()) {
                return@launch
            }
            val bitmaps = ArrayList<Bitmap>()
            for (userInfo in members) {
                val drawable = PortraitLoader.loadPortrait(context, userInfo.portrait)
                val bitmap = (drawable as BitmapDrawable).bitmap
                bitmaps.add(bitmap)
            }
            //合成群头像
            val groupPortraitBitmap = BitmapComposer.compose(context, 60, 60, bitmaps)
            // The empty id makes saveBitmap pick a timestamp name ending in .png, and the callback
            // receives this local path rather than a URL.
            val file = saveBitmap(context, groupPortraitBitmap, "")
            withContext(Dispatchers.Main) {
                callback.onPortraitReady(groupPortraitBitmap, file)
            }
        }
    }

    /**
     * Returns the absolute path of a file in the app cache directory. At millis 1700, groupId g1
     * gives the name g1-1700 with no extension, while an empty id gives 1700.png. A quality of 0
     * has no effect on PNG output.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, groupId: String): String {
        var file: File?
        if (TextUtils.isEmpty(groupId)) {
            file = File(context.cacheDir, System.currentTimeMillis().toString() + ".png")
            file.createNewFile()
        } else {
            file = File(context.cacheDir, "${groupId}-${System.currentTimeMillis()}")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        }
        // The bitmap is encoded into memory first, and those bytes are then written to the file in
        // one call.
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        val tempPicture = stream.toByteArray()
        val fileStream = FileOutputStream(file)
        fileStream.write(tempPicture)
        fileStream.flush()
        fileStream.close()
        return file.absolutePath
    }

    /**
     * portraitFilePath carries a possibly null remote URL from compositePortrait, or a local file
     * path from compositeMembersPortrait.
     */
    interface PortraitCallback {
        fun onPortraitReady(bitmap: Bitmap, portraitFilePath: String?)
    }

}
