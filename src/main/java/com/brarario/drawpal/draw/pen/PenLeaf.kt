package com.brarario.drawpal.draw.pen

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.brarario.drawpal.draw.pen.core.BasePen

/** The plain round stroke (Normal brush); as the eraser it clears the pixels under the stroke. */
class PenLeaf(id: Int) : BasePen(id) {
    init {
        if (id == PenManager.ERASER) mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
}
