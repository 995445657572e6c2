/*
 * Settings screen for the app gesture lock and the privacy chat lock. initDataBinding hands the
 * layout a ClickProxy that opens the pattern setup and reset screens. initObserver watches both
 * stored patterns, switching each row's text, icon and on/off group as a pattern appears or is
 * cleared. The switch listeners keep one rule: the privacy lock may only be on while the app lock
 * is on. Turning the app lock off also turns the privacy lock off.
 */
package cn.brimetec.chat.app.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import cn.brimetec.chat.app.audio.PatternLockViewModel
import cn.brimetec.chat.kit.extensions.dpToPx
import cn.brimetec.chat.kit.util.ToastUtils
import cn.brimetec.chat.kit.util.Utils
import cn.brimetec.chat.kit.widget.MBaseActivity
import cn.brimetec.chat.kit.widget.ShapeUtils
import app.databinding.AccountBinding
import com.iliao.R

class AccountActivity : MBaseActivity<AccountBinding>() {

    private lateinit var patternModel: PatternLockViewModel
    /**
     * Index 0 marks a pattern that is not set and index 1 marks one that is; the update methods
     * pick between them.
     */
    private val drawables = arrayOfNulls<Drawable>(2)

    /**
     * Built from the application context during construction, before the activity has a usable
     * context of its own. The 14dp bounds are required because setCompoundDrawables draws with the
     * bounds already set.
     */
    init {
        var drawable =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_exclamation)
        drawable?.setBounds(0, 0, 14.dpToPx().toInt(), 14.dpToPx().toInt())
        drawables[0] = drawable
        drawable =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_complete)
        drawable?.setBounds(0, 0, 14.dpToPx().toInt(), 14.dpToPx().toInt())
        drawables[1] = drawable
    }

    override fun initDataBinding() {
        patternModel = getAppViewModel(PatternLockViewModel::class.java)
        // Handler methods start activities from mContext and check the shared view model.
        binding.handler = ClickProxy(mContext, patternModel)
    }

    override fun initObserver() {
        patternModel.patternPwdData.observe(this){
            updatePatternStatus(it)
        }

        patternModel.privacyPatternPwdData.observe(this){
            updatePrivacyStatus(it)
        }
    }

    override fun initViews() {
        binding.rootGroup.setDividerDrawable(
            ShapeUtils.createDividerDrawable(
                R.color.line_color,
                0.5f.dpToPx()
            )
        )

        // 应用锁打开状态
        binding.patternSwitch.setChecked(patternModel.isPatternOpen, true)
        binding.patternSwitch.setOnCheckedChangeListener { _, isChecked ->
            patternModel.savePatternOpen(isChecked)

            // Turning the app lock off cascades: the privacy switch is cleared and its saved state
            // forced to false.
            if (!isChecked) {
                binding.privacyPatternSwitch.setChecked(false, true)
                patternModel.savePrivacyPatternOpen(false)
            }
        }

        // 私密聊天锁打开状态
        binding.privacyPatternSwitch.setChecked(patternModel.isPrivacyPatternOpen, true)
        // When the app lock is off, any attempt to enable the privacy switch is undone and the
        // user is told to enable the app lock first.
        binding.privacyPatternSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(binding.patternSwitch.isChecked) {
                patternModel.savePrivacyPatternOpen(isChecked)
            }else{
                binding.privacyPatternSwitch.setChecked(false, true)
                ToastUtils.showShort("请先开启手势密码开关")
            }
        }

        // 删除密码
        binding.clearButton.setOnClickListener {
            // Only the model is cleared here; the rows refresh through the pattern observers.
            patternModel.clearPatterns()
        }
    }

    private fun updatePatternStatus(status: String?) {
        binding.patternText.text = if(status.isNullOrEmpty()) "未设置" else "重置密码"
        binding.patternText.setCompoundDrawables(if(status.isNullOrEmpty()) drawables[0] else drawables[1], null, null, null)
        // The switch group is shown only after a pattern exists, so a lock cannot be enabled
        // without one.
        binding.openPatternGroup.visibility = if(status.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun updatePrivacyStatus(status: String?) {
        binding.privacyText.text = if(status.isNullOrEmpty()) "未设置" else "重置密码"
        binding.privacyText.setCompoundDrawables(if(status.isNullOrEmpty()) drawables[0] else drawables[1], null, null, null)
        binding.openPrivacyPatternGroup.visibility = if(status.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_account
    }

    class ClickProxy(val context: Context, val model: PatternLockViewModel) {
        // 设置手势密码
        fun openPatternSetting() {
            val intent = Intent(context, PatternActivity::class.java)
            context.startActivity(intent)
        }

        // 私密聊天
        fun openPatternPrivacy() {
            // A privacy pattern can only be set up after the main pattern exists.
            if(model.patternPwdData.value.isNullOrEmpty()){
                ToastUtils.showShort("请先设置手势密码")
            }else{
                val intent = Intent(context, PatternActivity::class.java)
                // PatternActivity reads this flag to decide which stored pattern to set or reset.
                intent.putExtra("privacy", true)
                context.startActivity(intent)
            }
        }

        // 忘记手势密码
        fun openResetPassword() {
            val intent = Intent(context, ResetPwdActivity::class.java)
            context.startActivity(intent)
        }
    }
}
