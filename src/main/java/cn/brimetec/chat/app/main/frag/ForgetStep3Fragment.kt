/*
 * Final recovery step, reached when the user cannot receive a code. It colors parts of a fixed
 * reminder text and shows the activity header only while resumed.
 */
package cn.brimetec.chat.app.main.frag

import androidx.core.content.ContextCompat
import cn.brimetec.chat.app.main.ForgetPwdActivity
import cn.brimetec.chat.kit.extensions.setColorSpans
import cn.brimetec.chat.kit.widget.MBaseFragment
import app.databinding.ForgetStep3Binding
import com.iliao.R

class ForgetStep3Fragment : MBaseFragment<ForgetStep3Binding>() {

    override fun initDataBinding() {
    }

    override fun initViews() {
        val color = ContextCompat.getColor(requireContext(), R.color.color_deep_blue)
        // The ranges are fixed character indices (4–11, 17–19, 25–44) into the layout's text, so
        // rewording that text moves the colored parts. The text must be at least 44 characters
        // long.
        mBinding.remindText.setColorSpans(
            mBinding.remindText.text.toString(),
            color,
            arrayOf(
                intArrayOf(4, 11),
                intArrayOf(17, 19),
                intArrayOf(25, 44),
            ),
            false,
        )
    }

    override fun onPause() {
        super.onPause()
        (activity as ForgetPwdActivity).setHeaderVisible(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as ForgetPwdActivity).setHeaderVisible(true)
    }

    override fun getLayoutId(): Int = R.layout.frag_forget_step_3
}
