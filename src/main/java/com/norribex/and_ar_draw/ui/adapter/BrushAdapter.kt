/*
 * Lists brush choices with one of them highlighted. refreshData replaces the list and the selected
 * index together. Each row is drawn highlighted or plain by comparing its position with
 * itemPositionSelected, and a tap moves that index and reports the position to itemOnclick.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.BrushModel
import com.norribex.and_ar_draw.databinding.ItemChooseBrushBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener

class BrushAdapter(var itemOnclick: ((Int) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemPositionSelected = 0
    private val listData = arrayListOf<BrushModel>()
    /**
     * itemSelected is not range-checked; an index outside the list leaves no row highlighted.
     */
    fun refreshData(list: List<BrushModel>, itemSelected: Int) {
        listData.clear()
        listData.addAll(list)
        itemPositionSelected = itemSelected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemChooseBrushBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            listData.getOrNull(position)?.let {
                holder.onBind(it, position)
            }
        }
    }

    inner class ItemViewHolder(view: ItemChooseBrushBinding) :
        RecyclerView.ViewHolder(view.root) {
        val binding = view
        fun onBind(item: BrushModel, position: Int) {
            binding.apply {
                if (position == itemPositionSelected) {
                    tvStart.setBackgroundResource(R.drawable.bg_8a64e8_corner_8)
                    tvStart.setTextColor(binding.root.resources.getColor(R.color.color_FEFFFB))
                } else {
                    tvStart.setBackgroundColor(binding.root.resources.getColor(R.color.color_trans))
                    tvStart.setTextColor(binding.root.resources.getColor(R.color.color_989996))
                }
                tvStart.text = item.type
                imgPreview.setImageResource(item.preview)
                // The listener captures the position from this bind. The old row is redrawn first
                // so it loses its highlight, then the index moves and the new row is redrawn, and
                // only after that is the caller told. For example, tapping row 3 while row 1 is
                // selected redraws rows 1 and 3 and then calls itemOnclick(3).
                binding.root.setOnSingleClickListener {
                    notifyItemChanged(itemPositionSelected)
                    itemPositionSelected = position
                    notifyItemChanged(itemPositionSelected)
                    itemOnclick.invoke(position)
                }
            }
        }
    }
}
