/*
 * A Dialog that lets its owner take over the back key through a listener and hides the soft
 * keyboard before closing. The cancelable flag is only stored and read back here, and both setters
 * write the same field.
 */
package cn.brimetec.chat.kit.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

public class BackPressDialog public constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var backPressListener: OnBackPressListener? = null
    private var cancelable: Boolean = true

    public interface OnBackPressListener {
        public fun onBackPress()
    }

    public fun isCancelable(): Boolean {
        return this.cancelable
    }

    public fun setBackPressListener(backPressListener: OnBackPressListener) {
        this.backPressListener = backPressListener
    }

    public fun setCancelableFlag(flag: Boolean) {
        cancelable = flag
    }

    public fun setCanceledOnTouch(canceledOnTouch: Boolean) {
        cancelable = canceledOnTouch
    }

    public override fun dismiss() {
        val v = currentFocus
        // EditText is a TextView, so a focused input field has its keyboard hidden while its
        // window token is still valid.
        if (v is TextView) {
            val inputMethodManager = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0)
        }
        super.dismiss()
    }

    override fun onBackPressed() {
        // With a listener set, back no longer cancels the dialog on its own; the listener decides
        // what happens.
        if (backPressListener != null) {
            backPressListener!!.onBackPress()
        } else {
            super.onBackPressed()
        }
    }
}
