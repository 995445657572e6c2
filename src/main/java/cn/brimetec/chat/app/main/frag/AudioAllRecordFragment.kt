/*
 * Shows the full call list from the activity-shared MissedCallViewModel in a swipe-to-refresh
 * list. A pull calls loadMissedCalls; each allCalls emission then ends the refresh spinner and
 * redraws the list. The app-wide enabled flag hides the list while it is true.
 */
package cn.brimetec.chat.app.main.frag

import android.view.View
import cn.brimetec.chat.app.adapter.AudioMessageAdapter
import cn.brimetec.chat.app.audio.MissedCallViewModel
import cn.brimetec.chat.kit.extensions.completeRefresh
import cn.brimetec.chat.kit.portrait.TextFontViewModel
import cn.brimetec.chat.kit.widget.MBaseFragment
import app.databinding.FragAudioAllRecordBinding
import com.iliao.R

class AudioAllRecordFragment : MBaseFragment<FragAudioAllRecordBinding>() {

    private lateinit var model: MissedCallViewModel
    private lateinit var globalModel: TextFontViewModel

    override fun initDataBinding() {
        model = getActivityViewModel(MissedCallViewModel::class.java)
        globalModel = getAppViewModel(TextFontViewModel::class.java)
    }

    override fun observeViewModels() {
        // The adapter keeps the list it was built with. This observer gives it no new list and
        // only asks it to redraw.
        model.allCalls.observe(this) {
            mBinding.refreshLayout.completeRefresh()
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        globalModel.enabled.observe(this) {
            mBinding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun initViews() {
        // `allCalls` must already hold a value before the view is built, or `!!` throws.
        mBinding.recyclerView.adapter = AudioMessageAdapter(model.allCalls.value!!)
        mBinding.refreshLayout.setOnRefreshListener {
            model.loadMissedCalls()
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_audio_all_record
}
