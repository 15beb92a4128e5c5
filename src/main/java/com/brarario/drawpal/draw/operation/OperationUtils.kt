/*
 * Keeps per-frame undo and redo history for a drawing timeline and applies each recorded edit to
 * TimeLineData.pvsTimeLine. A public edit call records an Operation on the undo stack, empties
 * every redo stack, and changes the background or the layer list. Undo and redo pop the top
 * Operation from one stack and hand it to the private inverse helper, which rewrites that same
 * object and pushes it onto the other stack. Both stacks map a frame index to a deque whose front
 * is the top. Direct edits are filed under frame 0, except updateRichLayer, which uses the
 * caller's frame. All state lives in this singleton, and the listener, if set, hears onDataChange
 * after most applied changes.
 */
package com.brarario.drawpal.draw.operation

import android.util.Log

import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.entity.PvsTextLayer

import kotlin.collections.ArrayDeque

object OperationUtils {
    /**
     * Undo history maps a frame index to a deque of operations, with the newest at the front via
     * addFirst and taken with removeFirst. A frame that was never recorded has no entry, and the
     * methods below treat that the same as an empty deque.
     */
    private val stackPre: HashMap<Int, ArrayDeque<Operation>> = hashMapOf()
    /**
     * Holds the undo deques set aside by backupData until resumeData merges them back. putAll
     * copies map entries, so these are the same deque objects that stackPre held.
     */
    private var backupStackPre: HashMap<Int, ArrayDeque<Operation>> = hashMapOf()
    /**
     * Redo history is keyed and ordered like stackPre. It is filled only by undo and is emptied
     * for all frames whenever a new edit is recorded.
     */
    private val stackNext: HashMap<Int, ArrayDeque<Operation>> = hashMapOf()
    private var backupStackNext: HashMap<Int, ArrayDeque<Operation>> = hashMapOf()
    /**
     * This is an optional callback, and every notification below uses a safe call, so with no
     * listener edits still apply but nobody is told.
     */
    private var operationListener: OperationListener? = null

    fun setOperationListener(listener: OperationListener?) {
        operationListener = listener
    }

    fun hasUndoOperation(frameIndex: Int): Boolean {
        // A frame with no deque yet reports false, as does one whose deque has been emptied.
        return stackPre[frameIndex]?.isNotEmpty() ?: false
    }

    fun hasRedoOperation(frameIndex: Int): Boolean {
        return stackNext[frameIndex]?.isNotEmpty() ?: false
    }

    /**
     * Drops the live history for every frame but leaves the backup maps untouched, then notifies
     * so undo and redo controls can refresh.
     */
    fun clear() {
        stackPre.clear()
        stackNext.clear()
        operationListener?.onDataChange()
    }

    //Luu lai data ban dau de khoi phuc lai
    fun backupData() {
        // The deques are saved before clear() empties the live maps. Clearing removes only map
        // entries, so the saved deques keep their operations. A second backup before a resume
        // overwrites saved frames that appear again and keeps the rest.
        backupStackPre.putAll(stackPre)
        backupStackNext.putAll(stackNext)
        clear()
    }

    fun resumeData() {
        // This merges rather than replaces. For a frame present in both maps the backed-up deque
        // wins, while frames recorded only since backupData keep their live deques. The backup
        // maps are emptied, so a later resume brings back only what a later backup kept.
        stackPre.putAll(backupStackPre)
        stackNext.putAll(backupStackNext)
        backupStackPre.clear()
        backupStackNext.clear()
        operationListener?.onDataChange()
    }

    fun undo(frameIndex: Int): Boolean {
        return executeOperationFromStack(true, frameIndex)
    }

    fun redo(frameIndex: Int): Boolean {
        return executeOperationFromStack(false, frameIndex)
    }

