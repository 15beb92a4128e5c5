/*
 * Base of every layer kind: each subclass builds copy by passing a fresh instance to copyTo and
 * then filling in its own fields, and implements draw for its content. PvsEditView draws each
 * layer inside a save or a saved alpha layer, so matrix changes made in draw stay inside that
 * layer. Ids come from one counter shared by all subclasses, and a copy keeps its source's id, so
 * a copy and its source share one id.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A layer of the drawing. pos is its box on the canvas (scaled, not rotated), matrix maps the
 * layer's own content onto the canvas.
 */
public abstract class PvsLayer {
    /**
     * An AtomicLong, so layers built on different threads still draw distinct ids.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public long objectId = NEXT_ID.getAndIncrement();
    public String name = "";
    public boolean show = true;
    public int alpha = 255;
    public int originWidth;
    public int originHeight;
    private final RectF pos = new RectF();
    private final Matrix matrix = new Matrix();
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation;
    private boolean selected;

    public abstract PvsLayer copy();

    /** Draws the content; paint is the timeline's stroke paint. */
    public abstract void draw(Canvas canvas, Paint paint);

    /** Copies the base fields, objectId included, into a new layer. */
    protected <T extends PvsLayer> T copyTo(T layer) {
        // Overwrites the id the new instance took from the counter, so the copy carries its
        // source's id instead.
        layer.objectId = objectId;
        layer.name = name;
        layer.show = show;
        layer.alpha = alpha;
        layer.originWidth = originWidth;
        layer.originHeight = originHeight;
        layer.setPos(pos);
        layer.getMatrix().set(matrix);
        layer.setScaleX(scaleX);
        layer.setScaleY(scaleY);
        layer.setRotation(rotation);
        layer.setSelected(selected);
        return layer;
    }

    public RectF getPos() {
        return pos;
    }

    /**
     * Copies the values, so the caller's RectF stays its own; getPos, by contrast, returns the
     * live rectangle, and changes made to it move the layer.
     */
    public void setPos(RectF pos) {
        this.pos.set(pos);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(objectId=" + objectId + ", name=" + name + ", pos=" + pos + ")";
    }
}
