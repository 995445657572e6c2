/*
 * Fetches call messages from single chats through ChatManager and publishes them in two LiveData
 * lists: every fetched call, newest first, and the subset judged missed. A loading flag drops
 * overlapping requests until the fetch callback finishes. The optional callback reports true or
 * false only after the lists have been updated.
 */
package cn.brimetec.chat.app.audio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.brimetec.chat.kit.extensions.notifyCurrentValue
import app.message.content.CallMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetMessageCallback
import app.message.content.AudioMessage

class MissedCallViewModel : ViewModel() {
    /**
     * Both lists are cleared and refilled in place, then re-notified, so observers receive the
     * same ArrayList instance each time.
     */
    val allCalls = MutableLiveData<ArrayList<AudioMessage>>(arrayListOf())
    val missedCalls = MutableLiveData<ArrayList<AudioMessage>>(arrayListOf())
    /**
     * Set when a request starts and cleared in both callback branches; while true, further calls
     * return at once without fetching or invoking the callback.
     */
    private var loading = false

    fun loadMissedCalls(callback: ((ret: Boolean) -> Unit)? = null) {
        if (loading)
            return
        loading = true

        val types = listOf(Conversation.ConversationType.Single)
        val lines = listOf(0)
        // 通话消息类型
        val contents = listOf(400)
        ChatManager.getInstance().getMessagesByType(
            types,
            lines,
            contents,
            0,
            true,
            100,
            "",
            object : GetMessageCallback {
                override fun onFail(errorCode: Int) {
                    callback?.invoke(false)
                    loading = false
                }

                override fun onSuccess(list: MutableList<AudioMessage>?, hasMore: Boolean) {

                    allCalls.value?.clear()
                    if (list != null) allCalls.value?.addAll(list)
                    // Sorts descending by time: messages with times 5 and 9 end up ordered 9, then
                    // 5.
                    allCalls.value?.sortWith(Comparator { o1, o2 -> o2.time.compareTo(o1.time) })

                    missedCalls.value?.clear()
                    allCalls.value?.forEach {
                        // Every returned message is expected to carry CallMessageContent, since
                        // the cast throws for any other content.
                        val info = it.content as CallMessageContent
                        // A call counts as missed when its state is not 3 and either timestamp is
                        // zero or negative: state 1 with startTime 0 is missed, while state 3
                        // never is.
                        if (info.state != 3 && (info.startTime <= 0 || info.endTime <= 0)) { //未接来电
                            missedCalls.value?.add(it)
                        }
                    }
                    // Both notifications come after both lists are rebuilt, so observers never see
                    // a partly filled list.
                    missedCalls.notifyCurrentValue()
                    allCalls.notifyCurrentValue()
                    callback?.invoke(true)
                    loading = false
                }
            })
    }
}