    /**
     * Moves one operation between stacks by popping the top of fromStack for the frame and
     * replaying its inverse. The helper reuses the same Operation, rewrites it for the opposite
     * direction and pushes it to toStack. Returns false for a missing or empty deque and true
     * otherwise, even when the type matches no branch and the popped operation is simply dropped.
     */
    private fun executeOperationFromStack(isUndo: Boolean, frameIndex: Int = 0): Boolean {
        val fromStack = if (isUndo) stackPre else stackNext
        val toStack = if (isUndo) stackNext else stackPre

        // removeFirst on an empty deque throws, so an empty one is rejected here. A missing deque
        // yields null and falls to the elvis on the next line instead.
        if (fromStack[frameIndex]?.size == 0) {
            return false
        }
        val operation = fromStack[frameIndex]?.removeFirst() ?: return false
        // Helpers push with toStack?.get(frameIndex), which would skip the push without error if
        // the deque were absent, so it is created first.
        if (!toStack.containsKey(frameIndex)) {
            toStack[frameIndex] = ArrayDeque()
        }
        // Each branch calls the inverse of the recorded edit. An add (2, 5, 8) is undone by the
        // matching delete and a delete (3, 6, 9) by the matching add, each storing the opposite
        // code. Update, sort and background types keep their code and swap their data. If a helper
        // returns early, for example because the layer is no longer found, the popped operation is
        // pushed nowhere.
        when (operation.operationType) {
            1 -> {
                //Undo background
                updateBackgroundInfo(
                    operation.params1 as PvsBackgroundLayer?, true, operation, toStack, frameIndex
                )
            }

            // Example: an image added at index 3 is stored as type 2 with position 3. Undo deletes
            // it by objectId and puts type 3 with position 3 on the redo stack. Redo reinserts it
            // at index 3 and stores type 2 again.
            2 -> {
                //Undo add ImageLayer
                val position = operation.params2 as Int
                deleteImageLayer(
                    position, operation.params1 as PvsImageLayer, true, operation, toStack, frameIndex
                )
            }

            3 -> {
                //Undo delete ImageLayer
                val position = operation.params2 as Int
                addImageLayer(
                    position, operation.params1 as PvsImageLayer, true, operation, toStack, frameIndex
                )
            }

            // Updates are recorded with params1 as the old layer and params2 as the new one.
            // Passing params2 as the old layer therefore locates the current layer and puts
            // params1 back. The helper then stores params1 as the current layer and params2 as the
            // restored one, so redo makes the same swap the other way.
            4 -> {
                //undo update ImageLayer
                updateImageLayer(
                    operation.params2 as PvsImageLayer,
                    operation.params1 as PvsImageLayer,
                    true,
                    operation,
                    toStack,
                    frameIndex
                )
            }

            5 -> {
                //Undo add Text
                val position = operation.params2 as Int
                deleteTextLayer(
                    position, operation.params1 as PvsTextLayer, true, operation, toStack, frameIndex
                )
            }

            6 -> {
                //Undo delete TextLayer
                val position = operation.params2 as Int
                addTextLayer(
                    position, operation.params1 as PvsTextLayer, true, operation, toStack, frameIndex
                )
            }

            7 -> {
                //undo update TextLayer
                updateTextLayer(
                    operation.params2 as PvsTextLayer,
                    operation.params1 as PvsTextLayer,
                    true,
                    operation,
                    toStack,
                    frameIndex
                )
            }

            8 -> {
                //Undo add RichLayer
                val position = operation.params2 as Int
                deleteRichLayer(
                    position, operation.params1 as PvsRichLayer, true, operation, toStack, frameIndex
                )
            }

            9 -> {
                //Undo delete RichLayer
                val position = operation.params2 as Int
                addRichLayer(
                    position, operation.params1 as PvsRichLayer, true, operation, toStack, frameIndex
                )
            }

            10 -> {
                //undo update RichLayer
                println("Du lieu la : ${operation.params2} ${operation.params1}")
                updateRichLayer(
                    operation.params2 as PvsRichLayer,
                    operation.params1 as PvsRichLayer,
                    true,
                    operation,
                    toStack,
                    frameIndex
                )
            }

            // params1 is the order before sorting, so passing it as the list to apply restores
            // that order. The helper stores the two lists swapped for redo.
            11 -> {
                //undo sort
                sortAllLayer(
                    operation.params2 as List<PvsLayer>,
                    operation.params1 as List<PvsLayer>,
                    true,
                    operation,
                    toStack,
                    frameIndex
                )
            }

            // The helper swaps oldValue and newValue on the shared info object before applying
            // newValue, so one stored object serves both undo and redo.
            105 -> {
                //undo update RichLayer Attr
                updateRichLayerAttr(
                    operation.params1 as OperaLayerInfo, true, operation, toStack, frameIndex
                )
            }
        }
        return true
    }

    /**
     * Recording any new edit empties the redo stacks of every frame, not only the one written to,
     * so after an edit redo is unavailable everywhere.
     */
    private fun addNewOperation(operation: Operation?, frameIndex: Int = 0) {
        if (operation == null) return
        Log.d("OperationUtils", "addNewOperation: $operation")
        stackNext.clear()
        if (!stackPre.containsKey(frameIndex)) {
            stackPre[frameIndex] = ArrayDeque()
        }
        stackPre[frameIndex]?.addFirst(operation)
    }

