/*
 * Shows the first step of password recovery: a message naming the user's mobile number, with the
 * number colored, and two buttons. Confirm goes to the code entry step. Cancel goes to the same
 * screen that the code step's cannot-receive link opens.
 */
package cn.brimetec.chat.app.main.frag

import androidx.core.content.ContextCompat
import cn.brimetec.chat.kit.extensions.dpToPxInt
import cn.brimetec.chat.kit.extensions.setColorSpan
import cn.brimetec.chat.kit.user.UserInfoViewModel
import cn.brimetec.chat.kit.widget.MBaseFragment
import cn.brimetec.chat.kit.widget.ShapeUtils
import app.databinding.FragForgetStep1Binding
import com.iliao.R

class ForgetStep1Fragment : MBaseFragment<FragForgetStep1Binding>() {

    private lateinit var model: UserInfoViewModel

    override fun initDataBinding() {
        model = getAppViewModel(UserInfoViewModel::class.java)
    }

    override fun initViews() {
        // Requires a non-null mobile, because the !! on its length throws otherwise.
        val mobile = model.userInfo.value?.mobile
        val receiverTemplate = getString(R.string.receiver_code, model.userInfo.value?.mobile)
        val color = ContextCompat.getColor(requireContext(), R.color.color_deep_blue)
        // The span starts at index 4, so it assumes the formatted string puts the number after
        // four characters. Example: an 11-digit number colors indices 4 to 15.
        mBinding.receiverCodeText.setColorSpan(
            receiverTemplate,
            color,
            4,
            4 + mobile?.length!!,
            false
        )
        mBinding.cancelButton.setOnClickListener {
            nav().navigate(R.id.action_forgetStep1Fragment_to_forgetStep3Fragment)
        }
        mBinding.confirmButton.background =
            ShapeUtils.createSolidBackground(R.color.color_deep_blue, 4.dpToPxInt())
        mBinding.cancelButton.background =
            ShapeUtils.createSolidBackground(R.color.color_B3B3B3, 4.dpToPxInt())
        mBinding.confirmButton.setOnClickListener {
            nav().navigate(R.id.action_forgetStep1Fragment_to_forgetStep2Fragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_forget_step_1
}
