/*
 * The two kinds a PaintBean's penType can take.
 */
package com.brarario.drawpal.draw.pen.bean

enum class PenType {
    PEN, SHAPE
}
