/*
 * Picks which pattern fragment fills group_root. A non-empty "action" extra opens the unlock
 * fragment. Otherwise the "privacy" extra selects which stored pattern to look at. When that
 * pattern is missing, the first-time setup fragment opens; when it exists, the reset fragment
 * opens. Both of those receive the privacy flag in their arguments.
 */
package cn.brimetec.chat.app.main

import android.os.Bundle
import cn.brimetec.chat.app.main.frag.PatternLockConfirmFragment
import cn.brimetec.chat.app.main.frag.PatternLockSetFragment
import cn.brimetec.chat.app.main.frag.PatternLockUnlockFragment
import cn.brimetec.chat.app.audio.PatternLockViewModel
import cn.brimetec.chat.kit.widget.MBaseActivity
import app.databinding.ActPatternLockBinding
import com.iliao.R

class PatternActivity : MBaseActivity<ActPatternLockBinding>() {

    private lateinit var patternModel: PatternLockViewModel

    override fun initDataBinding() {
        patternModel = getAppViewModel(PatternLockViewModel::class.java)
    }

    override fun initViews() {
        val privacy = getBooleanExtra("privacy")
        val pwd = if(privacy) patternModel.privacyPatternPwdData.value else patternModel.patternPwdData.value
        val action = getStringExtra("action")
        // The unlock fragment receives no arguments, so the privacy flag is not passed to it.
        if(action.isNotEmpty()){
            // 密码验证
            supportFragmentManager.beginTransaction().replace(R.id.group_root, PatternLockUnlockFragment(), "verify").commit()
        }else{
            // Null and empty both count as no saved pattern, which leads to first-time setup.
            if(pwd.isNullOrEmpty()){
                // 第一次设置密码
                supportFragmentManager.beginTransaction().replace(R.id.group_root, PatternLockConfirmFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("privacy", privacy)
                    }
                }, "setting").commit()
            }else{
                // 重置密码
                supportFragmentManager.beginTransaction().replace(R.id.group_root, PatternLockSetFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("privacy", privacy)
                    }
                }, "reset").commit()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_pattern_lock
    }
}
