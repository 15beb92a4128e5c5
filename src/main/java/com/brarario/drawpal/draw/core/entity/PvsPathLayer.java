/*
 * Strokes its path with the timeline's shared paint, in its own color, through the layer matrix.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** A path stroked in color, placed through the matrix. */
public class PvsPathLayer extends PvsLayer {
    public Path path = new Path();
    public int color;

    @Override
    public PvsPathLayer copy() {
        PvsPathLayer layer = copyTo(new PvsPathLayer());
        // A new Path, so editing the copy's path leaves the source's path alone.
        layer.path = new Path(path);
        layer.color = color;
        return layer;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.concat(getMatrix());
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
