/*
 * Hosts two child tabs, all calls and missed calls, over one activity-shared MissedCallViewModel,
 * and switches between them with selectable header labels. initViews adds both children once under
 * the tags "all" and "miss", then shows the all tab. Each label click runs switchTab, which sets
 * the selected states and shows one child while hiding the other. Calls are loaded on lazy load,
 * when fontLevel becomes 1, or when the app-wide result flag turns true.
 */
package cn.brimetec.chat.app.main.frag

import cn.brimetec.chat.app.audio.MissedCallViewModel
import cn.brimetec.chat.kit.extensions.dpToPxInt
import cn.brimetec.chat.kit.portrait.TextFontViewModel
import cn.brimetec.chat.kit.user.UserInfoViewModel
import cn.brimetec.chat.kit.widget.MBaseFragment
import cn.brimetec.chat.kit.widget.ShapeUtils
import cn.brimetec.chat.kit.widget.TextColorUtils
import app.databinding.FragAudioBinding
import com.iliao.R

class AudioFragment : MBaseFragment<FragAudioBinding>() {

    private lateinit var userModel: UserInfoViewModel
    private lateinit var audioModel: MissedCallViewModel
    private lateinit var globalModel: TextFontViewModel

    /**
     * Entries are enter, exit, pop enter and pop exit. switchTab reads them by index, so their
     * order matters.
     */
    private val fragmentAnimations = intArrayOf(
        R.anim.nav_fragment_enter,
        R.anim.nav_fragment_exit,
        R.anim.nav_fragment_pop_enter,
        R.anim.nav_fragment_pop_exit,
    )
    /**
     * Kept as fields so `show`/`hide` always target the instances added in `initViews`, or the
     * ones the child fragment manager restored when the fragment was recreated.
     */
    private val allRecordFragment: AudioAllRecordFragment by lazy {
        childFragmentManager.findFragmentByTag("all") as AudioAllRecordFragment? ?: AudioAllRecordFragment()
    }
    private val missRecordFragment: AudioMissRecordFragment by lazy {
        childFragmentManager.findFragmentByTag("miss") as AudioMissRecordFragment? ?: AudioMissRecordFragment()
    }

    override fun initDataBinding() {
        userModel = getAppViewModel(UserInfoViewModel::class.java)
        globalModel = getAppViewModel(TextFontViewModel::class.java)
        audioModel = getActivityViewModel(MissedCallViewModel::class.java)
    }

    override fun onLazyLoad() {
        audioModel.loadMissedCalls()
    }

    override fun observeViewModels() {
        // Only level 1 reloads; other values are ignored.
        userModel.fontLevel.observe(this) {
            if (it == 1) {
                onLazyLoad()
            }
        }
        // False emissions are ignored; each true one requests the missed calls again.
        globalModel.result.observe(this) {
            if (it) {
                audioModel.loadMissedCalls()
            }
        }
    }

    override fun initViews() {
        // Both labels get a text color that follows their selected state, which switchTab sets.
        mBinding.allAudioText.setTextColor(
            TextColorUtils.createTextColor(
                R.color.color_222222,
                R.color.white,
                TextColorUtils.Mode.SELECT
            )
        )
        mBinding.missAudioText.setTextColor(
            TextColorUtils.createTextColor(
                R.color.color_222222,
                R.color.white,
                TextColorUtils.Mode.SELECT
            )
        )
        // The two radius arrays are complementary. This one is non-zero at positions 0, 1, 6 and
        // 7, and the missed-calls label's at positions 2 to 5, each value being 4dp converted to
        // pixels.
        mBinding.allAudioText.background = ShapeUtils.createSelectorBackground(
            R.color.white, R.color.color_deep_blue,
            floatArrayOf(
                4.dpToPxInt().toFloat(),
                4.dpToPxInt().toFloat(),
                0f,
                0f,
                0f,
                0f,
                4.dpToPxInt().toFloat(),
                4.dpToPxInt().toFloat(),
            ),
            ShapeUtils.State.SELECT,
        )

        mBinding.missAudioText.background = ShapeUtils.createSelectorBackground(
            R.color.white, R.color.color_deep_blue,
            floatArrayOf(
                0f,
                0f,
                4.dpToPxInt().toFloat(),
                4.dpToPxInt().toFloat(),
                4.dpToPxInt().toFloat(),
                4.dpToPxInt().toFloat(),
                0f,
                0f,
            ),
            ShapeUtils.State.SELECT
        )
        mBinding.allAudioText.setOnClickListener {
            switchTab(true)
        }
        mBinding.missAudioText.setOnClickListener {
            switchTab(false)
        }
        // Both children are added once, not again when the view is made anew. Switching tabs only
        // toggles visibility, so each keeps its own state.
        if (!allRecordFragment.isAdded) {
            // Checking only the all fragment is enough, because both children are added in the
            // same transaction.
            childFragmentManager.beginTransaction()
                .add(R.id.group_audio, allRecordFragment, "all")
                .add(R.id.group_audio, missRecordFragment, "miss")
                .commit()
        }
        // The all tab is shown each time the view is built, whatever tab was open before.
        switchTab(true)
    }

    /**
     * Showing all uses the pop pair as enter and exit, and showing missed uses the forward pair,
     * so the two directions play mirrored animations. Example: switchTab(false) enters with
     * nav_fragment_enter and exits with nav_fragment_exit. The commits allow state loss, so a
     * switch made after state is saved may be dropped on restore, without an exception.
     */
    private fun switchTab(showAll: Boolean) {
        mBinding.allAudioText.isSelected = showAll
        mBinding.missAudioText.isSelected = !showAll
        if (showAll) {
            childFragmentManager.beginTransaction().setCustomAnimations(
                fragmentAnimations[2],
                fragmentAnimations[3],
                fragmentAnimations[0],
                fragmentAnimations[1]
            )
                .show(allRecordFragment)
                .hide(missRecordFragment)
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().setCustomAnimations(
                fragmentAnimations[0],
                fragmentAnimations[1],
                fragmentAnimations[2],
                fragmentAnimations[3]
            )
                .show(missRecordFragment)
                .hide(allRecordFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_audio
}
