/*
 * Shows a list of sections built from ArModel items, where each item becomes either a camera and
 * gallery button row, a native ad row, or a drawing category row that hosts its own
 * ChildDrawAdapter. updateData replaces the whole list. getItemViewType reads each item's isNative
 * and isDefault flags to pick the row type, and onBindViewHolder hands each holder its data.
 * Category rows register their child adapter in childAdapters under the bound position, which lets
 * unSelected later clear a favorite inside the matching category. All user actions leave the
 * adapter through the nullable callback properties, so a callback left null makes its click do
 * nothing.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.databinding.ItemNativeViewHolderBinding
import com.norribex.and_ar_draw.databinding.LayoutItemArBinding
import com.norribex.and_ar_draw.databinding.LayoutItemFunctionBinding
import com.norribex.and_ar_draw.utils.TYPE_AR
import com.norribex.and_ar_draw.utils.TYPE_DEFAULT
import com.norribex.and_ar_draw.utils.TYPE_NATIVE
import com.norribex.and_ar_draw.utils.setOnSingleClickListener

class DrawingAdapter(
    var onItemDrawClick: ((ChildArModel) -> Unit)? = null,
    var onFavorite: ((ChildArModel) -> Unit)? = null,
    var onSeeAllClick: ((ArModel) -> Unit)? = null,
    var onCameraClick: (() -> Unit)? = null,
    var onGalleryClick: (() -> Unit)? = null,
    var showVip: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listData = ArrayList<ArModel>()
    /**
     * Keyed by the adapter position of a category row. An entry is written only when that row is
     * bound, so unSelected can reach only categories that have been bound at least once.
     */
    private val childAdapters = mutableMapOf<Int, ChildDrawAdapter>()
    /**
     * Shared by every native ad holder in this adapter, and only ever set to true in this class.
     * Once it is set, later native rows bind without requesting an ad.
     */
    private var isLoading = false


    /**
     * Rebinds every row, so each category re-registers its child adapter under its new position as
     * it is bound again.
     */
    fun updateData(data: List<ArModel>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Takes the first category whose listModel contains the item and uses its index to find the
     * child adapter. For example, an item in the category at index 2 is updated through
     * childAdapters[2]. If no category contains the item, nothing changes.
     */
    fun unSelected(item: ChildArModel) {
        Log.d("TAG020", "unSelected: $item")
        listData.firstOrNull {
            it.listModel.contains(item)
        }?.let {
            Log.d("TAG020", "unSelected: $it")
            val index = listData.indexOf(it)
            // Changes the shared model in place, so a later rebind of this category also shows the
            // item as not liked.
            it.listModel.firstOrNull { it == item }?.isLike = false
            childAdapters[index]?.updateStatus(item.copy(isLike = false))
        }
    }


    // View types: 1 = camera/gallery functions, 3 = native ad, 2 = drawing category
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return when (viewType) {
            TYPE_DEFAULT -> ItemFunctionViewHolder(
                LayoutItemFunctionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_NATIVE -> ItemNativeViewHolder(
                ItemNativeViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> ItemArViewHolder(
                LayoutItemArBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        // Function and native rows ignore the position, and only category rows read listData.
        if (holder is ItemFunctionViewHolder) {
            holder.onBind()
        } else if (holder is ItemNativeViewHolder) {
            holder.onBind()
        } else if (holder is ItemArViewHolder) {
            // If the position is out of range, the holder is left with whatever it showed before.
            listData.getOrNull(position)?.let {
                holder.onBind(position, it)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // isNative is checked first, so an item flagged as both native and default becomes an ad
        // row.
        return if (listData.getOrNull(position)?.isNative == true) {
            TYPE_NATIVE
        } else if (listData.getOrNull(position)?.isDefault == true) {
            TYPE_DEFAULT
        } else {
            TYPE_AR
        }
    }


    inner class ItemArViewHolder(val binding: LayoutItemArBinding) :
        ViewHolder(binding.root) {
        /**
         * Each view holder creates one child adapter and keeps it when RecyclerView reuses the
         * holder for another position.
         */
        private val childAdapter by lazy {
            ChildDrawAdapter(onItemDrawClick, onFavorite,showVip)
        }

        fun onBind(position: Int, data: ArModel) {
            binding.apply {
                tvTitle.text = data.name
                rcvChildAr.adapter = childAdapter
                // When a holder is reused, it registers the same child adapter again under its new
                // position.
                childAdapters[position] = childAdapter
                // Caps the preview at five items. For example, 8 models show the first 5, while
                // the see-all callback still receives the full ArModel.
                val list = if (data.listModel.size > 5) {
                    data.listModel.take(5)
                } else {
                    data.listModel
                }
                childAdapter.updateData(list)

                tvSeeAll.setOnSingleClickListener {
                    onSeeAllClick?.invoke(data)
                }
            }
        }
    }

    inner class ItemFunctionViewHolder(val binding: LayoutItemFunctionBinding) :
        ViewHolder(binding.root) {
        fun onBind() {
            binding.btnCamera.setOnSingleClickListener {
                onCameraClick?.invoke()
            }
            binding.btnGallery.setOnSingleClickListener {
                onGalleryClick?.invoke()
            }
        }
    }

    inner class ItemNativeViewHolder(val binding: ItemNativeViewHolderBinding) :
        ViewHolder(binding.root) {
        fun onBind() {
            // The native ad is loaded only once for the whole adapter
            if (!isLoading) {
                // The ad is placed into cluNative of whichever native holder is bound first.
                CemAdManager.getInstance(binding.root.context).loadAndShowNativeByPlacement(
                    binding.root.context,
                    binding.cluNative,
                    "native_list",
                    name = "Drawing"
                )
                isLoading = true
            }
        }
    }
}
