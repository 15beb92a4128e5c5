/*
 * Shows a list of languages with a check mark on the selected row. updateListLanguage replaces the
 * list and can move the selection to a given language. Tapping a row reports its position to
 * itemClick and moves the check mark by refreshing the previously checked row and the tapped one.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.norribex.and_ar_draw.data.model.Language
import com.norribex.and_ar_draw.databinding.LayoutItemLanguageBinding
import com.norribex.and_ar_draw.utils.invisible
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible

class LanguageAdapter(
    var itemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the checked row. It is kept as is when the list is replaced without a language,
     * even if the new list is shorter.
     */
    private var positionSelected = 0
    private val listLanguage = ArrayList<Language>()

    fun updateListLanguage(list: List<Language>, language: Language? = null) {
        listLanguage.clear()
        listLanguage.addAll(list)
        language?.let {
            // indexOf compares with equals. A language that is not in the list gives -1, which
            // resets the selection to row 0.
            val index = listLanguage.indexOf(it)
            positionSelected = if (index < 0) 0 else index
        }
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ItemLanguage(
            LayoutItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listLanguage.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ItemLanguage) {
            listLanguage.getOrNull(position)?.let {
                holder.onBind(
                    it, position
                )
            }
        }
    }

    inner class ItemLanguage(val binding: LayoutItemLanguageBinding) : ViewHolder(binding.root) {
        fun onBind(item: Language, position: Int) {
            if (position == positionSelected) {
                binding.imgCheck.visible()
            } else {
                binding.imgCheck.invisible()
            }
            binding.imgIcon.setImageResource(item.icon)
            binding.tvName.text = item.name

            // Tapping the row that is already checked still calls itemClick and redraws that row.
            // The position is the one captured when this row was bound.
            binding.root.setOnSingleClickListener {
                itemClick.invoke(position)
                // The rebinds run after positionSelected is reassigned, so the old row hides its
                // check and the tapped row shows it.
                notifyItemChanged(positionSelected)
                positionSelected = position
                notifyItemChanged(positionSelected)
            }
        }
    }
}
