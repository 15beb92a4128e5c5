/*
 * Gives every RecyclerView item the same four margins, stored in dp and converted to pixels each
 * time offsets are requested.
 */
package com.norribex.and_ar_draw.customview.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.utils.dpToPx

/**
 * Margins are mutable, so changes apply to offsets computed afterwards; all default to 0, which
 * adds no space.
 */
class ItemSpaceDecorate(
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var marginRight: Int = 0,
    var marginLeft: Int = 0
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every side's margin is converted from dp to pixels for every item.
        outRect.top = dpToPx(marginTop)
        outRect.bottom = dpToPx(marginBottom)
        outRect.right = dpToPx(marginRight)
        outRect.left = dpToPx(marginLeft)
    }
}
