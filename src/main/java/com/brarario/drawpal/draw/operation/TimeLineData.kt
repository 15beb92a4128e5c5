package com.brarario.drawpal.draw.operation

import com.brarario.drawpal.draw.core.entity.PvsTimeLine

/** The timeline OperationUtils works on. */
object TimeLineData {
    var pvsTimeLine: PvsTimeLine? = null

    /** Index of the layer with this objectId, or -1 when it is absent or there is no timeline. */
    fun findOldLayerIndex(objectId: Long): Int {
        return pvsTimeLine?.layerList?.indexOfFirst { it.objectId == objectId } ?: -1
    }

    fun removeLayerById(objectId: Long): Boolean {
        return pvsTimeLine?.layerList?.removeAll { it.objectId == objectId } ?: false
    }
}
