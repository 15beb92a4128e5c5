package com.brarario.drawpal.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives every item a horizontal and a vertical spacing in px. */
fun addItemDecoration(rv: RecyclerView, horizontal: Int, vertical: Int) {
    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(horizontal, vertical, horizontal, vertical)
        }
    })
}
