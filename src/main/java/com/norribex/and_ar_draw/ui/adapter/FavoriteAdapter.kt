/*
 * Shows a list of ChildArModel favourites held in an AsyncListDiffer. Each row is bound through
 * ItemViewHolder, which loads the image with Glide and wires the row tap and the heart tap to the
 * two callbacks. Callers submit new lists through differ.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.databinding.LayoutFavouriteChildArBinding
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible

/**
 * The favourites grid. Every row is a favourite, so its heart shows as set and a tap on it hands
 * the item to onFavoriteClick to be removed. item: show the premium badge of premium pictures.
 */
class FavoriteAdapter(
    val ItemClick: (ChildArModel) -> Unit,
    val onFavoriteClick: (ChildArModel) -> Unit,
    val item: Boolean
) : RecyclerView.Adapter<FavoriteAdapter.ItemViewHolder>() {

    /**
     * Diffing runs off the main thread. Items count as the same when their urls match, so a
     * changed model with an unchanged url is redrawn in place rather than removed and inserted.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ChildArModel>() {
        override fun areItemsTheSame(oldItem: ChildArModel, newItem: ChildArModel) = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: ChildArModel, newItem: ChildArModel) = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutFavouriteChildArBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getOrNull skips binding when the position falls outside the current list, instead of
        // throwing.
        differ.currentList.getOrNull(position)?.let { holder.onBind(it) }
    }

    inner class ItemViewHolder(val binding: LayoutFavouriteChildArBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ChildArModel) {
            binding.root.context.loadAnyGlide(data.url, binding.srcPreview)
            // isPremium is nullable: null or false hides the badge, and so does item being false.
            if (data.isPremium == true && item) binding.isPremium.visible() else binding.isPremium.gone()
            // Always selected, because every row in this list is a favourite.
            binding.imgStateFavorite.isSelected = true
            binding.root.setOnSingleClickListener { ItemClick(data) }
            binding.imgStateFavorite.setOnSingleClickListener { onFavoriteClick(data) }
        }
    }
}
