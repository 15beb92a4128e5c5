/*
 * Robolectric tests for drawing on PvsEditView with real pens from PenManager, on a 200×200 view
 * holding one PvsRichLayer. setUp stores the view's timeline in TimeLineData.pvsTimeLine and sends
 * each layer update to OperationUtils.updateRichLayer, so strokes are recorded for undo. tearDown
 * resets that shared static state, the pen cache and the shape callback, so one test cannot leak
 * state into the next. The tests cover how three brush ids and the eraser mark pixels, undo, redo
 * and history backup, a shape becoming its own image layer, and export over white.
 */
package com.brarario.drawpal.draw.core.widget

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.operation.OperationUtils
import com.brarario.drawpal.draw.operation.TimeLineData
import com.brarario.drawpal.draw.pen.PenManager
import com.brarario.drawpal.draw.pen.bean.PaintBean
import com.brarario.drawpal.draw.pen.bean.PenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class PvsEditViewTest {
    private lateinit var view: PvsEditView
    private lateinit var layer: PvsRichLayer

    @Before
    fun setUp() {
        // PenManager must be initialised before pen() asks it for pens.
        PenManager.init(RuntimeEnvironment.getApplication())
        view = PvsEditView(RuntimeEnvironment.getApplication())
        view.layoutAt(200, 200)
        layer = PvsRichLayer(200, 200)
        view.pvsTimeLine.layerList.add(layer)
        // This is a shared static field, so tearDown sets it back to null.
        TimeLineData.pvsTimeLine = view.pvsTimeLine
        // Wired as the drawing screen does: each stroke is recorded for undo.
        view.onLayerUpdate { old, new -> OperationUtils.updateRichLayer(old as PvsRichLayer, new as PvsRichLayer) }
    }

    @After
    fun tearDown() {
        OperationUtils.clear()
        TimeLineData.pvsTimeLine = null
        PenManager.getPenCache().clear()
        PvsRichLayer.onShapeGenerated = null
    }

    /**
     * Fetches the pen for the given id, then sets red and the size on the pen itself; the size
     * defaults to 10.
     */
    private fun pen(id: Int, size: Int = 10) {
        view.currentPen = PenManager.getPen(PaintBean(id, PenType.PEN, "", "", 0, Color.RED)).also {
            it.setColor(Color.RED)
            it.setSize(size)
        }
    }

    /** As the app's View.loadBitmap exports a view: drawn whole over white. */
    private fun export(): Bitmap {
        // The white fill makes transparent pixels read as white and painted ones keep their
        // colour.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Reads index 0 on every call, because after an undo the list can hold a different layer
     * object from the layer field.
     */
    private fun current() = view.pvsTimeLine.layerList[0] as PvsRichLayer

    private fun alphaAt(x: Int, y: Int) = Color.alpha(current().bitmap.getPixel(x, y))

    @Test
    fun eachBrushPaintsItsOwnWayAndTheEraserClears() {
        // Each brush draws the same near-horizontal stroke on a cleared layer. It must mark (100,
        // 100) or (100, 101) and leave y = 30 clear, and a copy of the result is kept for
        // comparison.
        val results = listOf(1001, 1005, 1008).map { id ->
            current().bitmap.eraseColor(0)
            pen(id)
            view.swipe(20f to 100f, 60f to 101f, 120f to 100f, 180f to 100f)
            assertTrue("brush $id", alphaAt(100, 100) > 0 || alphaAt(100, 101) > 0)
            assertEquals("brush $id", 0, alphaAt(100, 30))
            current().bitmap.copy(Bitmap.Config.ARGB_8888, false)
        }
        // Brush 1001 must leave different pixels from both 1005 and 1008.
        assertFalse(results[0].sameAs(results[1]))
        assertFalse(results[0].sameAs(results[2]))
        // Pixel fills whole 10 px cells: row 100..109 for y = 100, nothing in row 99.
        assertEquals(0, Color.alpha(results[2].getPixel(100, 99)))
        assertEquals(255, Color.alpha(results[2].getPixel(100, 109)))

        // A 20 px eraser drawn down x = 100 clears the crossing point. (40, 104) is still inside
        // the last brush's 100..109 cell row and away from the eraser, so it stays opaque.
        pen(PenManager.ERASER, 20)
        view.swipe(100f to 40f, 100f to 160f)
        assertEquals(0, alphaAt(100, 100))
        assertEquals(255, alphaAt(40, 104))
    }

    @Test
    fun undoThenRedoRestoresEachStroke() {
        pen(1001)
        // states[0] is the blank layer, and each stroke appends a snapshot, so states[n] is the
        // layer after n strokes.
        val states = mutableListOf(current().bitmap.copy(Bitmap.Config.ARGB_8888, false))
        view.swipe(20f to 50f, 180f to 50f)
        states += current().bitmap.copy(Bitmap.Config.ARGB_8888, false)
        view.swipe(20f to 150f, 180f to 150f)
        states += current().bitmap.copy(Bitmap.Config.ARGB_8888, false)

        assertTrue(OperationUtils.undo(0))
        assertTrue(current().bitmap.sameAs(states[1]))
        assertTrue(OperationUtils.undo(0))
        assertTrue(current().bitmap.sameAs(states[0]))
        // After two undos of two strokes, no undo is left.
        assertFalse(OperationUtils.hasUndoOperation(0))
        assertTrue(OperationUtils.redo(0))
        assertTrue(current().bitmap.sameAs(states[1]))
        assertTrue(OperationUtils.redo(0))
        assertTrue(current().bitmap.sameAs(states[2]))

        // After an undo, the next stroke goes into the layer now in the list.
        OperationUtils.undo(0)
        // The vertical stroke shows up at (100, 40) in the current layer, and making a new stroke
        // drops the redo entry.
        view.swipe(100f to 20f, 100f to 180f)
        assertEquals(255, alphaAt(100, 40))
        assertFalse(OperationUtils.hasRedoOperation(0))

        // History kept aside and brought back; once cleared, a later backup brings none back.
        OperationUtils.backupData()
        // backupData moves the history aside and leaves no undo; resumeData restores it. After
        // clear, the backup holds nothing, so resuming brings no undo back.
        assertFalse(OperationUtils.hasUndoOperation(0))
        OperationUtils.resumeData()
        assertTrue(OperationUtils.hasUndoOperation(0))
        OperationUtils.clear()
        OperationUtils.backupData()
        OperationUtils.resumeData()
        assertFalse(OperationUtils.hasUndoOperation(0))
    }

    @Test
    fun finishedShapeBecomesItsOwnLayer() {
        var shape: Pair<Bitmap, RectF>? = null
        // This is a static callback, so tearDown sets it back to null.
        PvsRichLayer.onShapeGenerated = { bmp, box -> shape = bmp to box }
        pen(203)
        // The rectangle runs from (40, 50) to (140, 120). Growing it by 5 + 1 = 6 gives 34..146 by
        // 44..126, so the bitmap is 146 − 34 = 112 px wide.
        view.swipe(40f to 50f, 90f to 90f, 140f to 120f)

        val (bitmap, box) = shape!!
        // The rectangle's bounds grown by half the 10 px stroke and one pixel.
        assertEquals(RectF(34f, 44f, 146f, 126f), box)
        assertEquals(112, bitmap.width)
        // (40, 80) on the rectangle's left edge stays clear in the rich layer; the shape is only
        // handed to the callback.
        assertEquals(0, alphaAt(40, 80))
        // Placed the same way as the drag tests' layers: pos is the box, and the matrix moves the
        // content's (0, 0) to the box's top-left.
        val image = PvsImageLayer().apply {
            this.bitmap = bitmap
            setPos(box)
            matrix.postTranslate(box.left, box.top)
        }
        view.addSubLayer(image)
        assertEquals(listOf(layer, image), view.pvsTimeLine.layerList)
        // The red pixel at (40, 80) in the export comes from the added image layer.
        assertEquals(Color.RED, export().getPixel(40, 80))

        // A triangle touching the left and top edges is drawn too.
        shape = null
        pen(205)
        view.swipe(0f to 0f, 100f to 80f)
        // The base runs along y = 80, 6 px into the grown box.
        assertTrue(Color.alpha(shape!!.first.getPixel(56, 86)) > 0)
    }

    @Test
    fun exportShowsTheStrokesOnWhite() {
        pen(1001)
        view.swipe(20f to 100f, 180f to 100f)
        val export = export()
        // The stroke along y = 100 shows red, and the untouched (100, 20) shows the white
        // background.
        assertEquals(Color.RED, export.getPixel(100, 100))
        assertEquals(Color.WHITE, export.getPixel(100, 20))
    }
}
