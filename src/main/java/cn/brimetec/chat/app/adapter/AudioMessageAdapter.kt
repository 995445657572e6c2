/*
 * Binds call-record messages to list rows and starts a new call when a row is tapped. Both the
 * click listener and the row binder cast each item's content to CallMessageContent. Both also look
 * up the peer's UserInfo from the conversation target. The binder then fills in the duration or
 * status text, the name colour and an icon chosen by direction and media type.
 */
package cn.brimetec.chat.app.adapter

import android.util.Log
import app.databinding.AudioMessageBinding
import app.message.content.AudioMessage
import app.message.content.CallMessageContent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.brimetec.chat.kit.WfcUIKit
import cn.brimetec.chat.kit.widget.BaseBindingAdapter
import cn.brimetec.chat.kit.widget.CommonAdapter
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.BaseViewHolder
import com.iliao.R

class AudioMessageAdapter(data: List<AudioMessage>) :
    BaseBindingAdapter<AudioMessageBinding, AudioMessage>(data) {
    override fun initItemClickListener() {
        // The call goes to the conversation target's uid and uses the same audio or video mode as
        // the recorded call.
        mItemClickListener = CommonAdapter.OnItemClickListener { message: AudioMessage, holder: RecyclerView.ViewHolder?, position: Int ->
            val user: UserInfo =
                ChatManager.getInstance()
                    .getUserInfo(message.conversation.target, false)
            // Every item must carry CallMessageContent; any other content makes this cast
            // throw.
            val audioOnly: Boolean = (message.content as CallMessageContent).isAudioOnly
            WfcUIKit.singleCall(mContext, user.uid, audioOnly)
        }

    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_audio_message
    }

    override fun onBindItem(
        binding: AudioMessageBinding?,
        item: AudioMessage?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.setMessage(item)
        val user = ChatManager.getInstance()
            .getUserInfo(item?.conversation?.target, false)
        binding?.user = user
        var hasDuration = false

        val callContent = item?.content as CallMessageContent
        if (callContent.endTime > 0 && callContent.startTime > 0) {
            hasDuration = true
            // The difference is divided by 1000 and then formatted as seconds. For example, start
            // 1,000 and end 3,726,000 gives 3725, which is shown as 1:02:05.
            val duration = (callContent.endTime - callContent.startTime) / 1000
            // Only durations strictly above 3600 get an hour field. Exactly 3600 falls to the else
            // branch and shows as 60:00.
            val durationText = if (duration > 3600) {
                String.format(
                    "%d:%02d:%02d",
                    duration / 3600,
                    duration % 3600 / 60,
                    duration % 60
                )
            } else {
                String.format(
                    "%02d:%02d",
                    duration / 60,
                    duration % 60
                )
            }
            // The prefix depends on isAudioOnly, so audio and video calls are labelled
            // differently.
            binding?.audioTimeView?.text =(if(callContent.isAudioOnly)"通话" else "视频")+"时长 $durationText"
        }else{
            // No duration recorded: describe the call by its status code
            binding?.audioTimeView?.text = when (callContent.state) {
                2 -> "信号错误"
                // For states 3, 5 and 7 the same code gives different text depending on whether
                // the message was received or sent.
                3 -> if (item?.direction == MessageDirection.Receive) "已拒绝" else "已取消"
                4 -> "网络中断"
                5 -> if (item?.direction == MessageDirection.Receive) "对方已取消" else "对方已拒绝"
                7 -> if (item?.direction == MessageDirection.Receive) "未接听" else "对方无应答"
                else -> if(callContent.isAudioOnly)"通话时长" else "视频时长"
            }
        }

        // One colour is used when a duration was shown and another when only a status text was
        // shown.
        binding?.nameView?.setTextColor(ContextCompat.getColor(mContext,if(hasDuration)R.color.color_222222 else R.color.color_ed3029))

        // Four icons cover received or sent, crossed with audio-only or video.
        if (item?.direction == MessageDirection.Receive) {
            binding?.callIcon?.setImageResource(if(callContent.isAudioOnly) R.mipmap.call_in else R.mipmap.video_in)
        }else{
            binding?.callIcon?.setImageResource(if(callContent.isAudioOnly) R.mipmap.call_out else R.mipmap.video_out)
        }

        // Logs the state code together with the text that was finally set.
        Log.d("测试消息",""+callContent.state+","+binding?.audioTimeView?.text)
    }
}
