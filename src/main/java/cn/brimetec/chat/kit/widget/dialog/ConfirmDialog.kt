/*
 * A two-button confirmation dialog at 72% of the display width, whose text rows start hidden and
 * appear as callers fill them. Every setter writes into the binding, so build must have run first,
 * and each returns the dialog for chaining. Either button runs its listener, if there is one, and
 * then closes the dialog.
 */
package cn.brimetec.chat.kit.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.databinding.DialogConfirmBinding

class ConfirmDialog(context: Context) : BaseDialog<DialogConfirmBinding>(context) {
    private var positiveListener: ButtonClickListener? = null
    private var negativeListener: ButtonClickListener? = null


    override fun getLayoutRes(): Int {
        return R.layout.dialog_confirm
    }

    override fun bindViews() {
        bindClickListener(binding.tvNegative)
        bindClickListener(binding.tvPositive)
    }

    /**
     * All three text rows start GONE; setTitle, setMessage and setDescription make them visible.
     */
    protected override fun setupViews() {
        setWidthRatio(0.72f)
        binding.tvTitle.visibility = View.GONE
        binding.tvMsg.visibility = View.GONE
        binding.tvRemind.visibility = View.GONE
    }

    /**
     * Fills the tvMsg row, not tvTitle; null or empty text hides that row again.
     */
    public fun setTitle(s: String?): ConfirmDialog? {
        if (TextUtils.isEmpty(s)) {
            binding.tvMsg.visibility = View.GONE
        } else {
            binding.tvMsg.visibility = View.VISIBLE
            binding.tvMsg.text = s
        }
        return this
    }

    public fun setNegativeButton(listener: ButtonClickListener?): ConfirmDialog? {
        // Keeps the button's current layout text and only swaps the listener.
        val text: String = binding.tvNegative.text as String
        return setNegativeButton(text, listener)
    }

    public fun setNegativeButton(s: String?, listener: ButtonClickListener?): ConfirmDialog? {
        negativeListener = listener
        binding.tvNegative.text = s
        return this
    }

    public fun setNegativeColor(@ColorRes color: Int): ConfirmDialog? {
        binding.tvNegative.setTextColor(getHostContext().getResources().getColor(color))
        return this
    }

    public fun setPositiveButton(listener: ButtonClickListener?): ConfirmDialog? {
        val text: String? = binding.tvPositive.text as String?
        return setPositiveButton(text, listener)
    }

    public fun setPositiveButton(s: String?, listener: ButtonClickListener?): ConfirmDialog? {
        positiveListener = listener
        binding.tvPositive.text = s
        return this
    }

    public fun setPositiveColor(@ColorRes color: Int): ConfirmDialog? {
        binding.tvPositive.setTextColor(getHostContext().getResources().getColor(color))
        return this
    }

    public fun setMessage(s: String?): ConfirmDialog? {
        binding.tvRemind.text = s
        binding.tvRemind.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
        return this
    }

    public fun setMessageColor(@ColorRes color: Int): ConfirmDialog? {
        binding.tvRemind.setTextColor(getHostContext().getResources().getColor(color))
        return this
    }

    /**
     * Unlike setTitle and setMessage, this shows the row even for null or empty text.
     */
    public fun setDescription(s: String?): ConfirmDialog? {
        binding.tvTitle.text = s
        binding.tvTitle.visibility = View.VISIBLE
        return this
    }

    public fun hideNegative(): ConfirmDialog? {
        binding.tvNegative.visibility = View.GONE
        return this
    }

    override fun onViewClick(view: View?) {
        val id = view?.id
        if (id == R.id.tv_negative) {
            if (negativeListener != null) {
                negativeListener!!.onButtonClick()
            }
        } else if (id == R.id.tv_positive) {
            if (positiveListener != null) {
                positiveListener!!.onButtonClick()
            }
        }
        // Dismiss follows every click, after the matching listener, so a button with no listener
        // simply closes the dialog.
        dismiss()
    }

    public interface ButtonClickListener {
        public fun onButtonClick()
    }
}
