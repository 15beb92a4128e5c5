/*
 * Shows a list whose adapter position 0 is always a native ad row, with positions 1 to n mapped to
 * listData[position - 1]. updateData replaces the whole list and redraws everything. Tapping a
 * favourite icon does one of two things, chosen by needNotifi: it removes the row from the list,
 * or it toggles the like state in place. The isLoading flag shared with the ad holder means the ad
 * is requested only once for each adapter instance.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.databinding.ItemNativeFullViewHolderBinding
import com.norribex.and_ar_draw.databinding.LayoutFavouriteChildArBinding
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadAnyGlide
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible

class SeeAllCategoryAdapter(
    var needNotifi: Boolean = true,
    var onItemClick: ((ChildArModel) -> Unit)? = null,
    var onFavorite: ((ChildArModel) -> Unit)? = null,
    var showVip: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the content items; the ad row is not stored here, so every index into this list
     * is one less than the adapter position.
     */
    private val listData: ArrayList<ChildArModel> = arrayListOf()

    fun updateData(list: List<ChildArModel>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Set to true after the first ad request and never reset here, so rebinding the ad row after
     * scrolling or updateData does not request a new ad.
     */
    private var isLoading = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NATIVE -> {
                ItemNativeViewHolder(
                    ItemNativeFullViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                ItemViewHolder(
                    LayoutFavouriteChildArBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The extra slot is the ad row, so an empty list still gives a count of 1 and shows only the
     * ad.
     */
    override fun getItemCount() = listData.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemNativeViewHolder -> {
                holder.onBind()
            }

            is ItemViewHolder -> {
                // The lookup is shifted past the ad row, so position 3 binds listData[2];
                // getOrNull skips binding if the index is out of range.
                listData.getOrNull(position - 1)?.let { holder.onBind(it) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_NATIVE
        }
        return TYPE_ITEM
    }

    inner class ItemViewHolder(val binding: LayoutFavouriteChildArBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ChildArModel) {
            binding.root.context.loadAnyGlide(data.url, binding.srcPreview)
            binding.apply {
                // isPremium is nullable, and a null value is treated the same as not premium.
                if (data.isPremium == true && showVip)
                    isPremium.visible()
                else isPremium.gone()
                imgStateFavorite.isSelected = data.isLike

                root.setOnSingleClickListener {
                    onItemClick?.invoke(data)
                }
                imgStateFavorite.setOnSingleClickListener {
                    // In removal mode the callback runs first, then the row is dropped; indexOf
                    // matches by equals, so the first equal item is removed, e.g. list index 2
                    // becomes adapter position 3.
                    if (needNotifi) {
                        onFavorite?.invoke(data)
                        val index = listData.indexOf(data)
                        if (index >= 0) {
                            listData.removeAt(index)
                            // Adapter positions are shifted by one because of the native ad at position 0
                            notifyItemRemoved(index + 1)
                        }
                    } else {
                        // In toggle mode the view state is flipped first and copied into the
                        // model, so the callback receives data whose isLike already has the new
                        // value.
                        imgStateFavorite.isSelected = !imgStateFavorite.isSelected
                        data.isLike = imgStateFavorite.isSelected
                        onFavorite?.invoke(data)
                    }


                }
            }
        }

    }

    inner class ItemNativeViewHolder(
        val binding: ItemNativeFullViewHolderBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            if (!isLoading) {
                CemAdManager.getInstance(binding.root.context)
                    .loadAndShowNativeByPlacement(
                        binding.root.context,
                        binding.cluNative,
                        "native_list",
                        "SeeAll"
                    )
                isLoading = true
            }
        }
    }

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_NATIVE = 3
    }
}
