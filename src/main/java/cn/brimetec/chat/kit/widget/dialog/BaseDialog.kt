/*
 * Builds a layout-backed dialog in build(). That call inflates the subclass layout, binds it with
 * data binding and ButterKnife, and wraps it in a BackPressDialog. It then lets the subclass
 * configure and wire its views and sizes the window from the display. The instance is itself the
 * click and back listener, so clicks reach onViewClick and back presses reach onBackPress. Show,
 * dismiss and the show and dismiss listeners all act on the dialog that build creates. The fluent
 * setters return the caller's chosen subclass type through an unchecked cast.
 */
package cn.brimetec.chat.kit.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import butterknife.ButterKnife
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.util.ToastUtils

/**
 * Base for layout-backed dialogs. Call build() before show, dismiss or isShowing, because the
 * dialog and binding are lateinit.
 */
public abstract class BaseDialog<P : ViewDataBinding>(private var context: Context) : BackPressDialog.OnBackPressListener, View.OnClickListener {
    /**
     * Captured once from the context's window manager; build uses its width and height to size the
     * window.
     */
    private var display: Display?
    protected lateinit var binding: P
    protected lateinit var dialog: BackPressDialog
    private lateinit var rootView: View
    private var dismissListener: OnDismissListener? = null
    private var showListener: OnShowListener? = null
    private var clickListener: OnViewClickListener? = null
    /**
     * Fraction of the display width used for the window; 0 means wrap content. Subclasses set it
     * in setupViews, before build reads it.
     */
    protected var widthRatio: Float = 0f

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    protected abstract fun getLayoutRes(): Int
    protected abstract fun bindViews()
    protected abstract fun setupViews()
    protected abstract fun onViewClick(view: View?)

    public interface OnShowListener {
        public fun onShow()
    }

    public interface OnViewClickListener {
        public fun onClick(view: View?)
    }

    public interface OnDismissListener {
        public fun onDismiss()
    }

    protected fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    protected fun setContext(context: Context) {
        this.context = context
    }


    public open fun getStyle(): Int {
        return R.style.MeDialogStyle
    }

    protected fun setClickListener(clickListener: OnViewClickListener?) {
        this.clickListener = clickListener
    }

    protected fun setDismissListener(dismissListener: OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    protected fun setShowListener(showListener: OnShowListener?) {
        this.showListener = showListener
    }

    protected fun getShowListener(): OnShowListener? {
        return showListener
    }

    protected fun getDismissListener(): OnDismissListener? {
        return dismissListener
    }

    public open val isCancelable: Boolean
        get() = true

    protected val isCanceledOnTouchOutside: Boolean
        get() = true

    public fun getContext(): Context? {
        return context
    }

    /**
     * T is unchecked, so the caller must ask for this instance's own class or get a
     * ClassCastException at the assignment.
     */
    public fun <T : BaseDialog<P>> build(): T {
        rootView = LayoutInflater.from(context).inflate(getLayoutRes(), null)
        binding = DataBindingUtil.bind<P>(rootView)!!
        ButterKnife.bind(this, rootView)
        dialog = BackPressDialog(context, getStyle())
        // setupViews runs before the sizing step so that a widthRatio set there is used. For
        // example, ConfirmDialog's 0.72 on a 1080px-wide display gives a 777px window (777.6,
        // truncated).
        setupViews()
        bindViews()
        dialog.setContentView(rootView)
        // Back presses are routed to onBackPress instead of the dialog's default cancel.
        dialog.setBackPressListener(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelableFlag(isCanceledOnTouchOutside)
        // 0 keeps the window animations from the dialog style.
        if (animationStyle != 0) {
            dialog.window?.setWindowAnimations(animationStyle)
        }
        if (!isFullScreen) {
            if (widthRatio == 0f) {
                dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                dialog.window?.setLayout((display!!.width * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } else {
            // Full screen uses the display's width and height in pixels rather than MATCH_PARENT.
            dialog.window?.setLayout(display!!.width, display!!.height)
        }
        setCancelable(isCancelable)
        // The listeners are looked up only when the event fires, so setting them after build still
        // takes effect.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { getDismissListener()?.onDismiss() })
        dialog.setOnShowListener(DialogInterface.OnShowListener { getShowListener()?.onShow() })
        return this as T
    }

    override fun onClick(view: View?) {
        onViewClick(view)
    }

    override fun onBackPress() {
        // With the default getters both are true, so back dismisses; a subclass must override both
        // to false to keep the dialog open on back.
        if (isBackCancelable || isCancelable) {
            dismiss()
        }
    }

    public open val isBackCancelable: Boolean
        get() = true
    public open val isFullScreen: Boolean
        get() = false

    protected val animationStyle: Int
        get() = 0

    fun showToast(msg: String?) {
        ToastUtils.show(msg)
    }

    protected fun getHostContext(): Context {
        return context
    }

    public fun setWidthRatio(widthRatio: Float): BaseDialog<P> {
        this.widthRatio = widthRatio
        return this
    }

    public fun show() {
        val context = this.context
        // Showing is skipped silently when the context is not an Activity or the Activity is
        // finishing.
        if (context is Activity && !context.isFinishing) {
            dialog.show()
        }
    }

    public fun dismiss() {
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    public fun isShowing(): Boolean {
        return dialog.isShowing
    }

    /**
     * Routes the view's clicks through onClick to the subclass's onViewClick.
     */
    public fun bindClickListener(v: View) {
        v.setOnClickListener(this)
    }

    public fun getRootView(): View? {
        return rootView
    }

    /**
     * Only stores the listener; subclasses can read it through getClickListener, while onClick
     * itself always goes to onViewClick.
     */
    public fun <T : BaseDialog<P>> setOnClickListener(clickListener: OnViewClickListener?): T {
        this.clickListener = clickListener
        return this as T
    }

    public fun <T : BaseDialog<P>> setOnDismissListener(dismissListener: OnDismissListener?): T {
        this.dismissListener = dismissListener
        return this as T
    }

    public fun <T : BaseDialog<P>> setOnShowListener(showListener: OnShowListener?): T {
        this.showListener = showListener
        return this as T
    }

    protected fun getClickListener(): OnViewClickListener? {
        return clickListener
    }
}