    //====================================Do With BackgroundLayer=====================================
    //====================================Add Data into stack=========================================
    fun updateBackgroundInfo(pvsBackgroundLayer: PvsBackgroundLayer) {
        updateBackgroundInfo(pvsBackgroundLayer, false)
    }


    /**
     * params1 always holds the background that was in place before the call, so replaying the
     * operation puts that one back. The new background may be null, in which case
     * onUpdateBackground is skipped but onDataChange still fires.
     */
    private fun updateBackgroundInfo(
        pvsBackgroundLayer: PvsBackgroundLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0,
    ) {
        // Without a timeline nothing is recorded or changed, and on a replay the popped operation
        // is then lost.
        val timeLine = TimeLineData.pvsTimeLine ?: return
        val currentBg = timeLine.bgLayer

        //Add background before update into stack
        if (!isFromStack) {
            val operation = Operation(1)
            operation.params1 = currentBg
            addNewOperation(operation, 0)
        } else {
            // Example: with background A current, updateBackgroundInfo(B) stores A. Undo calls
            // this with A, stores B in the same operation and sets A. Redo calls it with B, stores
            // A and sets B.
            operation?.operationType = 1
            operation?.params1 = currentBg
            //add new operation in undo or redo stack
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }
        timeLine.bgLayer = pvsBackgroundLayer
        pvsBackgroundLayer?.let { operationListener?.onUpdateBackground(it) }
        operationListener?.onDataChange()
    }


    /**
     * Public entry points pass isFromStack false, so the edit is recorded as a new undo step
     * before it is applied.
     */
    fun addImageLayer(index: Int, pvsImageLayer: PvsImageLayer?) {
        addImageLayer(index, pvsImageLayer, false)
    }

    fun deleteImageLayer(index: Int, pvsImageLayer: PvsImageLayer?) {
        deleteImageLayer(index, pvsImageLayer, false)
    }


    //===================================Do With ImageLayer===================================
    //==================================Add Data into stack===================================
    private fun addImageLayer(
        position: Int,
        pvsImageLayer: PvsImageLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0,

        ) {
        // An index of -1 or a null layer is ignored, and nothing is recorded for it.
        if (position == -1) return
        if (pvsImageLayer == null) return
        if (!isFromStack) {
            val operation = Operation(2)
            // params1 holds the result of copy() and params2 the insert index. Undo uses them to
            // delete by objectId, and redo uses them to reinsert at the same index.
            operation.params1 = pvsImageLayer.copy()
            operation.params2 = position
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 2
            operation?.params1 = pvsImageLayer.copy()
            operation?.params2 = position
            //add new operation in undo or redo stack
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }
        TimeLineData.pvsTimeLine?.layerList?.add(position, pvsImageLayer)
        operationListener?.onDataChange()
    }


    private fun deleteImageLayer(
        position: Int,
        pvsImageLayer: PvsImageLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        if (position == -1) return
        if (pvsImageLayer == null) return

        if (!isFromStack) {
            val operation = Operation(3)
            operation.params1 = pvsImageLayer.copy()
            operation.params2 = position
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 3
            operation?.params1 = pvsImageLayer.copy()
            operation?.params2 = position
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }
        // Removal goes by objectId, not by position. The position is kept only so undo can
        // reinsert the layer where it was.
        TimeLineData.removeLayerById(pvsImageLayer.objectId)
        operationListener?.onDataChange()
    }


    fun updateImageLayer(pvsOldLayer: PvsImageLayer?, pvsImageLayer: PvsImageLayer?) {
        updateImageLayer(pvsOldLayer, pvsImageLayer, false)
    }


    private fun updateImageLayer(
        pvsOldLayer: PvsImageLayer?,
        pvsImageLayer: PvsImageLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        if (pvsImageLayer == null) return
        if (pvsOldLayer == null) return
        // The slot is found by the old layer's objectId and then overwritten with the new layer,
        // so the new layer takes the old one's place. If the old layer is not in the list, the
        // whole update is cancelled and nothing is recorded.
        val position = TimeLineData.findOldLayerIndex(pvsOldLayer.objectId)
        if (position == -1) return
        //create new Operation to add into stack
        if (!isFromStack) {
            val operation = Operation(4)
            operation.params1 = pvsOldLayer.copy()
            operation.params2 = pvsImageLayer.copy()
            addNewOperation(operation, 0)
        } else {
            //add new operation in undo or redo stack
            operation?.operationType = 4
            operation?.params1 = pvsOldLayer.copy()
            operation?.params2 = pvsImageLayer.copy()
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }

        TimeLineData.pvsTimeLine?.layerList?.set(position, pvsImageLayer)
        operationListener?.onDataChange()
    }

