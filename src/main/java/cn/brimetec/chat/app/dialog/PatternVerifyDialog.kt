/*
 * Shows a full-screen gesture-pattern check that cannot be cancelled or dismissed with Back.
 * setupViews takes two app-scoped view models through the host, which must be an Activity or the
 * casts throw. It loads the stored main pattern into a PatternManager, and also the privacy
 * pattern when that lock is on and its pattern is non-empty. onComplete checks the drawn cell
 * indices and shows either an error or a welcome message. onClear then closes the dialog once the
 * manager reports completion, after publishing whether the accepted pattern was the privacy one.
 */
package cn.brimetec.chat.app.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import cn.brimetec.chat.app.update.PatternManager
import cn.brimetec.chat.app.audio.PatternLockViewModel
import cn.brimetec.chat.kit.ViewModelHelper
import cn.brimetec.chat.kit.portrait.TextFontViewModel
import cn.brimetec.chat.kit.widget.dialog.BaseDialog
import app.databinding.DialogPatternVerifyBinding
import com.github.ihsg.patternlocker.PatternLockerView
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.iliao.R

@Suppress("DEPRECATION")
class PatternVerifyDialog constructor(context: Context) :
    BaseDialog<DialogPatternVerifyBinding>(context) {

    /**
     * Holds hitIndexList.toString() of the last accepted pattern, e.g. "[0, 1, 2]". onClear
     * compares this text to the stored privacy value, so a match needs that exact list format.
     */
    private var pattern: String = ""  // 记录用户手势密码图案
    private var patternManager: PatternManager = PatternManager() // 管理手势密码图案
    private lateinit var patternModel: PatternLockViewModel // 手势密码 viewModel
    private lateinit var globalModel: TextFontViewModel // 全局 viewModel

    // 检查手势密码是否正确
    private fun checkPattern(password: List<Int>): Boolean {
        // The result of verifyPattern is read back through isValid, so these two calls must stay
        // in this order.
        patternManager.verifyPattern(password)
        return patternManager.isValid
    }

    override fun setupViews() {
        patternModel = ViewModelHelper.getInstance().getAppViewModelProvider(getHostContext() as Activity)[PatternLockViewModel::class.java]
        globalModel = ViewModelHelper.getInstance().getAppViewModelProvider(getHostContext() as Activity)[TextFontViewModel::class.java]

        // The stored value may be null when no main pattern has been saved yet.
        patternManager.setPattern(patternModel.patternPwdData.value)

        val pwd = patternModel.privacyPatternPwdData.value
        if(!pwd.isNullOrEmpty() && patternModel.isPrivacyPatternOpen){
            patternManager.setPrivacyPattern(patternModel.privacyPatternPwdData.value)
        }

        patternManager.setEnabled(true)

        // An empty list with false clears the indicator before the first attempt.
        binding.patternIndicatorView.updateState(ArrayList(), false)
        binding.patternLockerView.setOnPatternChangedListener(object :
            OnPatternChangeListener {
            override fun onComplete(
                view: PatternLockerView,
                hitIndexList: List<Int>
            ) {
                val result = checkPattern(hitIndexList)
                if (!result) {
                    binding.textMsg.text = "密码错误，请重试"
                } else {
                    pattern = hitIndexList.toString()
                    binding.textMsg.text = "欢迎进入i聊"
                }

                // Both views get !result as the error flag, so a wrong pattern stays marked on the
                // locker and in the indicator.
                view.updateStatus(!result)
                binding.patternIndicatorView.updateState(hitIndexList, !result)
            }

            override fun onChange(
                view: PatternLockerView,
                hitIndexList: List<Int>
            ) {
            }

            override fun onClear(view: PatternLockerView) {
                // onClear runs after every attempt, including failed ones; the dialog only closes
                // once the manager reports completion.
                if (patternManager.isComplete) {
                    // This is true only when the accepted pattern equals the privacy pattern; a
                    // match with the main pattern publishes false.
                    globalModel.enabled.value = pattern == patternModel.privacyPatternPwdData.value
                    dismiss()
                }
            }

            override fun onStart(view: PatternLockerView) {
            }
        })

        binding.textMsg.text = "请输入手势密码"
    }

    override fun bindViews() {
    }

    override fun onViewClick(view: View?) {
    }

    override val isCancelable: Boolean
        get() = false

    override val isBackCancelable: Boolean
        get() = false

    override val isFullScreen: Boolean
        get() = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pattern_verify
    }

}
