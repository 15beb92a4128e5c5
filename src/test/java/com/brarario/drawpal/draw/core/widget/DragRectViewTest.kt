/*
 * Robolectric tests for DragRectView's touch handling on a 300×300 view that edits one image
 * layer. The layer's frame spans 50..100 on both axes, and its matrix puts the content's origin at
 * (50, 50). The listener records only the copy and close callbacks; every other callback is empty.
 * One test copies the layer and drags the copy, then checks that the source has not moved. The
 * other drags a corner handle to scale and turn the frame about its centre, then taps outside to
 * end editing.
 */
package com.brarario.drawpal.draw.core.widget

import android.app.Application
import android.graphics.RectF
import android.view.View
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DragRectViewTest {
    private lateinit var drag: DragRectView
    /**
     * pos and matrix agree here: both place the content's (0, 0) at (50, 50), and the tests
     * compare them after each gesture.
     */
    private val layer = PvsImageLayer().apply {
        setPos(RectF(50f, 50f, 100f, 100f))
        matrix.postTranslate(50f, 50f)
    }
    private var copied: PvsLayer? = null
    private var closed = false

    @Before
    fun setUp() {
        drag = DragRectView(RuntimeEnvironment.getApplication())
        drag.layoutAt(300, 300)
        drag.setOnDragGestureListener(object : DragRectView.OnDragGestureListener {
            override fun onTranslation(pvsLayer: PvsLayer?, rectF: RectF) {}
            override fun onTranslationEnd(pvsOldLayer: PvsLayer?, pvsNewLayer: PvsLayer?, newRectF: RectF) {}
            override fun onScaleAndRotate(pvsLayer: PvsLayer?, rectF: RectF, zoomPercent: Float, rotation: Float) {}
            override fun onScaleAndRotateEnd(pvsOldLayer: PvsLayer?, pvsNewLayer: PvsLayer?, newRectF: RectF, newZoomPercent: Float, newRotation: Float) {}
            override fun onSwitchLayer(pvsLayer: PvsLayer?) {}
            override fun onClickCloseEditStatus() {
                closed = true
            }
            override fun onClickDelete(pvsLayer: PvsLayer?) {}
            override fun onClickCopy(pvsLayer: PvsLayer?) {
                // The copy is kept so the test can edit it in place of the original.
                copied = pvsLayer?.copy()
            }
            override fun onClickEdit(pvsLayer: PvsLayer?) {}
        })
        drag.setEditTypeAndShow(1, layer)
    }

    /**
     * Maps the content's (0, 0) through the layer's matrix to show where the content now starts.
     */
    private fun origin(layer: PvsLayer) = floatArrayOf(0f, 0f).also { layer.matrix.mapPoints(it) }

    @Test
    fun copiedLayerMovesApartFromItsSource() {
        // The test expects a tap at (100, 50), the frame's top-right corner, to fire onClickCopy.
        drag.swipe(100f to 50f, 100f to 50f)
        val copy = copied!!
        // The copy keeps the source's objectId.
        assertEquals(layer.objectId, copy.objectId)
        drag.setEditTypeAndShow(1, copy)
        // Drags from the frame's centre (75, 75) to (115, 95), a net move of (40, 20), so the
        // copy's frame becomes 90..140 by 70..120 and its origin (90, 70).
        drag.swipe(75f to 75f, 95f to 85f, 115f to 95f, 115f to 95f)

        assertEquals(RectF(90f, 70f, 140f, 120f), copy.pos)
        assertArrayEquals(floatArrayOf(90f, 70f), origin(copy), 0.01f)
        // The source must not move, so the copy cannot share its pos rect or matrix.
        assertEquals(RectF(50f, 50f, 100f, 100f), layer.pos)
        assertArrayEquals(floatArrayOf(50f, 50f), origin(layer), 0.01f)
    }

    @Test
    fun cornerHandleScalesAndRotatesAboutTheCentre() {
        // From the bottom-right corner (25, 25 off the centre) to (-50, 50) off it: twice as far,
        // a quarter turn on.
        drag.swipe(100f to 100f, 25f to 125f, 25f to 125f)
        // The distance grows from √1250 ≈ 35.4 to √5000 ≈ 70.7, which is a scale of 2; the angle
        // goes from 45° to 135°, which is 90°.
        assertEquals(2f, layer.scaleX, 0.001f)
        assertEquals(90f, layer.rotation, 0.01f)
        // pos is the unrotated frame scaled about the centre 75: a half-size of 25 × 2 = 50 gives
        // 25..125.
        assertEquals(RectF(25f, 25f, 125f, 125f), layer.pos)
        // The content's corner (0, 0) now sits at the frame's top-right after the turn.
        assertArrayEquals(floatArrayOf(125f, 25f), origin(layer), 0.01f)

        // A tap at (250, 250), well outside the frame, must report the close and hide the view.
        drag.swipe(250f to 250f, 250f to 250f)
        assertEquals(true, closed)
        assertEquals(View.GONE, drag.visibility)
    }
}
