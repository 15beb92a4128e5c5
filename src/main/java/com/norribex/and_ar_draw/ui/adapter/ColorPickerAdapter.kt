/*
 * A colour swatch picker built on BaseAdapter and seeded from listColorPicker. When custom choice
 * is allowed, a 0 entry is put first and drawn as an add button instead of a colour, so 0 acts as
 * that marker throughout. itemSelected holds the selected row, or -1 for none. Clicks,
 * setItemSelected and clearSelected move it and redraw the affected rows, and getColorSelected
 * reads the colour back from it.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.ItemColorPickerBinding
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.listColorPicker
import com.norribex.and_ar_draw.utils.setRadius
import com.norribex.and_ar_draw.utils.visible

class ColorPickerAdapter(private val canChooseCustom: Boolean, private val listener: Listener) :
    BaseAdapter<ItemColorPickerBinding, Int>(listColorPicker.toCollection(arrayListOf())) {

    private var itemSelected = 0

    init {
        if (canChooseCustom) {
            // The marker is inserted at index 0, so every preset colour shifts down one row.
            data.add(0, 0)
        }
    }

    override fun onBindData(binding: ItemColorPickerBinding, position: Int) {
        val color = data.getOrNull(position)
        if (color != null) {
            binding.previewColor.setRadius(14)
            // Any entry equal to 0 is drawn and handled as the add button, not as a colour.
            if (color == 0) {
                binding.previewColor.setBackgroundColor(Color.TRANSPARENT)
                binding.previewColor.setBackgroundResource(R.drawable.ic_add_color)
            } else {
                binding.previewColor.setBackgroundResource(0)
                binding.previewColor.setBackgroundColor(color)
            }
            if (itemSelected == position) {
                binding.imvSelected.visible()
            } else {
                binding.imvSelected.gone()
            }
            binding.root.setOnClickListener {
                // Tapping the add cell, unless its row is already the selected one, clears the
                // selection to -1 and asks the listener for a custom colour. onItemClicked is not
                // called for this cell.
                if (color == 0) {
                    if (itemSelected != position) {
                        notifyItemChanged(itemSelected)
                        itemSelected = -1
                        listener.onChooseCustom()
                    }
                } else {
                    if (itemSelected != position) {
                        notifyItemChanged(itemSelected)
                        itemSelected = position
                        notifyItemChanged(position)
                    }
                    // This is reported on every tap of a colour, even when that row was already
                    // selected.
                    listener.onItemClicked(color)
                }
            }
        }
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemColorPickerBinding {
        return ItemColorPickerBinding.inflate(inflater, parent, attachToParent)
    }

    fun setItemSelected(color: Int?){
        color ?: return
        // With duplicates the last match wins; an absent colour gives -1, meaning nothing
        // selected. The row selected before is redrawn without its mark.
        notifyItemChanged(itemSelected)
        itemSelected = data.lastIndexOf(color)
        notifyItemChanged(itemSelected)
    }

    fun clearSelected(){
        itemSelected = -1
        notifyDataSetChanged()
    }

    /**
     * A null list is ignored. The add marker is put back first when it is allowed. The selection
     * index is kept as it was, so it may now point to a different colour.
     */
    fun updateAll(newList: List<Int>?){
        newList ?: return
        data.clear()
        if (canChooseCustom) {
            data.add(0, 0)
        }
        data.addAll(newList)
        notifyDataSetChanged()
    }

    fun getColorSelected(): Int? {
        // An index of -1, or any other out-of-range index, gives null.
        return data.getOrNull(itemSelected)
    }
    interface Listener {
        fun onItemClicked(color: Int)
        fun onChooseCustom() {}
    }
}
