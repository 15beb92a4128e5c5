/*
 * Shows a pickable list of shapes in which at most one row is highlighted, tracked by
 * selectedPosition. A tap calls setPositionClick, which rebinds the old and new rows, then passes
 * the tapped item to onShapeSelectedListener. onBind compares its position with selectedPosition
 * to choose orange or black for the icon tint and label.
 */
package com.norribex.and_ar_draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.databinding.ItemShapeBinding
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.brarario.drawpal.draw.pen.bean.PaintBean

class ShapeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val shapes = mutableListOf<PaintBean>()
    /**
     * -1 means no row is highlighted, so no bound position ever matches it.
     */
    private var selectedPosition = -1

    var onShapeSelectedListener: (PaintBean) -> Unit = { }

    /**
     * selectedPosition is kept across data replacement, so after new data the highlight stays on
     * the same index, not the same item.
     */
    fun setData(shapes: List<PaintBean>) {
        this.shapes.clear()
        this.shapes.addAll(shapes)
        notifyDataSetChanged()
    }

    /**
     * Both the old and new rows are refreshed so only one stays orange; moving from 2 to 5 rebinds
     * row 2 in black and row 5 in orange.
     */
    fun setPositionClick(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemShapeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return shapes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                shapes.getOrNull(position)?.let {
                    holder.onBind(it, position)
                }
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemShapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PaintBean, position: Int) {
            binding.apply {
                imgThumb.setImageResource(item.select)
                tvName.setText(item.name)
                if (selectedPosition == position) {
                    imgThumb.setColorFilter(
                        ContextCompat.getColor(
                            imgThumb.context,
                            R.color.color_FF9900
                        )
                    );
                    tvName.setTextColor(
                        ContextCompat.getColor(
                            tvName.context,
                            R.color.color_FF9900
                        )
                    )

                } else {
                    imgThumb.setColorFilter(
                        ContextCompat.getColor(
                            tvName.context,
                            R.color.black
                        )
                    );
                    tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.black))
                }
                // The listener captures the position from this bind; the row is rebound on each
                // change, so the captured value is refreshed then.
                root.setOnSingleClickListener {
                    setPositionClick(position)
                    onShapeSelectedListener.invoke(item)
                }
            }
        }

    }
}
