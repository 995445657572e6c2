/*
 * Base fragment for data-binding screens. onCreateView inflates getLayoutId() without attaching
 * it, because the fragment manager attaches the returned root. onViewCreated then calls
 * initDataBinding, initViews, observeViewModels and initObserver in that order. onLazyLoad runs on
 * the first onResume of the instance only, guarded by loaded. View models come either from the
 * app-wide provider or from the host activity's provider, and the latter are shared by that
 * activity's fragments.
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
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cn.brimetec.chat.kit.ViewModelHelper
import cn.brimetec.chat.kit.util.ToastUtils

/**
 * A fragment on a data binding layout: binds getLayoutId(), then initDataBinding, initViews and
 * the observers; onLazyLoad runs when it is first resumed.
 */
abstract class MBaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var mBinding: B
    val binding: B get() = mBinding
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The last argument, false, leaves attaching to the fragment manager; attaching here as
        // well would add the root to the container twice.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()
        initViews()
        observeViewModels()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the call and never cleared, so later resumes of the same instance
        // skip onLazyLoad even after the view is recreated.
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    abstract fun getLayoutId(): Int

    open fun initDataBinding() {}

    open fun initViews() {}

    open fun observeViewModels() {}

    open fun initObserver() {}

    open fun onLazyLoad() {}

    fun nav(): NavController = NavHostFragment.findNavController(this)

    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T =
        ViewModelHelper.getInstance().getAppViewModelProvider(requireContext()).get(modelClass)

    /**
     * Scoped to the host activity, so fragments of that activity asking for the same class get one
     * instance; requireActivity throws if the fragment is not attached.
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)

    fun showToast(msg: String?) = ToastUtils.show(msg)
}
