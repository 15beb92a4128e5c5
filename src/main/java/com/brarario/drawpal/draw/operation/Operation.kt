package com.brarario.drawpal.draw.operation

/**
 * One undo or redo step. operationType says what changed (see OperationUtils), params1 and params2
 * hold the data to restore it.
 */
class Operation(var operationType: Int) {
    var params1: Any? = null
    var params2: Any? = null

    override fun toString(): String = "Operation(type=$operationType, params1=$params1, params2=$params2)"
}
