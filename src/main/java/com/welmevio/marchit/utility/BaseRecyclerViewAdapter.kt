package com.welmevio.marchit.utility

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a list of T whose rows are the data-binding layout getLayout(). Subclasses bind
 * holder.binding in onBindViewHolder and report taps through listener.
 */
abstract class BaseRecyclerViewAdapter<T, VB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder<VB>>() {

    val items: ArrayList<T> = ArrayList()

    var listener: ((view: View, item: T, position: Int) -> Unit)? = null
        private set

    abstract fun getLayout(): Int

    /**
     * Replaces the rows with a copy of items, so the caller's list stays its own.
     */
    fun addItems(items: List<T>) {
        val newItems = ArrayList(items)
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun removeItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setListener(listener: (view: View, item: T, position: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val binding: VB = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayout(),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)
}
