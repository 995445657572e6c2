/*
 * Base RecyclerView adapter over a fixed list. Subclasses name a layout per view type and fill
 * each row in onBindItem, while this class inflates the rows and sends taps to mItemClickListener.
 * The constructor calls initItemClickListener, the hook where a subclass can set that listener.
 * mContext is only set once onCreateViewHolder has run.
 */
package cn.brimetec.chat.kit.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A list adapter over a list of items: one layout per view type, a tap on a row goes to
 * mItemClickListener.
 */
abstract class CommonAdapter<T>(protected val data: List<T>) : RecyclerView.Adapter<BaseViewHolder>() {
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, holder: RecyclerView.ViewHolder?, position: Int)
    }

    protected var mItemClickListener: OnItemClickListener<T>? = null
    protected lateinit var mContext: Context

    init {
        initItemClickListener()
    }

    open fun initItemClickListener() {}

    abstract fun getLayoutResId(viewType: Int): Int

    protected abstract fun onBindItem(holder: BaseViewHolder, item: T, position: Int)

    protected open fun createHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(inflater.inflate(getLayoutResId(viewType), parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Taken from the parent so onBindItem can use mContext; it is lateinit, so reading it
        // before the first holder is created throws.
        mContext = parent.context
        return createHolder(LayoutInflater.from(mContext), parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.setOnClickListener {
            // Uses the holder's position at tap time rather than the bound one, since rows can
            // move without being rebound; the item is the one captured at bind time.
            mItemClickListener?.onItemClick(item, holder, holder.adapterPosition)
        }
        onBindItem(holder, item, position)
    }

    override fun getItemCount(): Int = data.size
}
