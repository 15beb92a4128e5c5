/*
 * Loads the drawing catalog, favorites, albums and drawing stats from DrawingImpl, and builds the
 * layers a drawing canvas shows. getData, getDataFavorite and getDataAlbum each launch an IO
 * coroutine that collects a repository flow and publishes a rebuilt list to a StateFlow on every
 * emission. Layer builders turn bitmaps, paths and text into layer objects. New layers are parked
 * in preLayerFlow, the background goes to bgLayerFlow and the blank drawing layer goes to
 * layerFlow. viewWidth and viewHeight must be set before addBgImageLayer or addEmptyLayer is
 * called, because the decode and the empty layer are both sized from them.
 */
package com.norribex.and_ar_draw.viewmodel

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.ColorPicker
import com.norribex.and_ar_draw.data.remote.impl.DrawingImpl
import com.brarario.drawpal.draw.core.constants.Constants
import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer
import com.brarario.drawpal.draw.core.entity.PvsImageDecodeInfo
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.core.entity.PvsPathLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.entity.PvsTextLayer
import com.brarario.drawpal.draw.core.utils.DecodeUtils
import com.brarario.drawpal.draw.core.utils.RectUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DrawingViewModel @Inject constructor(
    val drawingImpl: DrawingImpl,
) : BaseViewModel() {
    /**
     * Holds the category list shown to the UI. Every emission from getListCategory replaces the
     * whole list, including the fixed rows added in getData.
     */
    private val _drawingData: MutableStateFlow<List<ArModel>> =
        MutableStateFlow(emptyList())
    val drawingData: StateFlow<List<ArModel>> = _drawingData
    private val _favoriteData: MutableStateFlow<ArrayList<ChildArModel>> =
        MutableStateFlow(arrayListOf())
    val favoriteData: StateFlow<ArrayList<ChildArModel>> = _favoriteData
    private val _albumData: MutableStateFlow<ArrayList<Album>> =
        MutableStateFlow(arrayListOf())
    val albumData: StateFlow<ArrayList<Album>> = _albumData
    val itemFavorite = MutableLiveData<ChildArModel>()
    val stateFree = MutableLiveData<Boolean>()
    var countDraw = MutableLiveData<Int>()
    var timeDraw = MutableLiveData<Long>()
    private val _bgLayerFlow = MutableStateFlow<PvsBackgroundLayer?>(null)
    val bgLayerFlow: StateFlow<PvsBackgroundLayer?> = _bgLayerFlow
    private val _layerFlow = MutableStateFlow<PvsLayer?>(null)
    val layerFlow: StateFlow<PvsLayer?> = _layerFlow
    private val _preLayerFlow = MutableStateFlow<PvsLayer?>(null)
    val preLayerFlow: StateFlow<PvsLayer?> = _preLayerFlow
    private val _bitmapBgFlow = MutableStateFlow<Bitmap?>(null)
    val bitmapBgFlow: StateFlow<Bitmap?> = _bitmapBgFlow
    /**
     * Canvas size in pixels, and 0 until the view sets it. addEmptyLayer does nothing while either
     * value is 0, and addBgImageLayer passes both to the decoder as the target size.
     */
    var viewWidth = 0 
    var viewHeight = 0 
     /**
      * For every category, builds one child entry per index in from..to. For example, from = 1 and
      * to = 3 gives children 1, 2 and 3. A child is premium only when the premium list contains
      * its index, so a null list marks none of them premium.
      */
     fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.getListCategory().collect {list->
                val newList = arrayListOf<ArModel>()
                newList.clear()
                newList.addAll(list)
                newList.forEach { item ->
                    val listModel = arrayListOf<ChildArModel>()
                    // The range includes both ends. If from is greater than to, the range is empty
                    // and the category gets an empty listModel.
                    for (i in item.from..item.to) {
                        val childArModel = ChildArModel(item.getPathThumbImage(i), item.getPathOri(i), false, item.folder, i ,
                            item.premium?.contains(i) == true
                        )
                        // isLike is looked up in the repository once per child on the IO thread,
                        // so a large range means that many lookups before the list is published.
                        listModel.add(
                            childArModel.copy(isLike = drawingImpl.isArExits(childArModel))
                        )
                    }
                    item.listModel = listModel
                }
                // The camera/gallery row always sits at index 0, ahead of every category.
                newList.add(
                    0, ArModel(
                        isDefault = true
                    )
                )
                // The native ad row goes at index 2, after that row and the first category,
                // so it is only added when at least two categories exist.
                if (newList.size > 2) {
                    newList.add(
                        2, ArModel(
                            isNative = true
                        )
                    )
                }
                _drawingData.value = newList
            }
        }
    }
     /**
      * Copies each emission into a new ArrayList, so the StateFlow gets its own list rather than
      * the repository's instance.
      */
     fun getDataFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.getDataFavorite().collect {list->
                val newList = arrayListOf<ChildArModel>()
                newList.clear()
                newList.addAll(list)
                _favoriteData.value = newList
            }
        }
    }
     fun insertData(data: ChildArModel) {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.insertData(data)
        }
    }
     /**
      * Uses postValue because this runs off the main thread. If several calls land before the main
      * thread runs, observers may see only the last item.
      */
     fun itemFavorite(item: ChildArModel) {
        viewModelScope.launch(Dispatchers.IO) {
            itemFavorite.postValue(item)
        }
    }
     /**
      * Puts a local album entry at index 0, ahead of the stored albums. After the first emission
      * the list therefore always has at least one element.
      */
     fun getDataAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.getDataAlbum().collect {list->
                val newList = arrayListOf<Album>()
                newList.clear()
                newList.add(
                    Album(
                    isLocal = true
                ))
                newList.addAll(list)
                _albumData.value = newList
            }
        }
    }
     fun insertAlbum(data: Album) {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.insertAlbum(data)
        }
    }
     /**
      * Deletes the albums one at a time in list order. If one delete throws, the loop stops and
      * the remaining albums are left undeleted.
      */
     fun deleteListData(list: ArrayList<Album>) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("TAG222", "deleteListData: $list")
            for(i in list){
                drawingImpl.deleteAlbum(i)
            }
        }
    }
     /**
      * Count and time are posted separately, so an observer can receive the new count before the
      * new time arrives.
      */
     fun getCountTimeDraw() {
        viewModelScope.launch(Dispatchers.IO) {
            countDraw.postValue(drawingImpl.getCountDraw())
            timeDraw.postValue(drawingImpl.getTimeDraw())
        }
    }
     /**
      * Decodes the bitmap scaled to the current view size. If decoding returns null, no background
      * is published and no empty layer is created.
      */
     fun addBgImageLayer(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            val pvsLayer = PvsBackgroundLayer()
            Log.d("RectUtils", "addBgImageLayer: viewWidth = $viewWidth, viewHeight = $viewHeight")
            val bitmapDecodeInfo: PvsImageDecodeInfo? = DecodeUtils.decodeBitmap(
                bitmap,
                viewWidth,
                viewHeight
            )
            bitmapDecodeInfo?.let {
                Log.d(
                    "RectUtils",
                    "addBgImageLayer: ${bitmapDecodeInfo.scaleWidth} ${bitmapDecodeInfo.scaleHeight}"
                )
                // 2: image background
                pvsLayer.bgType = 2
                pvsLayer.bgLayerWidth = bitmapDecodeInfo.scaleWidth
                pvsLayer.bgLayerHeight = bitmapDecodeInfo.scaleHeight
                pvsLayer.decodeInfo = bitmapDecodeInfo
                pvsLayer.name = "lý lịch"
                pvsLayer.isShow = true
                _bgLayerFlow.value = pvsLayer
                // Also replaces whatever layer is currently in layerFlow with a fresh blank layer
                // the size of the view, and is skipped if the view size is still 0.
                addEmptyLayer(null)
            }
        }
    }
     fun addPreLayer(preLayer: PvsLayer) {
        viewModelScope.launch(Dispatchers.IO) {
            _preLayerFlow.value = preLayer
        }
    }
     fun setBackgroundBitmap(bitmap: Bitmap?) {
        viewModelScope.launch(Dispatchers.IO) {
            _bitmapBgFlow.value = bitmap
        }
    }
     /**
      * The origin size comes from the rounded rect size, so a 100.4 by 50.6 rect gives 100 by 51.
      * Translating the matrix to the rect's top-left places content drawn at the origin at the
      * rect's position.
      */
     fun addBitmapLayer(bitmap: Bitmap?, rectF: RectF) {
        viewModelScope.launch(Dispatchers.IO) {
            val pvsLayer = PvsImageLayer()
            pvsLayer.bitmap = bitmap
            pvsLayer.originWidth = rectF.width().roundToInt()
            pvsLayer.originHeight = rectF.height().roundToInt()
            pvsLayer.setPos(rectF)
            pvsLayer.matrix.postTranslate(rectF.left, rectF.top)
            _preLayerFlow.value = pvsLayer
        }
    }
     /**
      * Runs synchronously on the caller's thread and uses the default name when name is null.
      */
     fun addEmptyLayer(name: String?) {
        if (viewWidth == 0 || viewHeight == 0) {
            return
        }
        val pvsRichLayer: PvsRichLayer = PvsRichLayer(viewWidth, viewHeight)
        pvsRichLayer.name = name ?: "Lớp 1"
        _layerFlow.value = pvsRichLayer
    }
     /**
      * Wraps the text to the view width minus the border margin on both sides, with a 1.2
      * line-spacing multiplier. The widest line and the layout height then define a rect centered
      * in the view. For example, with viewWidth 1080 and a widest line of 400, left is 340 and
      * right is 740.
      */
     fun addTextLayer(content: String, color: Int, viewWidth: Int, viewHeight: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val pvsTextLayer = PvsTextLayer()
            pvsTextLayer.color = color
            pvsTextLayer.text = content
            val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.setColor(pvsTextLayer.color)
            paint.setTextSize(pvsTextLayer.textSize)
            paint.setTextAlign(pvsTextLayer.align)
            paint.setLetterSpacing(0f)
            val textWidth: Int =
                (viewWidth - Constants.TEXT_DEFAULT_BOLDER_MARGIN * 2).toInt()
            val rect: Rect = Rect()
            val text = "you"
            paint.getTextBounds(text, 0, 1, rect)
            val staticLayout = StaticLayout.Builder
                .obtain(pvsTextLayer.text, 0, pvsTextLayer.text.length, paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1.2f)
                .setIncludePad(false)
                .build()
            var maxWidth: Int = 0
            for (i in 0 until staticLayout.lineCount) {
                maxWidth = Math.max(maxWidth, staticLayout.getLineWidth(i).toInt())
            }
            val maxHeight: Int = staticLayout.height
            val rectF: RectF = RectF()
            // Uses integer division before converting to float, so an odd leftover drops half a
            // pixel. For example, (1080 - 401) / 2 gives 339.
            rectF.left = ((viewWidth - maxWidth) / 2).toFloat()
            rectF.right = rectF.left + maxWidth
            rectF.top = ((viewHeight - maxHeight) / 2).toFloat()
            rectF.bottom = rectF.top + maxHeight
            pvsTextLayer.originWidth = maxWidth
            pvsTextLayer.originHeight = maxHeight
            pvsTextLayer.lineMaxWidth = maxWidth
            pvsTextLayer.maxHeight = maxHeight
            pvsTextLayer.setPos(rectF)
            pvsTextLayer.matrix.postTranslate(rectF.left, rectF.top)
            pvsTextLayer.setStaticLayout(staticLayout)
            _preLayerFlow.value = pvsTextLayer
        }

    }
     /**
      * Same placement as addBitmapLayer, but the content is a path drawn in the given color.
      */
     fun addPaintLayer(path: Path, color: Int, rectF: RectF) {
        viewModelScope.launch(Dispatchers.IO) {
            val pathLayer = PvsPathLayer()
            pathLayer.path = path
            pathLayer.originWidth = rectF.width().roundToInt()
            pathLayer.originHeight = rectF.height().roundToInt()
            pathLayer.setPos(rectF)
            pathLayer.color = (color)
            pathLayer.matrix.postTranslate(rectF.left, rectF.top)
            _preLayerFlow.value = pathLayer
        }
    }
     /**
      * Rebuilds the layer's text layout from its current style and wraps it to the canvas width
      * minus the margins. It then recomputes the layer's position, matrix and size in place, so
      * the caller's layer object is changed directly. Unlike the add methods, this runs
      * synchronously.
      */
     fun updateTextLayer(pvsTextLayer: PvsTextLayer, canvasWidth: Int) {
        val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(pvsTextLayer.color)
        paint.setTextSize(pvsTextLayer.textSize)
        paint.setTextAlign(pvsTextLayer.align)
        paint.setTypeface(pvsTextLayer.getTypeFace())
        paint.setLetterSpacing(pvsTextLayer.horizontalExtra)
        val textWidth: Int =
            (canvasWidth - Constants.TEXT_DEFAULT_BOLDER_MARGIN * 2).toInt()
        val staticLayout = StaticLayout.Builder.obtain(
            pvsTextLayer.text,
            0,
            pvsTextLayer.text.length,
            paint,
            textWidth
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(pvsTextLayer.verticalExtra, 1f)
            .setIncludePad(false)
            .build()
        var maxWidth: Int = 0
        for (i in 0 until staticLayout.lineCount) {
            // getLineMax is used here, while addTextLayer uses getLineWidth, so trailing
            // whitespace is measured differently in the two places.
            maxWidth = Math.max(maxWidth, staticLayout.getLineMax(i).toInt())
        }
        val oldCenterX: Float = pvsTextLayer.pos.centerX()
        val oldCenterY: Float = pvsTextLayer.pos.centerY()
        val oldLeft = pvsTextLayer.pos.left
        val oldTop = pvsTextLayer.pos.top
        val newHeight: Int = staticLayout.height
        val newWidth: Int = maxWidth
        // newWidth / 2 is integer division, so a width of 201 moves left by 100 from the old
        // center.
        val newLeft: Float = (oldCenterX - newWidth / 2)
        val newTop: Float = (oldCenterY - newHeight / 2)
        val newPosF: RectF = RectF()
        newPosF.left = newLeft
        newPosF.right = newPosF.left + newWidth
        newPosF.top = newTop
        newPosF.bottom = newPosF.top + newHeight

        // An unrotated layer keeps its old top-left, so edited text grows to the right and
        // downward. A rotated layer keeps its old center instead.
        if (pvsTextLayer.rotation == 0f) {
            newPosF.offsetTo(oldLeft, oldTop)
        }

        // The matrix is rebuilt from scratch. Rotation and scale are about the new center, and
        // preTranslate moves layout coordinates to the new top-left before those are applied, so
        // the order of these calls sets the final placement.
        var mLayerMatrix = pvsTextLayer.matrix
        mLayerMatrix.reset()
        mLayerMatrix.postRotate(pvsTextLayer.rotation, newPosF.centerX(), newPosF.centerY())
        mLayerMatrix.postScale(
            pvsTextLayer.scaleX,
            pvsTextLayer.scaleY,
            newPosF.centerX(),
            newPosF.centerY()
        )
        mLayerMatrix.preTranslate(newPosF.left, newPosF.top)
        var scaleRectF = RectF(newPosF)
        // The stored position is the unscaled rect adjusted by scaleX alone, and scaleY is not
        // applied.
        RectUtils.scaleRect(scaleRectF, pvsTextLayer.scaleX)
        pvsTextLayer.setPos(scaleRectF)
        pvsTextLayer.lineMaxWidth = maxWidth
        pvsTextLayer.maxHeight = staticLayout.height
        pvsTextLayer.setStaticLayout(staticLayout)
    }
     fun insertColor(colorPicker: ColorPicker) {
        viewModelScope.launch(Dispatchers.IO) {

        }
    }
    /**
     * Posts whether the given key is already recorded as free. Observers of stateFree receive the
     * result on the main thread.
     */
    fun isFreeData(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stateFree.postValue(drawingImpl.checkExistFree(data))
        }
    }
    /**
     * Records the key as free in the repository on the IO thread.
     */
    fun insertFree(data : String){
        viewModelScope.launch(Dispatchers.IO) {
        drawingImpl.insertDataFree(data)
        }
    }
}
