package cn.brimetec.chat.app.main.frag

import android.view.View
import app.databinding.FragAudioMissRecordBinding
import cn.brimetec.chat.app.adapter.AudioMessageAdapter
import cn.brimetec.chat.app.audio.MissedCallViewModel
import cn.brimetec.chat.kit.extensions.completeRefresh
import cn.brimetec.chat.kit.portrait.TextFontViewModel
import cn.brimetec.chat.kit.widget.BaseFragment
import com.iliao.R

/**
 * Shows missed calls from the activity-scoped MissedCallViewModel, so it shares that list with
 * sibling screens in the same activity.
 */
class AudioMissRecordFragment:BaseFragment<FragAudioMissRecordBinding>() {
    private lateinit var model: MissedCallViewModel
    private lateinit var globalModel: TextFontViewModel


    override fun initViewModel() {
        model = getActivityViewModel(MissedCallViewModel::class.java)
        globalModel = getAppViewModel(TextFontViewModel::class.java)
    }

    override fun observeViewModel() {
        // Every emission ends the pull-to-refresh spinner and redraws the list from the adapter's
        // own list.
        model.missedCalls.observe(this) { t ->
            mBinding.refreshLayout.completeRefresh()
            mBinding.recyclerView.adapter?.notifyDataSetChanged() }
        globalModel.enabled.observe(this) { res ->
            // Hide the records while in privacy mode.
            mBinding.recyclerView.visibility = if(res) View.GONE else View.VISIBLE
        }
    }

    override fun initView() {
        // The adapter keeps the list held at this moment, and the observer never hands it a new
        // one. Updates appear only if they reach this same list. A null value makes `!!` throw.
        mBinding.recyclerView.adapter = AudioMessageAdapter(model.missedCalls.value!!)
        mBinding.refreshLayout.setOnRefreshListener {
            model.loadMissedCalls()
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_audio_miss_record
    }

    override fun clear() {
    }
}
