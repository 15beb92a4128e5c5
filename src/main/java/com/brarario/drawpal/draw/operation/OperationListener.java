/*
 * Notified when the drawing data changes and when the background is updated.
 */
package com.brarario.drawpal.draw.operation;

import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer;

public interface OperationListener {
    void onDataChange();

    void onUpdateBackground(PvsBackgroundLayer bg);
}
