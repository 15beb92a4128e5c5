package com.brarario.drawpal.draw.pen.bean

/** One touch point of a stroke, in canvas coordinates. */
class ControllerPoint(var x: Float, var y: Float)
