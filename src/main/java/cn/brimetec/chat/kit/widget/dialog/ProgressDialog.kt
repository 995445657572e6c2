/*
 * Shows a fixed reminder text in the progress layout. No views are bound for clicks, so it closes
 * only through dismiss or the back key, which BaseDialog handles.
 */
package cn.brimetec.chat.kit.widget.dialog

import android.content.Context
import android.view.View
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.databinding.DialogProgressBinding

class ProgressDialog(context: Context, private val remind: String) : BaseDialog<DialogProgressBinding>(context) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_progress
    }

    override fun setupViews() {
        binding.tvProgressRemind.text = remind
    }

    protected override fun bindViews() {
    }

    protected override fun onViewClick(view: View?) {
    }
}
