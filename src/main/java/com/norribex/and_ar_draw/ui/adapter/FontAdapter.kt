/*
 * Lists a fixed set of ten font resources and shows the current text in each typeface as a
 * preview, with one row highlighted as selected. changeText swaps the preview text and redraws
 * every row. Tapping a row that is not selected passes that row's font resource id to onFontClick
 * and moves the highlight by refreshing the old row and the new one.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.ItemTextBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener

class FontAdapter(
    var onFontClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into listFont of the highlighted row. Assigning it from outside does not refresh any
     * rows.
     */
    var selected = 0
    val listFont = arrayListOf(
        R.font.poppins_medium,
        R.font.poly_regular,
        R.font.pompiere_regular,
        R.font.pontano_regular,
        R.font.post_extrabold,
        R.font.poor_regular,
        R.font.potta_regular,
        R.font.port_lligat_regular,
        R.font.porter_block,
        R.font.racing_regular,
    )
    var textWrite = ""

    fun changeText(data: String) {
        textWrite = data.ifEmpty { "" }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ItemFont(
            ItemTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listFont.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ItemFont) {
            listFont.getOrNull(position)?.let {
                holder.onBind(it, position)
            }
        }
    }

    inner class ItemFont(val binding: ItemTextBinding) : ViewHolder(binding.root) {
        fun onBind(font: Int, position: Int) {
            binding.ctlText.isSelected = selected == position
            binding.tvText.typeface = ResourcesCompat.getFont(binding.root.context, font)
            // An empty text falls back to the placeholder string resource.
            binding.tvText.text = textWrite.ifEmpty {
                binding.root.context.getString(R.string.write_your_text_here)
            }

            binding.ctlText.setOnSingleClickListener {
                // Tapping the row that is already selected fires no callback and redraws nothing.
                if (selected == position) return@setOnSingleClickListener
                onFontClick.invoke(font)
                // Both notifications schedule rebinds that run after selected is reassigned, so
                // the old row loses the highlight and the new row gains it. For example, with
                // selected 0, tapping row 3 redraws rows 0 and 3 and leaves selected at 3. The
                // position used here is the one captured when this row was bound.
                notifyItemChanged(selected)
                selected = position
                notifyItemChanged(position)
            }
        }
    }
}