    /**
     * Records a visibility or alpha change described by info and applies its newValue. The layer
     * is found by info.layerId and may be any PvsLayer, not only a rich one.
     */
    fun addRichLayerAttr(info: OperaLayerInfo) {
        updateRichLayerAttr(info, false)
    }

    //===================================Do With RichLayer===================================
    //==================================RichLayer Attr=======================================
    private fun updateRichLayerAttr(
        info: OperaLayerInfo,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        // This first lookup only checks that the layer exists before anything is recorded. The
        // index is looked up again after the swap below.
        if (TimeLineData.findOldLayerIndex(info.layerId) == -1) return
        if (!isFromStack) {
            val operation = Operation(105)
            // The info object itself is stored, with no copy made, so any later change the caller
            // makes to it also changes the recorded operation.
            operation.params1 = info
            addNewOperation(operation, 0)
        } else {
            //swap value
            val temp = info.newValue
            info.newValue = info.oldValue
            info.oldValue = temp

            operation?.operationType = 105
            operation?.params1 = info
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }

        val position = TimeLineData.findOldLayerIndex(info.layerId)

        val timeLine = TimeLineData.pvsTimeLine ?: return
        val richLayer: PvsLayer = timeLine.layerList[position]
        // 106: visibility, 107: alpha
        when (info.operaType) {
            106 -> {
                richLayer.show = info.newValue as Boolean
            }

            107 -> {
                richLayer.alpha = info.newValue as Int
            }
        }
        operationListener?.onDataChange()
    }

    /**
     * Rich layers follow the same add and delete pattern as images, using codes 8 and 9 and
     * removing by objectId.
     */
    fun addRichLayer(index: Int, pvsRichLayer: PvsRichLayer?) {
        addRichLayer(index, pvsRichLayer, false)
    }

    fun deleteRichLayer(index: Int, pvsRichLayer: PvsRichLayer?) {
        deleteRichLayer(index, pvsRichLayer, false)
    }
    //===================================RichLayer=============================================
    //=============================Add RichLayer===============================================
    private fun addRichLayer(
        position: Int,
        pvsRichLayer: PvsRichLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        if (position == -1) return
        if (pvsRichLayer == null) return

        if (!isFromStack) {
            val operation = Operation(8)
            operation.params1 = pvsRichLayer.copy()
            operation.params2 = position
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 8
            operation?.params1 = pvsRichLayer.copy()
            operation?.params2 = position
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }

        TimeLineData.pvsTimeLine?.layerList?.add(position, pvsRichLayer)
        operationListener?.onDataChange()
    }

    //=============================Delete RichLayer=============================================
    private fun deleteRichLayer(
        position: Int,
        pvsRichLayer: PvsRichLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        if (position == -1) return
        if (pvsRichLayer == null) return
        if (!isFromStack) {
            val operation = Operation(9)
            operation.params1 = pvsRichLayer.copy()
            operation.params2 = position
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 9
            operation?.params1 = pvsRichLayer.copy()
            operation?.params2 = position
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }
        TimeLineData.removeLayerById(pvsRichLayer.objectId)
        operationListener?.onDataChange()
    }

    //=============================Update RichLayer=============================================
    fun updateRichLayer(pvsOldLayer: PvsRichLayer?, pvsRichLayer: PvsRichLayer?, frameIndex: Int = 0) {
        Log.d("OperationUtils", "-1")
        updateRichLayer(pvsOldLayer, pvsRichLayer, false, null, null, frameIndex)
    }

    private fun updateRichLayer(
        pvsOldLayer: PvsRichLayer?,
        pvsRichLayer: PvsRichLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        if (pvsRichLayer == null) return
        if (pvsOldLayer == null) return
        val position =
            TimeLineData.findOldLayerIndex(pvsOldLayer.objectId)
        if (position == -1) return
        // On this direct path only the operation is recorded. The layer list is written and the
        // listener notified only when the operation is replayed from a stack.
        if (!isFromStack) {
            val operation = Operation(10)
            operation.params1 = pvsOldLayer.copy()
            operation.params2 = pvsRichLayer.copy()
            Log.d("OperationUtils", "8")
            addNewOperation(operation, frameIndex)
        } else {
            // The current layer goes into params1 and the restored one into params2. The next
            // replay passes params2 as the old layer, so it finds exactly the layer set on the
            // line below and reverses this step.
            operation?.operationType = 10
            operation?.params1 = pvsOldLayer.copy()
            operation?.params2 = pvsRichLayer.copy()
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
            TimeLineData.pvsTimeLine?.layerList?.set(position, pvsRichLayer)
            operationListener?.onDataChange()
        }
    }


