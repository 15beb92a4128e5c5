/*
 * Tests PvsCutView's outline cut against a PvsEditView that holds one solid blue 200×200 rich
 * layer. Before startCut, the cut view must leave touches unhandled. After it, the square from
 * (20, 20) to (80, 80) must come out as its own bitmap and box. The cut leaves transparent pixels
 * in the layer and keeps the pixels outside the outline. The layer's state before the cut must
 * reach onLayerUpdate as the old layer.
 */
package com.brarario.drawpal.draw.core.widget

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PvsCutViewTest {

    @Test
    fun cutMovesTheOutlinedAreaIntoANewLayer() {
        val context = RuntimeEnvironment.getApplication()
        val edit = PvsEditView(context).apply { layoutAt(200, 200) }
        val layer = PvsRichLayer(200, 200).apply { bitmap.eraseColor(Color.BLUE) }
        edit.pvsTimeLine.layerList.add(layer)
        var cut: Pair<Bitmap?, RectF>? = null
        edit.setOnCutBmpGenerated { bmp, box -> cut = bmp to box }
        var before: PvsRichLayer? = null
        edit.onLayerUpdate { old, _ -> before = old as PvsRichLayer }
        val cutView = PvsCutView(context).apply { layoutAt(200, 200) }

        // Idle, touches go through to the canvas below.
        assertFalse(cutView.swipe(20f to 20f, 80f to 80f))

        cutView.startCut(edit)
        // The four corners trace a closed square from (20, 20) to (80, 80).
        cutView.swipe(20f to 20f, 80f to 20f, 80f to 80f, 20f to 80f, 20f to 80f)

        val (bitmap, box) = cut!!
        assertEquals(RectF(20f, 20f, 80f, 80f), box)
        assertEquals(Color.BLUE, bitmap!!.getPixel(30, 30))
        // (50, 50) lies inside the outline, so the cut clears it; (90, 90) lies outside, so it
        // stays blue.
        assertEquals(0, Color.alpha(layer.bitmap.getPixel(50, 50)))
        assertEquals(Color.BLUE, layer.bitmap.getPixel(90, 90))
        // The layer as it was goes to the undo record.
        assertEquals(Color.BLUE, before!!.bitmap.getPixel(50, 50))
    }
}
