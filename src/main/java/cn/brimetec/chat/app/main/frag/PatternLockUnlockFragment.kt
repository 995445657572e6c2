/*
 * Guards entry to the app. PatternManager checks each drawing against the stored regular pattern,
 * and also against the privacy pattern when one is set and turned on. A valid drawing's text is
 * kept in lastPattern. When the drawing is cleared and the manager reports complete, MainActivity
 * starts with a fade. The privacy choice goes both into an extra and into the app-scoped
 * TextFontViewModel, which other screens observe to hide records. This activity then finishes.
 */
package cn.brimetec.chat.app.main.frag

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import app.databinding.PatternLockBinding
import cn.brimetec.chat.app.BaseApplication
import cn.brimetec.chat.app.audio.PatternLockViewModel
import cn.brimetec.chat.app.main.MainActivity
import cn.brimetec.chat.app.update.PatternManager
import cn.brimetec.chat.kit.portrait.TextFontViewModel
import cn.brimetec.chat.kit.widget.BaseFragment
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.iliao.R

class PatternLockUnlockFragment : BaseFragment<PatternLockBinding>() {
    private lateinit var patternModel: PatternLockViewModel
    /**
     * Text form of the last accepted drawing; it stays empty until a drawing passes.
     */
    private var lastPattern = ""
    private var unlockHelper = PatternManager()

    private lateinit var globalModel: TextFontViewModel

    override fun initViewModel() {
        patternModel = getAppViewModel(PatternLockViewModel::class.java)
        globalModel = getAppViewModel(TextFontViewModel::class.java)
    }

    override fun initView() {
        unlockHelper.setPattern(patternModel.patternPwdData.value)
        // The privacy pattern is registered only when it is stored and non-empty and privacy is
        // turned on; otherwise only the regular pattern can unlock.
        if (!patternModel.privacyPatternPwdData.value.isNullOrEmpty() ) {
            if (patternModel.isPrivacyPatternOpen) {
                unlockHelper.setPrivacyPattern(patternModel.privacyPatternPwdData.value)
            }
        }
        unlockHelper.setEnabled(true)
        mBinding.indicator.updateState(ArrayList<Int>(), false)
        mBinding.lockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onClear(view: PatternLockerView) {
                if (unlockHelper.isComplete) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // List.toString turns [0, 4, 8] into "[0, 4, 8]", so privacy mode is chosen
                    // only when the stored privacy value is exactly that text; any other accepted
                    // pattern opens regular mode.
                    intent.putExtra("privacy", lastPattern == patternModel.privacyPatternPwdData.value)
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            BaseApplication.getAppContext(),
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle()
                    // setValue is synchronous, so the mode is already set before MainActivity's
                    // screens start observing it.
                    globalModel.enabled.setValue(lastPattern == patternModel.privacyPatternPwdData.value)
                    startActivity(intent, bundle)
                    activity?.finish()
                }
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                val valid = verifyPattern(hitIndexList)
                if (!valid) {
                    mBinding.messageText.setText("密码错误，请重试")
                } else {
                    // Only valid drawings are stored, so a failed attempt leaves the earlier
                    // accepted text in place.
                    lastPattern = hitIndexList.toString()
                    mBinding.messageText.setText("欢迎进入i聊")
                }
                view.updateStatus(!valid)
                mBinding.indicator.updateState(hitIndexList, !valid)
            }

            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }
        })
        mBinding.messageText.setText("请输入手势密码")
    }


    private fun verifyPattern(pattern: List<Int>): Boolean {
        unlockHelper.verifyPattern(pattern)
        return unlockHelper.isValid
    }

    override fun layoutId(): Int {
        return R.layout.frag_pattern_lock
    }

    override fun clear() {
    }
}
