/*
 * Shows AR drawing items, each with a preview image, an optional premium badge and a favourite
 * toggle. updateData swaps the whole list, while updateStatus redraws one item found by equality.
 * A tap on a row goes to onItemClick. A tap on the heart first flips the item's isLike in place
 * and then passes the item to onFavoriteClick, so the caller sees the new value. Attaching the
 * adapter to a RecyclerView resets that view's item decorations to a single spacing decoration.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.customview.decorate.ItemSpaceDecorate
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.databinding.LayoutItemChildArBinding
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.onLoadMore
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible

class ChildDrawAdapter(
    var onItemClick: ((ChildArModel) -> Unit)? = null,
    val onFavoriteClick: ((ChildArModel) -> Unit)? = null,
    var showVip: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listData = arrayListOf<ChildArModel>()

    fun updateData(data: List<ChildArModel>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Items not in the list are ignored. If the list holds equal duplicates, only the first
     * matching index is redrawn.
     */
    fun updateStatus(data: ChildArModel) {
        if (listData.contains(data)) {
            notifyItemChanged(listData.indexOf(data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemChildArBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every existing decoration is removed so that repeated attaches do not stack spacing. The
        // count is then zero, so the block below always runs.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                ItemSpaceDecorate(
                    marginLeft = 8
                )
            )
            // The cache is sized from the item count at attach time; items added later do not grow
            // it.
            recyclerView.setItemViewCacheSize(itemCount)
        }

        recyclerView.onLoadMore {  }


    }

    inner class ItemViewHolder(view: LayoutItemChildArBinding) :
        RecyclerView.ViewHolder(view.root) {

        val binding = view

        fun onBind(data: ChildArModel) {
            loadAnyGlide(binding.root.context, data.url, binding.srcPreview)
            // isPremium is nullable, and null counts as not premium. The badge shows only when the
            // item is premium and showVip is also true.
            if (data.isPremium == true && showVip) {
                binding.isPremium.visible()
            } else {
                binding.isPremium.gone()
            }
            binding.imgStateFavorite.isSelected = data.isLike
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(data)
            }
            binding.imgStateFavorite.setOnSingleClickListener {
                // The model object held in listData is changed directly, so a later rebind shows
                // the same state without needing a new list.
                binding.imgStateFavorite.isSelected = !binding.imgStateFavorite.isSelected
                data.isLike = binding.imgStateFavorite.isSelected
                onFavoriteClick?.invoke(data)
            }
        }
    }
}
