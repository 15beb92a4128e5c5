package com.brarario.drawpal.draw.core.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A raster layer the size of the canvas that pens paint into. */
public class PvsRichLayer extends PvsLayer {
    /** Takes a finished shape, cut out as its own bitmap, and its box on the canvas. */
    public static Function2<Bitmap, RectF, Unit> onShapeGenerated;

    private final Bitmap bitmap;
    private final Canvas canvas;

    public PvsRichLayer(int width, int height) {
        this(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888));
    }

    private PvsRichLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(bitmap);
        originWidth = bitmap.getWidth();
        originHeight = bitmap.getHeight();
        setPos(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /** Puts back the pixels of from, a copy of this layer. */
    public void restoreFrom(PvsRichLayer from) {
        bitmap.eraseColor(0);
        canvas.drawBitmap(from.bitmap, 0, 0, null);
    }

    @Override
    public PvsRichLayer copy() {
        return copyTo(new PvsRichLayer(bitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
