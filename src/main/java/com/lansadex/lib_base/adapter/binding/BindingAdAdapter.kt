/*
 * Base RecyclerView adapter that keeps its items in data, replaces them wholesale through
 * setNewData and builds each row through a subclass's getItemBinding and onBind. When data is
 * empty and an empty layout id is set, the adapter reports a single row of a separate view type
 * that shows that layout and is never bound. Row clicks go to onClickListener with the item the
 * row was last bound to.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

private const val TYPE_ITEM = 0
private const val TYPE_EMPTY = 1

/**
 * List adapter over [data] whose rows are bound through [VB]. [activity] and [name] identify the
 * feed-ad slot of the list. With an empty view set, an empty list shows that layout as its only
 * row.
 */
abstract class BindingAdAdapter<T, VB : ViewBinding>(
    val activity: Activity,
    val name: String
) : RecyclerView.Adapter<BaseBindingHolder>() {

    val data = mutableListOf<T>()

    var onClickListener: OnItemClickListener<T>? = null

    /**
     * 0 means no empty layout, since 0 is never a valid resource id.
     */
    private var emptyLayout = 0

    @Suppress("UNCHECKED_CAST")
    val BaseBindingHolder.binding: VB
        get() = itemBinding as VB

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    fun setOnClickListener(listener: (T) -> Unit) {
        onClickListener = OnItemClickListener(listener)
    }

    fun setEmptyView(layout: Int) {
        emptyLayout = layout
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Example: no items with an empty layout set gives one TYPE_EMPTY row; no items with none set
     * gives zero rows.
     */
    private fun showEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showEmpty()) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
            // The lambda implements ViewBinding by returning the inflated view as root, so the
            // binding extension's cast to VB must not be used on this holder.
            return BaseBindingHolder { view }
        }
        return BaseBindingHolder(getItemBinding(parent))
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        // Skipping the empty row here keeps data[position] from being read on an empty list.
        if (getItemViewType(position) == TYPE_EMPTY) return
        val item = data[position]
        holder.itemView.setOnClickListener { onClickListener?.onItemClick(item) }
        onBind(holder, item)
    }
}
