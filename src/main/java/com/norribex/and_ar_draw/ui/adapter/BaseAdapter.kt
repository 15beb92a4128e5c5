/*
 * Base class for RecyclerView adapters that use view binding. Subclasses supply the inflation and
 * the binding for each position. The adapter owns the list and its count, and creates view holders
 * that pass their binding and layout position back to onBindData.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<VB : ViewBinding, T>(var data: ArrayList<T> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onBindData(binding: VB, position: Int)

    abstract fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BaseViewHolder(binding(inflater, parent, false, viewType))
    }

    /**
     * The cast holds because onCreateViewHolder only creates BaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseAdapter<*, *>.BaseViewHolder).onBind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    open inner class BaseViewHolder(var binding: VB) : RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            onBindData(binding, layoutPosition)
        }
    }

    /**
     * True for the last index or beyond. With 5 items, positions 4 and up qualify. On an empty
     * list itemCount - 1 is -1, so every non-negative position qualifies.
     */
    fun isEndPosition(position: Int): Boolean {
        return position >= itemCount -1
    }
}
