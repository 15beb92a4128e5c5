package com.norribex.and_ar_draw.ui.fragment

import android.view.MotionEvent
import com.brarario.drawpal.draw.pen.bean.ControllerPoint
import com.brarario.drawpal.draw.pen.core.BasePen
import java.util.Stack

/** Drag listener for the pen that ignores all touch events. */
private class DrawOnPaperDragPenListener : BasePen.OnDragPenListener {
    override fun touchDown(e: MotionEvent) {}
    override fun touchMove(e: MotionEvent) {}
    /**
     * The stack of points given on touchUp is left unread and unchanged.
     */
    override fun touchUp(point: Stack<ControllerPoint>) {}
}
