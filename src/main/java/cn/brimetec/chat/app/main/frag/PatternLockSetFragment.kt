/*
 * Changes an existing gesture or privacy pattern in two steps, tracked by step. Step 1 needs a
 * drawing that passes verifyPattern. Step 2 lets the user draw the replacement and shows the
 * helper's hint as feedback. Both steps call the same helper with the same arguments. Clearing a
 * drawing calls saveAndExit. That method writes to the app-scoped model and goes back, but only
 * once the helper reports the pattern complete.
 */
package cn.brimetec.chat.app.main.frag

import androidx.core.content.ContextCompat
import app.databinding.PatternLockBinding
import cn.brimetec.chat.app.audio.PatternLockViewModel
import cn.brimetec.chat.app.update.PatternHelper
import cn.brimetec.chat.kit.widget.BaseFragment
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.iliao.R

class PatternLockSetFragment : BaseFragment<PatternLockBinding>() {
    private lateinit var patternHelper: PatternHelper
    private lateinit var patternModel: PatternLockViewModel
    /**
     * Starts at 1 while the old pattern is checked and becomes 2 after the first valid drawing;
     * nothing sets it back to 1.
     */
    private var step = 1

    override fun initViewModel() {
        patternModel = getAppViewModel(PatternLockViewModel::class.java)
    }

    override fun initView() {
        patternHelper = PatternHelper()
        // Both stored patterns are loaded whatever the mode, so the helper holds them before the
        // first check.
        patternHelper.pattern = patternModel.patternPwdData.value
        patternHelper.privacyPattern = patternModel.privacyPatternPwdData.value
        mBinding.indicator.updateState(ArrayList<Int>(), false)
        mBinding.lockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onClear(view: PatternLockerView) {
                saveAndExit()
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                val valid = verifyPattern(hitIndexList)
                // In step 1 the message text is set here directly, and its colour is left
                // unchanged; the helper's hint and colour are shown only from step 2.
                if (step == 1) {
                    //输入原手势密码，验证是否正确。
                    if (valid) {
                        step = 2
                        mBinding.messageText.setText("请设置" + (if (isPrivacy()) "隐私" else "手势") + "密码")
                    } else {
                        // A wrong old pattern keeps step at 1, so the user can retry without
                        // limit.
                        mBinding.messageText.setText("密码错误，请再次绘制")
                    }
                } else {
                    refreshHint()
                }
                // The error state is drawn for a failed drawing in either step.
                view.updateStatus(!valid)
                mBinding.indicator.updateState(hitIndexList, !valid)
            }

            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }
        })
        mBinding.messageText.setText("输入原" + (if (isPrivacy()) "隐私" else "手势") + "密码")
    }

    private fun saveAndExit() {
        // Clearing during step 1 saves nothing unless the helper already counts the pattern as
        // complete.
        if (patternHelper.isComplete) {
            if (isPrivacy()) {
                patternModel.setPrivacyPatternPwd(patternHelper.privacyPattern)
            } else {
                patternModel.setPatternPwd(patternHelper.pattern)
            }
            activity?.onBackPressed()
        }
    }

    private fun verifyPattern(pattern: List<Int>): Boolean {
        // Unlike the confirm screen's call, this one passes a third argument of true.
        patternHelper.checkPattern(pattern, isPrivacy(), true)
        return patternHelper.isValid
    }

    private fun isPrivacy(): Boolean {
        return getBooleanParam("privacy")
    }

    private fun refreshHint() {
        mBinding.messageText.setText(patternHelper.hint)
        mBinding.messageText.setTextColor(
            if (patternHelper.isValid) ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            ) else ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
    }

    override fun layoutId(): Int {
        return R.layout.frag_pattern_lock
    }

    override fun clear() {
    }
}
