/*
 * Shows a password form whose old-password row and forgot-password link appear only while the
 * "should_old" extra is true or absent. The confirm button first compares the new and confirm
 * fields, then calls AuthManager: changePassword with the typed old password, or resetPassword
 * with the mobile from model's user info and the "code" extra. Both paths share ResultCallback,
 * which toasts and closes the screen on success and toasts the returned message on failure. The
 * reset path reads model, which initDataBinding assigns.
 */
package cn.brimetec.chat.app.main

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.databinding.ResetPwdBinding
import cn.brimetec.chat.app.AuthManager
import cn.brimetec.chat.kit.user.UserInfoViewModel
import cn.brimetec.chat.kit.widget.MBaseActivity
import com.iliao.R

/**
 * Changes the login password with the old one (the default), or resets it with the SMS code that
 * the forgot-password steps pass in (`should_old` false, `code`).
 */
class ResetPwdActivity : MBaseActivity<ResetPwdBinding>() {

    /**
     * Assigned in initDataBinding; as a lateinit it throws if read before that.
     */
    private lateinit var model: UserInfoViewModel

    override fun initDataBinding() {
        model = getAppViewModel(UserInfoViewModel::class.java)
        binding.model = model
    }

    override fun initViews() {
        // The default true means a screen started without this extra asks for the old password.
        val shouldOld = intent.getBooleanExtra("should_old", true)
        binding.oldPwdGroup.visibility = if (shouldOld) View.VISIBLE else View.GONE
        binding.forgetPwdText.visibility = if (shouldOld) View.VISIBLE else View.GONE
        bindLight(binding.oldPwdLight, binding.oldPwdEdit)
        bindLight(binding.newPwdLight, binding.newPwdEdit)
        bindLight(binding.confirmPwdLight, binding.confirmPwdEdit)
        // 忘记密码
        binding.forgetPwdText.setOnClickListener {
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        }
        binding.sureText.setOnClickListener {
            val newPwd = binding.newPwdEdit.text.toString()
            // An empty new password gets the same mismatch toast, and so does "abc" against "abd".
            // The old password is not checked here.
            if (newPwd.isEmpty() || newPwd != binding.confirmPwdEdit.text.toString()) {
                showToast("两次输入的新密码不一致")
                return@setOnClickListener
            }
            if (shouldOld) {
                AuthManager.getInstance().changePassword(binding.oldPwdEdit.text.toString(), newPwd, ResultCallback())
            } else {
                // The mobile is passed on as it is, null when model holds no user info.
                AuthManager.getInstance().resetPassword(model.userInfo.value?.mobile, getStringExtra("code"), newPwd, ResultCallback())
            }
        }
    }

    // 显示或隐藏密码
    private fun bindLight(light: ImageView, edit: EditText) {
        light.setOnClickListener {
            // Each tap flips the selected state; selected means the text is shown and the icon is
            // at full alpha, otherwise it is masked at 0.4.
            light.isSelected = !light.isSelected
            light.alpha = if (light.isSelected) 1f else 0.4f
            edit.transformationMethod = if (light.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end after the transformation is swapped.
            edit.setSelection(edit.text.length)
        }
    }

    /**
     * Inner so that its callbacks can toast and finish on this activity.
     */
    inner class ResultCallback : AuthManager.ResultCallback {
        override fun onSuccess() {
            showToast("密码修改成功")
            finish()
        }

        override fun onFailure(code: Int, msg: String) {
            showToast(msg)
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_reset_pwd
}
