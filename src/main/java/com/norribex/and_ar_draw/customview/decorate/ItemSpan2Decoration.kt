package com.norribex.and_ar_draw.customview.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.utils.dpToPx

/**
 * Even gaps around the cells of a grid with spanCount columns: every column gets the same width,
 * with SPACE dp between cells and at the outer edges.
 */
class ItemSpan2Decoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = dpToPx(SPACE)
        val column = position % spanCount
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        if (position < spanCount) outRect.top = space
        outRect.bottom = space
    }

    companion object {
        private const val SPACE = 8
    }
}
