/*
 * Binds a mixed list of Album entries from an AsyncListDiffer. Entries with isLocal get the
 * ItemLocal holder and the rest get ItemAlbum. Every ItemAlbum holder reads the same select-mode
 * flag and the same set of marked urls. setSelected flips the mode and redraws every row, while a
 * tap in select mode flips one url and redraws only that holder's mark. Callers submit lists
 * through differ.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.databinding.LayoutAlbumLocalSeeAllBinding
import com.norribex.and_ar_draw.databinding.LayoutFavouriteChildLessonBinding
import com.norribex.and_ar_draw.utils.ALBUM
import com.norribex.and_ar_draw.utils.ALBUM_LOCAL
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible

/**
 * The album grid: the add tile (the local entry) first, then the saved images. In select mode a
 * tap marks or unmarks an image and reports it to onSelect; otherwise it opens it. The marks are
 * kept by url, so the Album objects handed out stay as the list has them.
 */
class SeeAllAlbumAdapter(
    val onSelect: (Album) -> Unit,
    val onItemClick: (Album) -> Unit,
    val onClickAddNew: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Album>() {
        // Identity needs both isLocal and the url, so the add tile and an image never count as the
        // same item, even with equal urls.
        override fun areItemsTheSame(oldItem: Album, newItem: Album) = oldItem.isLocal == newItem.isLocal && oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: Album, newItem: Album) = oldItem == newItem
    })

    /**
     * Read both at bind time and at tap time, so holders follow a change once notifyDataSetChanged
     * rebinds them.
     */
    private var isSelectMode = false
    /**
     * Keyed by url, so a mark survives a new list as long as the url is still in it. Two albums
     * with one url share a single mark.
     */
    private val selectedUrls = HashSet<String>()

    /**
     * Enters select mode, or leaves it when already in it; either way no image starts marked.
     */
    fun setSelected() {
        isSelectMode = !isSelectMode
        selectedUrls.clear()
        // Every row is redrawn, because each visible mark depends on the mode.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Indexes currentList directly, so a position past its end would throw. RecyclerView asks
        // only for positions below getItemCount.
        return if (differ.currentList[position].isLocal) ALBUM_LOCAL else ALBUM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ALBUM_LOCAL) {
            ItemLocal(LayoutAlbumLocalSeeAllBinding.inflate(inflater, parent, false))
        } else {
            ItemAlbum(LayoutFavouriteChildLessonBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without binding when the position is past the current list.
        val album = differ.currentList.getOrNull(position) ?: return
        when (holder) {
            is ItemLocal -> holder.onBind()
            is ItemAlbum -> holder.onBind(album)
        }
    }

    inner class ItemLocal(val binding: LayoutAlbumLocalSeeAllBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.root.setOnSingleClickListener { onClickAddNew() }
        }
    }

    inner class ItemAlbum(val binding: LayoutFavouriteChildLessonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Album) {
            binding.root.context.loadAnyGlide(data.url, binding.srcPreview)
            binding.imgStateFavorite.gone()
            showMark(data)
            binding.root.setOnSingleClickListener {
                if (isSelectMode) {
                    // remove returns false when the url was not marked, and then it is added, so
                    // this one line toggles the mark. For example, the first tap marks an image
                    // and the second unmarks it.
                    if (!selectedUrls.remove(data.url)) selectedUrls.add(data.url)
                    showMark(data)
                    // onSelect is called both when an image is marked and when it is unmarked,
                    // with the same Album.
                    onSelect(data)
                } else {
                    onItemClick(data)
                }
            }
        }

        private fun showMark(data: Album) {
            // The border and the check show only in select mode for a marked url, and they always
            // show or hide together.
            if (isSelectMode && data.url in selectedUrls) {
                binding.imgBorder.visible()
                binding.imgCheck.visible()
            } else {
                binding.imgBorder.gone()
                binding.imgCheck.gone()
            }
        }
    }
}
