/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.brarario.drawpal.draw.bean

class CanvasBean
