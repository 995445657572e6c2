/*
 * A CommonAdapter whose rows are data binding layouts. createHolder inflates each row through
 * DataBindingUtil. The final onBindItem then finds that binding from the row view, passes it to
 * the subclass's four-argument onBindItem, and flushes pending bindings so the row shows its new
 * values at once.
 */
package cn.brimetec.chat.kit.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A CommonAdapter whose rows are data binding layouts; onBindItem gets the row's binding.
 */
abstract class BaseBindingAdapter<B : ViewDataBinding, T>(data: List<T>) : CommonAdapter<T>(data) {

    abstract fun onBindItem(binding: B?, item: T?, position: Int, holder: BaseViewHolder?)

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(viewType), parent, false)
        return BaseViewHolder(binding.root)
    }

    final override fun onBindItem(holder: BaseViewHolder, item: T, position: Int) {
        // Returns null if the row view was not inflated through data binding; the subclass then
        // receives a null binding.
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)
        onBindItem(binding, item, position, holder)
        // Runs the bindings now instead of on the next frame, so a recycled row does not briefly
        // show its old values.
        binding?.executePendingBindings()
    }
}