    //===================================TextView==============================================
    //==================================TextLayer==============================================
    fun addTextLayer(index: Int, pvsTextLayer: PvsTextLayer?) {
        addTextLayer(index, pvsTextLayer, false)
    }

    fun deleteTextLayer(index: Int, pvsTextLayer: PvsTextLayer?) {
        deleteTextLayer(index, pvsTextLayer, false)
    }

    //=============================Add TextLayer===============================================
    private fun addTextLayer(
        position: Int,
        pvsTextLayer: PvsTextLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        // Type 5 marks an added text layer. Undo removes it by objectId and stores type 6 with the
        // same index, so redo reinserts it there.
        if (position == -1) return
        if (pvsTextLayer == null) return

        if (!isFromStack) {
            val operation = Operation(5)
            operation.params1 = pvsTextLayer.copy()
            operation.params2 = position
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 5
            operation?.params1 = pvsTextLayer.copy()
            operation?.params2 = position
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }

        TimeLineData.pvsTimeLine?.layerList?.add(position, pvsTextLayer)
        operationListener?.onDataChange()
    }

    //=================================DeleteTextLayer==============================================
    private fun deleteTextLayer(
        position: Int,
        pvsTextLayer: PvsTextLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        // Type 6 keeps the deleted text layer and its former index so that undo can add it back at
        // that index.
        if (position == -1) return
        if (pvsTextLayer == null) return
        if (!isFromStack) {
            val operation = Operation(6)
            operation.params1 = pvsTextLayer.copy()
            operation.params2 = position
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 6
            operation?.params1 = pvsTextLayer.copy()
            operation?.params2 = position
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }
        TimeLineData.removeLayerById(pvsTextLayer.objectId)
        operationListener?.onDataChange()
    }

    //=================================UpdateTextLayer==============================================
    fun updateTextLayer(pvsOldLayer: PvsTextLayer?, pvsTextLayer: PvsTextLayer?) {
        updateTextLayer(pvsOldLayer, pvsTextLayer, false)
    }

    private fun updateTextLayer(
        pvsOldLayer: PvsTextLayer?,
        pvsTextLayer: PvsTextLayer?,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        if (pvsTextLayer == null) return
        if (pvsOldLayer == null) return
        // As with images, the lookup uses the old layer's objectId, so a replay that passes
        // params2 as the old layer finds the layer currently in the list.
        val position =
            TimeLineData.findOldLayerIndex(pvsOldLayer.objectId)
        if (position == -1) return

        //create new Operation to add into stack
        if (!isFromStack) {
            val operation = Operation(7)
            operation.params1 = pvsOldLayer.copy()
            operation.params2 = pvsTextLayer.copy()
            addNewOperation(operation, 0)
        } else {
            //add new operation in undo or redo stack
            operation?.operationType = 7
            operation?.params1 = pvsOldLayer.copy()
            operation?.params2 = pvsTextLayer.copy()
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }

        TimeLineData.pvsTimeLine?.layerList?.set(position, pvsTextLayer)
        operationListener?.onDataChange()
    }
    //=========================================End Op=================================================

    //=========================================Sort Op========================================================
    fun sortAllLayer(oldLayerList: List<PvsLayer>, sortLayerList: List<PvsLayer>) {
        sortAllLayer(oldLayerList, sortLayerList, false)
    }

    /**
     * Both lists are stored by reference with no copy made. The layer list is then emptied and
     * refilled from sortLayerList, so whichever list is applied becomes the full layer order.
     */
    private fun sortAllLayer(
        oldLayerList: List<PvsLayer>,
        sortLayerList: List<PvsLayer>,
        isFromStack: Boolean,
        operation: Operation? = null,
        toStack: HashMap<Int, ArrayDeque<Operation>>? = null,
        frameIndex: Int = 0
    ) {
        // If either list is empty nothing is recorded or changed, so this path never replaces the
        // layers with an empty list.
        if (oldLayerList.isEmpty()) return
        if (sortLayerList.isEmpty()) return

        if (!isFromStack) {
            val operation = Operation(11)
            operation.params1 = oldLayerList
            operation.params2 = sortLayerList
            addNewOperation(operation, 0)
        } else {
            operation?.operationType = 11
            operation?.params1 = oldLayerList
            operation?.params2 = sortLayerList
            operation?.let {
                toStack?.get(frameIndex)?.addFirst(it)
            }
        }

        TimeLineData.pvsTimeLine?.layerList?.clear()
        TimeLineData.pvsTimeLine?.layerList?.addAll(sortLayerList)
        operationListener?.onDataChange()
    }
}
