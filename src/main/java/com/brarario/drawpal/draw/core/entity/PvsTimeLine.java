/*
 * A plain holder of one edit view's layers and sizes, read and changed in place by PvsEditView:
 * getLayerList hands out the live list, so adding to it adds a layer.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of one edit view: the background, the layer list (index 0 at the bottom) and the
 * pending layer being edited in DragRectView. paint strokes the path layers.
 */
public class PvsTimeLine {
    private PvsBackgroundLayer bgLayer;
    private final List<PvsLayer> layerList = new ArrayList<>();
    private PvsLayer preAddLayer;
    /**
     * One paint for all layers; PvsPathLayer sets its color before each stroke, so the color left
     * on the paint is the last path layer's.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When positive, these size the rich layer that PvsEditView creates if none exists; otherwise
     * the view's own size is used.
     */
    private int viewWidth;
    private int viewHeight;

    public PvsTimeLine() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10f);
    }

    public PvsBackgroundLayer getBgLayer() {
        return bgLayer;
    }

    public void setBgLayer(PvsBackgroundLayer bgLayer) {
        this.bgLayer = bgLayer;
    }

    public List<PvsLayer> getLayerList() {
        return layerList;
    }

    public PvsLayer getPreAddLayer() {
        return preAddLayer;
    }

    public void setPreAddLayer(PvsLayer preAddLayer) {
        this.preAddLayer = preAddLayer;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }
}
