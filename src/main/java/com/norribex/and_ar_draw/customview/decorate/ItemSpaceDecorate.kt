package com.norribex.and_ar_draw.customview.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norribex.and_ar_draw.utils.dpToPx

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
        // Only the bottom and right offsets are set, converted from dp to pixels for every item.
        outRect.bottom = marginBottom.dpToPx()
        outRect.right = marginRight.dpToPx()
    }
}
