/*
 * Lists the step folders of a lesson, with a favourite toggle on each row. Each row shows the last
 * image as a preview, the number of images, a difficulty level read from the folder name and a
 * tick for listed folders. The tick comes from checking the folder name against a JSON string list
 * fetched through CemAdManager by the item's parentPath. updateData swaps the whole list.
 * onBindViewHolder hands the item at each position to ItemLesson.onBind, which also wires the
 * favourite and row clicks to the constructor callbacks.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.ItemLessionListBinding
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.loadFileFromAsset
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

class LessonListAdapter(
    var itemTopicLesson: (FolderItem) -> Unit,
    val onFavoriteClick: ((FolderItem) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listData: ArrayList<FolderItem> = ArrayList()

    fun updateData(list: List<FolderItem>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemLesson(
            ItemLessionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemLesson) {
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }
    }

    override fun getItemViewType(position: Int) = position

    inner class ItemLesson(val binding: ItemLessionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: FolderItem) {
            // Needs imagePaths to hold at least one path, because the last one is used as the
            // preview.
            loadFileFromAsset(
                binding.root.context,
                data.imagePaths[data.imagePaths.size - 1],
                binding.imgPre
            )
            binding.imgStateFavorite.isSelected = data.isFavourite
            binding.tvCountStep.text = data.imagePaths.size.toString()
            // Splits the folder name on underscores; the last segment is read below as the
            // difficulty.
            val listStr = data.folderName.split('_')
            try {
                val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
                // Parses into ArrayList<String> through the TypeToken. A null result makes the
                // contains check fail with an exception, which the catch absorbs, so the tick
                // keeps its previous visibility.
                val tickList = Gson().fromJson<ArrayList<String>>(
                    CemAdManager.getInstance(
                        binding.root.context
                    ).getType(data.parentPath ?: ""), type
                )
                if (tickList.contains(data.folderName)) {
                    binding.imgTick.visible()
                } else {
                    binding.imgTick.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // split always yields at least one element, so the last segment exists. "bird_3"
                // sets level 3, while "bird" fails toInt and the catch sets level 1.
                listStr.getOrNull(listStr.size - 1)?.let {
                    binding.progressDifficult.setLevel(it.toInt())
                }
            } catch (e: Exception) {
                binding.progressDifficult.setLevel(1)
            }

            binding.imgStateFavorite.setOnSingleClickListener {
                // The toggle writes the new state back into the shared FolderItem before the
                // callback runs. The callback therefore sees the updated isFavourite, and a later
                // rebind shows the same state.
                binding.imgStateFavorite.isSelected = !binding.imgStateFavorite.isSelected
                data.isFavourite = binding.imgStateFavorite.isSelected
                onFavoriteClick?.invoke(data)
            }
            binding.root.setOnSingleClickListener {
                itemTopicLesson.invoke(data)
            }
        }

    }
}
