/*
 * Checks two custom views. CornerImageView, given a corner attribute, is drawn at two sizes and
 * its pixels are read. SeekBarHorizontal should take its attributes and follow swipes. The drawn
 * helper lays a view out at a size and draws it into a fresh ARGB bitmap.
 */
package com.norribex.and_ar_draw.customview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brarario.drawpal.draw.core.widget.swipe
import com.norribex.and_ar_draw.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun View.drawn(width: Int, height: Int): Bitmap {
        // Only layout is called, with no measure, which sets the bounds that draw uses.
        layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRoundedPictureKeepsItsCornersWhenItShrinks() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner, "20px").build()
        val image = CornerImageView(context, attrs).apply { setImageDrawable(ColorDrawable(Color.RED)) }

        // The center of the 100×100 drawing stays red.
        assertEquals(Color.RED, image.drawn(100, 100).getPixel(50, 50))
        val smaller = image.drawn(50, 50)
        assertEquals(Color.RED, smaller.getPixel(25, 25))
        // At 50×50, pixel (49,49) lies inside the rounded corner and must be fully transparent.
        assertEquals(0, Color.alpha(smaller.getPixel(49, 49)))
    }

    @Test
    fun theHorizontalBarTakesItsAttributesAndFollowsTheFinger() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.firstValue, "30")
            .addAttribute(R.attr.touchDisabled, "false")
            .build()
        val bar = SeekBarHorizontal(context, attrs)
        assertEquals(30, bar.getValue())

        // Placed 100 px from its parent's left edge: x is local to the bar.
        bar.layout(100, 0, 500, 20)
        bar.swipe(200f to 10f)
        // A touch at local x 200 on the 400 px wide bar gives progress 50.
        assertEquals(50, bar.progress)

        // Once disabled, the bar ignores the touch at x 300, so progress stays at 50.
        bar.isEnabled = false
        bar.swipe(300f to 10f)
        assertEquals(50, bar.progress)
    }
}
