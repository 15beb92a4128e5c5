package com.brarario.drawpal.draw.pen.bean

import android.graphics.Color
import com.brarario.drawpal.R

/**
 * A pen choice: id picks the pen in PenManager, select is the icon shown in menus.
 */
data class PaintBean(
    var id: Int,
    var penType: PenType,
    var name: String,
    var path: String,
    var select: Int,
    var color: Int
)

/** The default paint: the Normal brush in black. */
val penPencil = PaintBean(1001, PenType.PEN, "Pencil", "", R.drawable.ic_bg_pencil, Color.BLACK)
