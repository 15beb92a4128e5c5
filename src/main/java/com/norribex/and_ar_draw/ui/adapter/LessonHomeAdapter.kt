/*
 * Shows lesson topics as rows, each with a progress line built from two sources: a JSON list of
 * strings fetched through CemAdManager by the topic's type, and the count of asset files under
 * lesson/<type>. updateData replaces the backing list and redraws every row. onCreateViewHolder
 * inflates the same row layout for every view type. onBindViewHolder passes the item at each
 * position to ItemLesson.onBind, which fills the text, image and background and sends a row click
 * to itemTopicLesson.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.Lesson
import com.norribex.and_ar_draw.databinding.ItemLessionHomeBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

class LessonHomeAdapter(
    var itemTopicLesson: (Lesson) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and changed only through updateData.
     */
    private val listData: ArrayList<Lesson> = ArrayList()

    fun updateData(list: List<Lesson>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemLesson(
            ItemLessionHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemLesson) {
            // getOrNull skips binding, rather than throwing, when the position falls outside
            // listData.
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }
    }

    override fun getItemViewType(position: Int) = position

    inner class ItemLesson(val binding: ItemLessionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Lesson) {
            try {
                // TypeToken captures the generic ArrayList<String> type so that Gson builds a
                // typed string list.
                val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
                val tickList =
                    Gson().fromJson<ArrayList<String>?>(
                        CemAdManager.getInstance(binding.root.context).getType(item.type ?: ""),
                        type
                    )
                // The total is the number of entries in the type's asset folder, or 0 when list
                // returns null.
                val totalLesson = binding.root.context.assets.list("lesson/" + item.type)?.size ?: 0
                // Example: a parsed list of 3 entries and 12 asset files formats the string with 3
                // and 12, while a null parse result formats it with 0 and 12.
                tickList?.let {
                    binding.tvLevelLesson.text =
                        binding.root.context.getString(R.string._0_12_lesson, it.size, totalLesson)
                } ?: kotlin.run {
                    binding.tvLevelLesson.text =
                        binding.root.context.getString(R.string._0_12_lesson, 0, totalLesson)
                }
            } catch (e: Exception) {
                // A failure while reading or parsing only skips the progress text, because the
                // fields below are still bound.
                e.printStackTrace()
            }
            binding.tvHeader.text = item.name
            binding.tvHeader.setStrokeColor(item.strokeColor)
            binding.tvDes.text = item.des
            binding.imgPre.setImageResource(item.imgPre)
            binding.root.setBackgroundResource(item.bgPre)
            binding.root.setOnSingleClickListener {
                itemTopicLesson.invoke(item)
            }
        }

    }
}
