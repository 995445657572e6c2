package cn.brimetec.chat.app.audio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.brimetec.chat.kit.extensions.notifyChanged
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.g3
import app.message.content.i_2

class MissedCallViewModel : ViewModel() {
    val conversations = MutableLiveData<ArrayList<i_2>>(arrayListOf())
    val missedCalls = MutableLiveData<ArrayList<i_2>>(arrayListOf())
    private var loading = false

    fun loadMissedCalls(callback: ((ret: Boolean) -> Unit)? = null) {
        if (loading)
            return
        loading = true

        val types = listOf(Conversation.ConversationType.Single)
        val lines = listOf(0)
        // 通话消息类型
        val contents = listOf(400)
        ChatManager.a().l1(
            types,
            lines,
            contents,
            0,
            true,
            100,
            "",
            object : g3 {
                override fun a(errorCode: Int) {
                    callback?.invoke(false)
                    loading = false
                }

                override fun g(list: MutableList<i_2>?, b: Boolean) {

                    conversations.value?.clear()
                    if (list != null) conversations.value?.addAll(list)
                    conversations.value?.sortWith(Comparator { o1, o2 -> o2.i.compareTo(o1.i) })

                    missedCalls.value?.clear()
                    conversations.value?.forEach {
                        val info = it.e_3 as CallStartMessageContent
                        if (info.i() != 3 && (info.g() <= 0 || info.h() <= 0)) { //未接来电
                            missedCalls.value?.add(it)
                        }
                    }
                    notifyChanged(missedCalls)
                    notifyChanged(conversations)
                    callback?.invoke(true)
                    loading = false
                }
            })
    }
}
