/*
 * Screen that places MyUserInfoFragment in fl_container under the my-info title.
 */
package cn.brimetec.chat.kit.user

import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.databinding.ActMyUserInfoBinding
import cn.brimetec.chat.kit.widget.MBaseActivity

/**
 * My info: hosts MyUserInfoFragment.
 */
class MyUserInfoActivity : MBaseActivity<ActMyUserInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.act_my_user_info

    override fun initViews() {
        title = getString(R.string.my_info)
        // After recreation the fragment manager restores the fragment itself, so this check keeps
        // a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, MyUserInfoFragment()).commitNow()
        }
    }
}
