/*
 * Holds the picture behind every other layer and draws it stretched to fill pos. PvsEditView
 * resets pos on each frame to the canvas box, fitted and centred in the view. In the shown code,
 * the width, height and type fields are only stored and carried over by copy.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The bottom layer: its bitmap (else the decoded image) stretched over pos, the canvas box. */
public class PvsBackgroundLayer extends PvsLayer {
    /** 2: image background. */
    public int bgType;
    public PvsImageDecodeInfo decodeInfo;
    private int bgLayerWidth;
    private int bgLayerHeight;
    private Bitmap bitmap;

    public int getBgLayerWidth() {
        return bgLayerWidth;
    }

    public void setBgLayerWidth(int bgLayerWidth) {
        this.bgLayerWidth = bgLayerWidth;
    }

    public int getBgLayerHeight() {
        return bgLayerHeight;
    }

    public void setBgLayerHeight(int bgLayerHeight) {
        this.bgLayerHeight = bgLayerHeight;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public PvsBackgroundLayer copy() {
        // Shallow for the picture: the copy shares the same bitmap and decode info objects.
        PvsBackgroundLayer layer = copyTo(new PvsBackgroundLayer());
        layer.bgType = bgType;
        layer.decodeInfo = decodeInfo;
        layer.bgLayerWidth = bgLayerWidth;
        layer.bgLayerHeight = bgLayerHeight;
        layer.bitmap = bitmap;
        return layer;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A bitmap given through setBitmap wins over the decoded one; with neither, nothing is
        // drawn.
        Bitmap bmp = bitmap != null ? bitmap : decodeInfo != null ? decodeInfo.bitmap : null;
        if (bmp != null) canvas.drawBitmap(bmp, null, getPos(), null);
    }
}
