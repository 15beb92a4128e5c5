/*
 * Shows a profile's albums using two kinds of row, chosen per item: non-local albums get an image
 * preview row, and local entries get a plain row whose click invokes onUpdateLoadClick.
 * getItemViewType maps isLocal to ALBUM_LOCAL and every other item to ALBUM. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds album data only into ItemViewHolder.
 * updateData replaces the whole list, while updateStatus redraws one matching row. Each time the
 * adapter is attached, it resets the RecyclerView's item decorations and cache size.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.customview.decorate.ItemSpaceDecorate
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.databinding.LayoutAlbumLocalBinding
import com.norribex.and_ar_draw.databinding.LayoutItemChildArBinding
import com.norribex.and_ar_draw.utils.ALBUM
import com.norribex.and_ar_draw.utils.ALBUM_LOCAL
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.onLoadMore
import com.norribex.and_ar_draw.utils.setOnSingleClickListener

class ProfileAdapter(
    var onItemClick: ((Album) -> Unit)? = null,
    val onFavoriteClick: ((Album) -> Unit)? = null,
    val onUpdateLoadClick: (() -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so callers can read it; changes should still go through updateData so the
     * RecyclerView is notified.
     */
    val listData: ArrayList<Album> = ArrayList()

    fun updateData(data: List<Album>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Matches by Album equality, so only the first equal entry is redrawn, and an album that is
     * not in the list is ignored.
     */
    fun updateStatus(data: Album) {
        if (listData.contains(data)) {
            notifyItemChanged(listData.indexOf(data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than ALBUM, including ALBUM_LOCAL, falls through to the local
            // row.
            ALBUM -> ItemViewHolder(
                LayoutItemChildArBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> ItemLocal(
                LayoutAlbumLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Indexes the list directly, so the position must lie inside listData.
        if (!listData[position].isLocal) {
            return ALBUM
        }
        return ALBUM_LOCAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        } else if (holder is ItemLocal) {
            holder.onBind()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removes decorations left from earlier attaches so the spacing is not added twice; after
        // the loop the count is 0, so the check below passes.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ItemSpaceDecorate(0, 0, 8, 0))
            // The cache size is the item count at attach time and does not change with later
            // updateData calls.
            recyclerView.setItemViewCacheSize(itemCount)
        }
        recyclerView.onLoadMore {
        }
    }

    inner class ItemLocal(val binding: LayoutAlbumLocalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Local rows bind no album data and only forward a click to onUpdateLoadClick.
         */
        fun onBind() {
            binding.root.setOnSingleClickListener {
                onUpdateLoadClick?.invoke()
            }
        }

    }

    inner class ItemViewHolder(val binding: LayoutItemChildArBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Album) {
            loadAnyGlide(
                binding.root.context,
                data.url,
                binding.srcPreview
            )
            binding.imgStateFavorite.gone()
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(data)
            }
            // The toggle changes only the icon's selected state; the Album is passed unchanged to
            // onFavoriteClick.
            binding.imgStateFavorite.setOnSingleClickListener {
                binding.imgStateFavorite.isSelected = !binding.imgStateFavorite.isSelected
                onFavoriteClick?.invoke(data)
            }
        }
    }

}
