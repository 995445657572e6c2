/*
 * Changes the signed-in user's portrait through two chained ChatManager calls: uploadMedia, then
 * modifyMyInfo with the url the upload returns. Each call to updateUserPortrait returns its own
 * LiveData. The callback that ends the chain sets that LiveData, with code 0 on success or the
 * failing step's error code.
 */
package cn.brimetec.chat.kit.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.content.ContentType
import cn.brimetec.chat.kit.model.OperateResult
import cn.wildfirechat.model.ModifyMyInfoEntry
import cn.wildfirechat.model.ModifyMyInfoType
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.UploadMediaCallback

/**
 * Holds no state of its own; callers observe only the LiveData a call returns.
 */
class UserViewModel : ViewModel() {

    /**
     * Uploads the image at path and makes its address the signed-in user's portrait. The result
     * is true with code 0, or false with the error code of the step that failed.
     */
    fun updateUserPortrait(path: String): LiveData<OperateResult<Boolean>> {
        // A new LiveData per call keeps the results of two uploads separate.
        val result = MutableLiveData<OperateResult<Boolean>>()
        ChatManager.getInstance().uploadMedia(path, ContentType.PORTRAIT.value, object : UploadMediaCallback {
            override fun onSuccess(url: String?) {
                // The url is passed on as received, even if null.
                val entry = ModifyMyInfoEntry(ModifyMyInfoType.Modify_Portrait, url)
                ChatManager.getInstance().modifyMyInfo(listOf(entry), object : GeneralCallback {
                    override fun onSuccess() {
                        result.value = OperateResult(true, 0)
                    }

                    override fun onFail(errorCode: Int) {
                        result.value = OperateResult(false, errorCode)
                    }
                })
            }

            // Upload progress is not reported to callers.
            override fun onProgress(uploaded: Long, total: Long) {
            }

            // An upload failure ends the chain, so modifyMyInfo never runs.
            override fun onFail(errorCode: Int) {
                result.value = OperateResult(false, errorCode)
            }
        })
        return result
    }
}
