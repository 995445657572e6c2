/*
 * Second recovery step, where the user gets an SMS code for the stored mobile and types it in.
 * Shortly after the view is built, the get-code label is clicked on the user's behalf. That
 * requests a code through AuthManager and starts a countdown on the label. Next stays disabled
 * until at least four characters are typed, then passes the code on to the reset activity. The
 * activity title is set while this step is resumed and cleared on pause.
 */
package cn.brimetec.chat.app.main.frag

import android.os.Bundle
import android.text.Editable
import cn.brimetec.chat.app.AuthManager
import cn.brimetec.chat.app.dialog.SimpleTextWatcher
import cn.brimetec.chat.app.main.ForgetPwdActivity
import cn.brimetec.chat.app.update.CountDownTextTimer
import cn.brimetec.chat.kit.extensions.dpToPxInt
import cn.brimetec.chat.kit.user.UserInfoViewModel
import cn.brimetec.chat.kit.util.ToastUtils
import cn.brimetec.chat.kit.widget.MBaseFragment
import cn.brimetec.chat.kit.widget.ShapeUtils
import cn.brimetec.chat.kit.widget.TextColorUtils
import app.databinding.ForgetStep2Binding
import com.iliao.R

class ForgetStep2Fragment : MBaseFragment<ForgetStep2Binding>() {

    private lateinit var model: UserInfoViewModel
    private lateinit var countDown: CountDownTextTimer

    override fun initDataBinding() {
        model = getAppViewModel(UserInfoViewModel::class.java)
        // This is a snapshot of the current user info; later changes to userInfo are not bound
        // here.
        mBinding.userInfo = model.userInfo.value
    }

    override fun initViews() {
        mBinding.nextButton.isEnabled = false
        mBinding.cannotReceiveText.setOnClickListener {
            nav().navigate(R.id.action_forgetStep2Fragment_to_forgetStep3Fragment)
        }
        mBinding.nextButton.setOnClickListener {
            val bundle = Bundle()
            // The reset screen receives should_old as false plus the typed code.
            bundle.putBoolean("should_old", false)
            bundle.putString("code", mBinding.codeInput.text.toString())
            nav().navigate(R.id.action_forgetStep2Fragment_to_resetPwdActivity, bundle)
        }
        mBinding.nextButton.background =
            ShapeUtils.createBackground(
                R.color.color_E3E3E3,
                R.color.color_deep_blue,
                4.dpToPxInt(),
            )
        mBinding.nextButton.setTextColor(
            TextColorUtils.createTextColor(R.color.color_B3B3B3, R.color.white),
        )
        mBinding.getCodeText.setTextColor(
            TextColorUtils.createTextColor(R.color.color_888888, R.color.color_deep_blue),
        )
        // The timer drives the label's countdown and resend text. It is cancelled in
        // onDestroyView, together with the view.
        countDown = CountDownTextTimer(mBinding.getCodeText)
        countDown.setResendText("重新发送验证码")
        mBinding.getCodeText.setOnClickListener {
            requestCode()
            countDown.start()
        }
        mBinding.codeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    // Example: three characters leave Next disabled and four or more enable it.
                    // Deleting back below four disables it again.
                    mBinding.nextButton.isEnabled = editable.length >= 4
                }
            }
        })
        // Sends the first code automatically once the screen is shown
        mBinding.getCodeText.postDelayed({
            mBinding.getCodeText.performClick()
        }, 50)
    }

    private fun requestCode() {
        // The mobile is passed even if null. The outcome appears only as a toast from
        // SendCodeCallback.
        AuthManager.getInstance().requestAuthCode(
            model.userInfo.value?.mobile,
            SendCodeCallback()
        )
    }

    override fun onPause() {
        super.onPause()
        (activity as ForgetPwdActivity).setTitleText("")
    }

    override fun onResume() {
        super.onResume()
        (activity as ForgetPwdActivity).setTitleText("填写验证码")
    }

    /**
     * It is nested rather than inner, so it holds no reference to the fragment while a request is
     * pending.
     */
    class SendCodeCallback : AuthManager.SmsCodeCallback {
        override fun onSuccess() {
            ToastUtils.showToast("发送验证码成功")
        }

        override fun onFailure(code: Int, msg: String) {
            ToastUtils.showToast(msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDown.cancel()
    }

    override fun getLayoutId(): Int = R.layout.frag_forget_step_2
}
