/*
 * Base activity for data-binding screens. onCreate inflates getLayoutId() through DataBindingUtil
 * and stores the binding, then calls initDataBinding, initViews and initObserver in that order, so
 * each hook can rely on what the ones before it set up. binding and mBinding are the same object.
 * Other helpers fetch the app-wide view model, read intent extras and show toasts.
 */
package cn.brimetec.chat.kit.widget

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import cn.brimetec.chat.kit.ViewModelHelper
import cn.brimetec.chat.kit.util.ToastUtils

/**
 * An activity on a data binding layout: binds getLayoutId(), then initDataBinding, initViews and
 * initObserver.
 */
abstract class MBaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    val mBinding: B get() = binding
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // setContentView both inflates and attaches the layout; the three hooks below read
        // binding, so they must stay after it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initDataBinding()
        initViews()
        initObserver()
    }

    abstract fun getLayoutId(): Int

    open fun initDataBinding() {}

    open fun initViews() {}

    open fun initObserver() {}

    /** A view model shared by the whole app (ViewModelHelper). */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T =
        ViewModelHelper.getInstance().getAppViewModelProvider(this).get(modelClass)

    fun getBooleanExtra(key: String): Boolean = intent.getBooleanExtra(key, false)

    /**
     * A missing extra comes back as an empty string, not null.
     */
    fun getStringExtra(key: String): String = intent.getStringExtra(key) ?: ""

    fun showToast(msg: String?) = ToastUtils.show(msg)
}
