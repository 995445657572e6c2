/*
 * Lets the user draw a new gesture or privacy pattern, chosen by the boolean "privacy" argument,
 * and saves it once PatternHelper reports it complete. Each finished drawing goes through
 * verifyPattern into the helper. The helper's isValid and hint then drive the locker, the
 * indicator and the message colour. Clearing a drawing calls saveAndExit. That method writes the
 * pattern to the app-scoped PatternLockViewModel and leaves the screen.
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

class PatternLockConfirmFragment : BaseFragment<PatternLockBinding>() {
    private lateinit var patternModel: PatternLockViewModel
    /**
     * One helper per fragment instance keeps the in-progress state across several drawings.
     */
    private var patternHelper = PatternHelper()


    override fun initViewModel() {
        patternModel = getAppViewModel(PatternLockViewModel::class.java)
    }

    override fun initView() {
        // In privacy mode the helper starts out holding the stored regular pattern; in regular
        // mode it starts with none.
        if (isPrivacy()) {
            patternHelper.pattern = patternModel.patternPwdData.value
        }
        // An empty list with no error flag resets the indicator before the first drawing.
        mBinding.indicator.updateState(ArrayList<Int>(), false)

        mBinding.lockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onClear(view: PatternLockerView) {
                // Runs each time a drawing is cleared, but saves only when the helper says the
                // pattern is complete, so the user can keep redrawing until then.
                saveAndExit()
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                val valid = verifyPattern(hitIndexList)
                // Both views take an error flag, hence the negation of valid.
                view.updateStatus(!valid)
                mBinding.indicator.updateState(hitIndexList, !valid);
                refreshHint()
            }

            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }
        })
        mBinding.messageText.setText("设置" + (if (isPrivacy()) "隐私" else "手势") + "密码")
    }

    private fun saveAndExit() {
        if (patternHelper.isComplete) {
            if (isPrivacy()) {
                // Each mode writes only its own pattern and leaves the other stored value
                // untouched.
                patternModel.setPrivacyPatternPwd(patternHelper.privacyPattern)
            } else {
                patternModel.setPatternPwd(patternHelper.pattern)
            }
            activity?.onBackPressed()
        }
    }

    private fun verifyPattern(pattern: List<Int>): Boolean {
        patternHelper.checkPattern(pattern, isPrivacy())
        return patternHelper.isValid
    }

    private fun isPrivacy(): Boolean {
        return getBooleanParam("privacy")
    }

    private fun refreshHint() {
        mBinding.messageText.setText(patternHelper.hint)
        // Uses the primary colour after a valid drawing and the accent colour otherwise.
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
