package cn.brimetec.chat.app.main

import android.view.View
import app.databinding.ForgetPwdBinding
import cn.brimetec.chat.kit.widget.MBaseActivity
import com.iliao.R

/**
 * Hosts the forgot-password steps (res/navigation/nav_forget_pwd). The steps set the title and
 * show the close button while they are on screen.
 */
class ForgetPwdActivity : MBaseActivity<ForgetPwdBinding>() {

    override fun initDataBinding() {
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener { finish() }
    }

    fun setTitleText(title: String) {
        binding.titleBar.setText(title)
    }

    fun setHeaderVisible(visible: Boolean) {
        binding.closeButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.act_forget_pwd
}
