/*
 * Holds text and its styling; draw shows nothing until setStaticLayout supplies a layout, which is
 * drawn at the origin and placed on the canvas by the layer matrix.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;

/** Text laid out by a StaticLayout, placed through the matrix. */
public class PvsTextLayer extends PvsLayer {
    public int color;
    public String text = "";
    public float textSize = 60f;
    public Paint.Align align = Paint.Align.LEFT;
    public float horizontalExtra;
    public float verticalExtra;
    public int lineMaxWidth;
    public int maxHeight;
    private Typeface typeFace;
    private StaticLayout staticLayout;

    public Typeface getTypeFace() {
        return typeFace;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    @Override
    public PvsTextLayer copy() {
        PvsTextLayer layer = copyTo(new PvsTextLayer());
        layer.color = color;
        layer.text = text;
        layer.textSize = textSize;
        layer.align = align;
        layer.horizontalExtra = horizontalExtra;
        layer.verticalExtra = verticalExtra;
        layer.lineMaxWidth = lineMaxWidth;
        layer.maxHeight = maxHeight;
        layer.typeFace = typeFace;
        // The copy shares the same StaticLayout and typeface, so changing text or size on the copy
        // changes nothing drawn until a new layout is set.
        layer.staticLayout = staticLayout;
        return layer;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (staticLayout == null) return;
        // The concat stays within the save PvsEditView makes around each layer.
        canvas.concat(getMatrix());
        staticLayout.draw(canvas);
    }
}
