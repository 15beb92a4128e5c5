package com.norribex.and_ar_draw.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The picture laid over the canvas or the camera: it can be mirrored, shown as a line-art version
 * and brought back to the picture it was first given.
 */
class ImageViewCapCap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** The first picture this view got; line art and other images set later do not replace it. */
    private var originalDrawable: Drawable? = null

    var isFlipped = false
        private set

    override fun setImageDrawable(drawable: Drawable?) {
        if (originalDrawable == null && drawable != null) {
            originalDrawable = drawable
        }
        super.setImageDrawable(drawable)
    }

    /** Mirrors the picture left to right; a second call turns it back. */
    fun flip() {
        isFlipped = !isFlipped
        invalidate()
    }

    /** Shows the first picture again, after line art or another image replaced it. */
    fun showOriginal() {
        originalDrawable?.let { super.setImageDrawable(it) }
    }

    /**
     * Works out a line-art version of the picture shown now (dark strokes where its brightness
     * changes sharply, transparent elsewhere) off the main thread, and hands it to callback on that
     * thread. Nothing is called back while the view shows no picture.
     */
    fun lineArt(callback: (Bitmap) -> Unit) {
        val source = drawable ?: return
        val scale = LINE_ART_MAX_SIZE.toFloat() / max(source.intrinsicWidth, source.intrinsicHeight)
        val width = (source.intrinsicWidth * scale.coerceAtMost(1f)).roundToInt()
        val height = (source.intrinsicHeight * scale.coerceAtMost(1f)).roundToInt()
        if (width <= 0 || height <= 0) return
        val bitmap = source.toBitmap(width, height, Bitmap.Config.ARGB_8888)
        Thread { callback(lineArtOf(bitmap)) }.start()
    }

    override fun onDraw(canvas: Canvas) {
        if (isFlipped) {
            canvas.save()
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    companion object {
        private const val LINE_ART_MAX_SIZE = 800
        private const val EDGE_THRESHOLD = 48

        /** Sobel edges of the brightness: strong edges become black strokes, the rest transparent. */
        fun lineArtOf(bitmap: Bitmap): Bitmap {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val light = IntArray(w * h) {
                val c = pixels[it]
                // Transparent parts count as white paper.
                val a = Color.alpha(c)
                val l = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
                (l * a + 255 * (255 - a)) / 255
            }
            val out = IntArray(w * h)
            for (y in 1 until h - 1) {
                for (x in 1 until w - 1) {
                    val i = y * w + x
                    val gx = light[i - w + 1] + 2 * light[i + 1] + light[i + w + 1] -
                        light[i - w - 1] - 2 * light[i - 1] - light[i + w - 1]
                    val gy = light[i + w - 1] + 2 * light[i + w] + light[i + w + 1] -
                        light[i - w - 1] - 2 * light[i - w] - light[i - w + 1]
                    if ((abs(gx) + abs(gy)) / 2 > EDGE_THRESHOLD) out[i] = Color.BLACK
                }
            }
            return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
