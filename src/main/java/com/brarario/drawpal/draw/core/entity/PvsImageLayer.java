package com.brarario.drawpal.draw.core.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A bitmap placed on the canvas through the matrix; copies share the bitmap, never changed. */
public class PvsImageLayer extends PvsLayer {
    public Bitmap bitmap;

    @Override
    public PvsImageLayer copy() {
        PvsImageLayer layer = copyTo(new PvsImageLayer());
        layer.bitmap = bitmap;
        return layer;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (bitmap != null) canvas.drawBitmap(bitmap, getMatrix(), null);
    }
}
