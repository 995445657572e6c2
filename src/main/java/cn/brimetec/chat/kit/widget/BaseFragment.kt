/*
 * A fragment on a data binding layout. onCreateView inflates layoutId() into mBinding.
 * onViewCreated then calls initViewModel, initView and observeViewModel in that order, and clear
 * runs as the view is destroyed. The helpers read a boolean argument or fetch a view model scoped
 * to the app or to the host activity.
 */
package cn.brimetec.chat.kit.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.brimetec.chat.kit.ViewModelHelper

/**
 * A fragment on a data binding layout: binds layoutId(), then initViewModel, initView and
 * observeViewModel; clear runs when its view goes.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var mBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view models are set up first so that initView and observeViewModel can use them.
        initViewModel()
        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        // clear runs before super, so subclasses can still reach their views while cleaning up.
        clear()
        super.onDestroyView()
    }

    abstract fun layoutId(): Int

    open fun initViewModel() {}

    open fun initView() {}

    open fun observeViewModel() {}

    open fun clear() {}

    /**
     * Missing arguments or a missing key both give false.
     */
    fun getBooleanParam(key: String): Boolean = arguments?.getBoolean(key, false) ?: false

    /**
     * The app-wide provider shares one instance across activities, while getActivityViewModel
     * shares one among the fragments of the host activity.
     */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T =
        ViewModelHelper.getInstance().getAppViewModelProvider(requireContext()).get(modelClass)

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)
}
