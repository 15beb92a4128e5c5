package com.brarario.drawpal.draw.core.constants

object Constants {
    /** Margin in px kept free on each side of the canvas when text wraps. */
    const val TEXT_DEFAULT_BOLDER_MARGIN = 40f
}
