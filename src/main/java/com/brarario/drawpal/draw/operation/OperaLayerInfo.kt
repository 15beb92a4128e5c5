package com.brarario.drawpal.draw.operation

/**
 * A change of one layer attribute: operaType 106 is visibility (Boolean), 107 is alpha (Int).
 */
class OperaLayerInfo(
    var layerId: Long,
    var operaType: Int,
    var oldValue: Any?,
    var newValue: Any?
)
