/*
 * Runs a draw-on-paper screen in which an image in imgAction is shown at adjustable opacity above
 * an editable layer canvas in editViewMap, where pencil, eraser and shape tools draw. Launch
 * arguments pick a model or a lesson. DrawingViewModel supplies backgrounds and layers through the
 * observe* methods. Gestures from dragRectView and undo or redo through OperationUtils write back
 * into the timeline that editViewMap and TimeLineData share. Static hooks such as
 * TimeLineData.pvsTimeLine, PvsRichLayer.onShapeGenerated and the OperationUtils listener are
 * installed during setup and cleared in onDestroy. The screen also counts seconds spent drawing,
 * starts a countdown for content the view model reports as not free, and saves either the canvas
 * or ctlAll to the album after a storage permission request.
 */
package com.norribex.and_ar_draw.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.ext.invisible
import com.norribex.and_ar_draw.customview.CountDownView
import com.norribex.and_ar_draw.customview.popupmenu.MenuEraserView
import com.norribex.and_ar_draw.customview.popupmenu.MenuPencilView
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.databinding.FragmentDrawOnPaperBinding
import com.norribex.and_ar_draw.utils.TYPE_OPACITY
import com.norribex.and_ar_draw.utils.checkStoragePermission
import com.norribex.and_ar_draw.utils.colorSelected
import com.norribex.and_ar_draw.utils.colorUnSelected
import com.norribex.and_ar_draw.utils.dpToPx
import com.norribex.and_ar_draw.utils.getPath
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.goToSetting
import com.norribex.and_ar_draw.utils.listBrush
import com.norribex.and_ar_draw.utils.loadBitmap
import com.norribex.and_ar_draw.utils.loadBitmapFromUrl
import com.norribex.and_ar_draw.utils.loadFileFromAsset
import com.norribex.and_ar_draw.utils.saveBitmap
import com.norribex.and_ar_draw.utils.screenHeight
import com.norribex.and_ar_draw.utils.screenWidth
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.showPopUpExit
import com.norribex.and_ar_draw.utils.showPopupRate
import com.norribex.and_ar_draw.utils.toastMessageShortTime
import com.norribex.and_ar_draw.utils.visible
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarario.drawpal.draw.bean.CanvasBean
import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.core.entity.PvsPathLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.entity.PvsTextLayer
import com.brarario.drawpal.draw.core.utils.RectUtils
import com.brarario.drawpal.draw.core.widget.DragRectView
import com.brarario.drawpal.draw.core.widget.PvsEditView
import com.brarario.drawpal.draw.core.widget.ZoomView
import com.brarario.drawpal.draw.extension.dp
import com.brarario.drawpal.draw.operation.OperationListener
import com.brarario.drawpal.draw.operation.OperationUtils
import com.brarario.drawpal.draw.operation.TimeLineData
import com.brarario.drawpal.draw.pen.PenManager
import com.brarario.drawpal.draw.pen.bean.PaintBean
import com.brarario.drawpal.draw.pen.bean.penPencil
import com.brarario.drawpal.draw.pen.core.BasePen
import com.brarario.drawpal.draw.utils.ScreenUtils
import com.brarario.drawpal.extensions.logInstance
import com.brarario.drawpal.ui.customView.contextMenu.tool.ContextMenuShapeView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment itself implements the pencil, eraser and shape menu listeners. Those menus
 * therefore call the on... overrides below, which write into mCurrentPaint or mPen and then call
 * onPaintChanged.
 */
@AndroidEntryPoint
class DrawOnPaperFragment : Hilt_DrawOnPaperFragment<FragmentDrawOnPaperBinding>(),
    MenuPencilView.OnTouchMenuListener,
    MenuEraserView.OnEraserMenuListener,
    ContextMenuShapeView.OnClickMenuListener {
    /**
     * Scoped to this fragment. addBitmapLayer, addPreLayer, addBgImageLayer, addEmptyLayer and
     * insertAlbum push work into it, and stateFree is observed from it.
     */
    val viewModel: DrawingViewModel by viewModels()

    /**
     * Index into listBrush. onSelectedPencilListener and onChangeBrushListener index listBrush
     * with it directly, so it must stay within that list's range. It is also passed to
     * MenuPencilView and SelectedBrushSheetFragment so they can show the current brush.
     */
    private var brushSelected = 0
    private var pencilMenu: MenuPencilView? = null
    private var eraserMenu: MenuEraserView? = null

    private var isPencilSelected = false
    private var isShapeShowGuide = false
    /**
     * Set to true in both onLayerUpdate callbacks and in operationListener.onDataChange.
     */
    private var shouldEnsure = false
    private var canvasData: CanvasBean? = null

    /**
     * The pen handed to editViewMap. onPaintChanged replaces it only when there is none or its id
     * differs from mCurrentPaint.id, so size and alpha set on it persist while the same tool stays
     * selected.
     */
    private var mPen: BasePen? = null
    /**
     * Starts as the shared penPencil bean and is changed in place (id, color). onSelectShape
     * replaces the reference with the chosen shape bean, and later colour and tool changes then
     * write into that bean.
     */
    private var mCurrentPaint: PaintBean = penPencil
    /**
     * Canvas size in pixels, set only in observeBg from the scaled background. Both values stay 0
     * until then, and initLayerSize copies whatever they hold.
     */
    private var mCanvasWidth = 0
    private var mCanvasHeight = 0
    /**
     * Parsed with toColorInt in fetchData to seed mCurrentPaint.color. colorSelectedT starts at
     * the same black as an int and follows later picks from the colour sheet.
     */
    private var colorPicker = "#000000"
    /**
     * Last values chosen in the pencil and eraser menus. New menus are built with them, so a
     * reopened menu shows the previous setting. progressOpacity is passed to BasePen.setAlpha and
     * starts at 255.
     */
    private var progressSize = 8f
    private var progressEraser = 25f
    private var progressOpacity = 255
    /**
     * Frame index passed to OperationUtils for undo, redo and updateRichLayer. Nothing in this
     * class changes it from 0.
     */
    private var frameIndex = 0
    /**
     * Recomputed by initLayerSize from the canvas size through ScreenUtils.getMaxLayerCount.
     */
    private var maxLayerCount = 100
    /**
     * Multiplier for the copy offset in onClickCopy. Every other drag-box callback that changes
     * the layer or selection resets it to 1.
     */
    private var copyTimes = 1
    /**
     * Zero-based position in lesson.imagePaths. The step buttons keep it between 0 and size - 1.
     */
    private var indexStep = 0
    /**
     * Incremented through addDrawTimes on each editViewMap draw-times callback and whenever the
     * edit box is closed.
     */
    private var drawTimes = 0

    /**
     * Seconds counted by timeDrawRunnable. onStop adds it to totalTimeDraw when saving.
     */
    private var timeDraw = 0
    private var timeDrawTimer : Handler? = null

    /**
     * Offset step for a copied layer. onClickCopy multiplies it by copyTimes and applies it to
     * both axes.
     */
    private val copyDeviationDistance = 20.dp

    /**
     * Chosen in showPopupFinish before the permission request. launcherRequireStorage reads it to
     * pick which view is rendered and saved.
     */
    private var typeSave = SAVE_NOT_TEMP
    /**
     * Screen-sized bitmap built from bg_default_trans_template in fetchData and added as the
     * background image layer during setup. If the drawable cannot be loaded it stays null, and no
     * such layer is added.
     */
    private var frameBackground: Bitmap? = null
    private var fromText = false
    /**
     * Colour chosen in the colour sheet. It is passed back to the sheet and to the shape menu as
     * the current colour.
     */
    private var colorSelectedT = "#000000".toColorInt()
    private var shapeMenu : ContextMenuShapeView? = null
    /**
     * Set to TYPE_OPACITY by the opacity tab. When the hidden controls are shown again, rG or the
     * step bar return only if it still equals TYPE_OPACITY.
     */
    private var typeFunction = TYPE_OPACITY
    /**
     * True while a PvsTextLayer is open in the drag box. observePreLayer sets it, and
     * onClickCloseEditStatus clears it.
     */
    private var isEditTextLayer = false

    /**
     * Last background bitmap scaled by observeBg.
     */
    private var addBackground : Bitmap? = null

    /**
     * Stored drawing time, read once when the fragment object is built. onStop always writes this
     * base plus timeDraw, so repeated stops do not add the same seconds twice. For example, a
     * stored 120 with 30 counted seconds gives 150 at every stop until timeDraw grows.
     */
    private var totalTimeDraw = cemAdManager.getTimeDraw()

    /**
     * Read-only outside the fragment. It is filled in getData from the DATA argument, and its
     * urlOri and url feed imgAction.
     */
    var model : ChildArModel? = null
        private set
    /**
     * Read-only outside the fragment and filled from the LESSON argument. When it is non-null, the
     * step bar and lesson images replace rG.
     */
    var lesson : FolderItem? = null
        private set
    /**
     * Cache for the bitmap loaded from model.url by the rG listener. The Glide listeners in
     * initView set it back to null.
     */
    var genBitmap : Bitmap? = null

    /**
     * Timer started by startCountDown. The back and finish buttons and onDestroy cancel it and set
     * it to null.
     */
    private var countDownTime : CountDownTimer? = null

    companion object {
        /**
         * The camera permission is always listed. WRITE_EXTERNAL_STORAGE is added only on API 28
         * (P) and lower.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf<String>(Manifest.permission.CAMERA).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

        /**
         * Argument keys shared by newInstance and getData. Each key must match on both sides for
         * its value to be read back.
         */
        private var DATA = "DATA"
        private var LESSON = "LESSON"
        private var FROM_TEXT = "FROM_TEXT"

        /**
         * Values for typeSave. Kotlin == compares string content, so the check in
         * launcherRequireStorage depends on the text.
         */
        private var SAVE_NOT_TEMP = "SAVE NOT TEMP"
        private var SAVE_WITH_TEMP = "SAVE WITH TEMP"

        /**
         * All parameters are optional. With no arguments, getData finds no model and no lesson,
         * and fromText is false. A null model or lesson is stored as a null parcelable and read
         * back as null.
         */
        @JvmStatic
        fun newInstance(model: ChildArModel? = null, fromText : Boolean = false, lesson : FolderItem? = null) = DrawOnPaperFragment().apply {
            val args = Bundle()
            args.putParcelable(DATA, model)
            args.putParcelable(LESSON, lesson)
            args.putBoolean(FROM_TEXT, fromText)
            arguments = args
        }
    }

    override fun provideScreenName(): String = "DRAW_ON_PAPER"

    override fun getViewBinding(): FragmentDrawOnPaperBinding = FragmentDrawOnPaperBinding.inflate(layoutInflater)

    /**
     * If both a model and a lesson are given, isFreeData runs twice and the lesson's folderName is
     * checked last. A model whose urlOri is null is checked under the literal "No".
     */
    override fun getData() {
        super.getData()
        arguments?.let {
            val data = it.getParcelable<ChildArModel>(DATA)
            if (data != null) {
                model = data
                viewModel.isFreeData(data.urlOri?: "No")
            }
        }
        arguments?.let {
            fromText = it.getBoolean(FROM_TEXT)
        }
        arguments?.getParcelable<FolderItem>(LESSON)?.let {
            lesson = it
            viewModel.isFreeData(it.folderName)
        }

        // Collects the view model flows while the fragment is at least CREATED. repeatOnLifecycle
        // cancels the collection below that state and restarts it when the state is reached again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                collectDrawFlows(this@DrawOnPaperFragment)
            }
        }
        // Static hook on PvsRichLayer. Any bitmap it produces is sent to the view model as a new
        // bitmap layer. onDestroy sets the hook back to null so the static field no longer refers
        // to this fragment.
        PvsRichLayer.onShapeGenerated = {bmp, rect ->
            viewModel.addBitmapLayer(bmp, rect)
        }
    }

    /**
     * PenManager must be initialised before initPaint asks it for a pen. Multiplying by 1f and
     * rounding leaves the screen size unchanged, so the template is stretched to the full screen
     * with filtering off.
     */
    override fun fetchData() {
        super.fetchData()
        activity?.let {
            PenManager.init(it)
            mCurrentPaint.color = colorPicker.toColorInt()
            // If the drawable is missing, return@let leaves frameBackground null, and the later
            // addBgImageLayer calls are skipped.
            val bitmap = ContextCompat.getDrawable(it, com.norribex.and_ar_draw.R.drawable.bg_default_trans_template)?.toBitmap() ?: return@let
            frameBackground = Bitmap.createScaledBitmap(
                bitmap,
                (it.screenWidth * 1f).roundToInt(), (it.screenHeight * 1f).roundToInt(),
                false
            )
        }
    }

    override fun observeData() {
        super.observeData()
        // Only a false value for a non-VIP user starts the countdown. A true or null value starts
        // nothing.
        viewModel.stateFree.observe(viewLifecycleOwner) {
            if(it == false && !cemAdManager.isVip()) {
                startCountDown()
            }
        }
    }

    /**
     * With a bitmap, this method scales it to the full screen width by the screen height minus
     * dpToPx(218). That size becomes the canvas size and the fmCanvas background, and editViewMap
     * and dragRectView are wired as in initView. For example, if dpToPx(218) returns 654 on a 1080
     * x 2400 screen, the canvas is 1080 x 1746. With null, it asks the view model for bg_default
     * instead.
     */
    fun observeBg(bitmap: Bitmap?) {
        if (bitmap != null) {
            activity?.let { context->
                val background: Bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (context.screenWidth * 1f).roundToInt(),
                    (context.screenHeight - dpToPx(218)),
                    false
                )
                addBackground = background
                mCanvasWidth = background.width
                mCanvasHeight = background.height
                binding.fmCanvas.background = background.toDrawable(binding.fmCanvas.resources)
                // Points the static timeline at this view's timeline, so OperationUtils and
                // operationListener act on it.
                TimeLineData.pvsTimeLine = binding.editViewMap.pvsTimeLine
                binding.editViewMap.setOnCutBmpGenerated { bmp, rectF ->
                    viewModel.addBitmapLayer(bmp, rectF)
                }
                // Both layers are cast to PvsRichLayer, so a layer of any other type throws here.
                // This registration passes no frame index to updateRichLayer.
                binding.editViewMap.onLayerUpdate { old, new ->
                    shouldEnsure = true
                    OperationUtils.updateRichLayer(old as PvsRichLayer, new as PvsRichLayer)
                }
                binding.editViewMap.setDrawTimesChanged {
                    addDrawTimes()
                }
                // Lets dragRectView follow canvas size changes. It stays hidden until
                // observePreLayer shows it for a layer.
                binding.editViewMap.addCanvasSizeChangeListener(binding.dragRectView)
                binding.dragRectView.isVisible = false

                binding.dragRectView.setPvsEditView(binding.editViewMap)
                binding.dragRectView.mode = 7
                binding.dragRectView.setBolderColor(Color.parseColor("#FF0000"))
                binding.dragRectView.setOnDragGestureListener(dragGestureListener)
                // initLayerSize runs after mCanvasWidth and mCanvasHeight were set just above, so
                // the layout and timeline get the real background size.
                initLayerSize()
                initPaint()
                // Runs for each non-null background, so the view model receives the template layer
                // every time observeBg runs.
                frameBackground?.let {
                    viewModel.addBgImageLayer(it)
                }
                // Passing false selects the pencil pen without opening its menu.
                onSelectedPencilListener(false)
            }

        } else {
            this.activity?.let {
                viewModel.setBackgroundBitmap(
                    ContextCompat.getDrawable(
                        it,
                        com.norribex.and_ar_draw.R.drawable.bg_default
                    )?.toBitmap()
                )
            }
        }
    }


    private fun addDrawTimes() {
        drawTimes++
    }

    /**
     * Commits the layer being edited in the drag box. The pending pre-add layer becomes a
     * sub-layer of editViewMap, and the slot is cleared so the layer is not added twice. The
     * redraw runs even when nothing was pending.
     */
    private fun addPreEditToLayer() {
        if (binding.editViewMap.pvsTimeLine.getPreAddLayer() != null) {
            val preLayer = binding.editViewMap.pvsTimeLine.getPreAddLayer()
            if (preLayer != null) {
                binding.editViewMap.addSubLayer(preLayer)
            }
            binding.editViewMap.pvsTimeLine.setPreAddLayer(null)
        }
        binding.editViewMap.onUpdate()

    }

    /**
     * Receives gestures from dragRectView for the layer in its box. It writes position, scale and
     * rotation directly into that layer and then redraws editViewMap.
     */
    private val dragGestureListener = object : DragRectView.OnDragGestureListener {
        override fun onTranslation(pvsLayer: PvsLayer?, rectF: RectF) {
            // The gesture rect becomes the layer's position. A null layer only triggers the
            // redraw.
            pvsLayer?.pos = rectF
            copyTimes = 1
            binding.editViewMap.onUpdate()
        }

        override fun onSwitchLayer(pvsLayer: PvsLayer?) {
            copyTimes = 1
        }

        override fun onScaleAndRotate(
            pvsLayer: PvsLayer?,
            rectF: RectF,
            zoomPercent: Float,
            rotation: Float
        ) {
            copyTimes = 1
            pvsLayer?.pos = rectF
            // Both axes get the same zoomPercent, so scaling keeps the layer's aspect ratio.
            pvsLayer?.setScaleX(zoomPercent)
            pvsLayer?.setScaleY(zoomPercent)
            pvsLayer?.setRotation(rotation)
            println()
            binding.editViewMap.onUpdate()
        }

        // Closing the box commits the pending layer before onPaintChanged restores the pen and
        // EDITOR mode. The close is also counted as one draw.
        override fun onClickCloseEditStatus() {
            copyTimes = 1
            addPreEditToLayer()
            isEditTextLayer = false
            onPaintChanged()
            addDrawTimes()
        }

        // Clearing the pending slot means a later addPreEditToLayer will not commit the deleted
        // layer.
        override fun onClickDelete(pvsLayer: PvsLayer?) {
            copyTimes = 1
            binding.editViewMap.pvsTimeLine.setPreAddLayer(null)
        }

        // Works on a copy of the layer with a new objectId taken from the current time. pos and
        // matrix are shifted by the same amount, so the bounds and the drawn content move
        // together. The shift is copyDeviationDistance * copyTimes on each axis, so with copyTimes
        // at 1 the copy sits one step right and down. The copy then goes to viewModel.addPreLayer.
        override fun onClickCopy(pvsLayerOld: PvsLayer?) {
            val pvsLayer: PvsLayer? = pvsLayerOld?.copy()
            val copyDeviation = copyDeviationDistance * copyTimes
            pvsLayer?.apply {
                objectId = System.currentTimeMillis()
                pos.offset(
                    copyDeviation,
                    copyDeviation
                )
                matrix.postTranslate(
                    copyDeviation,
                    copyDeviation
                )
                viewModel.addPreLayer(this)
                logInstance.d("onClickCopy: $this")
            }

        }

        override fun onClickEdit(pvsLayerOld: PvsLayer?) {
            if (pvsLayerOld is PvsTextLayer) {
            }
        }

        override fun onScaleAndRotateEnd(
            pvsOldLayer: PvsLayer?,
            pvsNewLayer: PvsLayer?,
            newRectF: RectF,
            newZoomPercent: Float,
            newRotation: Float
        ) {
            logInstance.d("onScaleAndRotateEnd: kết thúc vòng quay thu phóng")
        }

        override fun onTranslationEnd(
            pvsOldLayer: PvsLayer?,
            pvsNewLayer: PvsLayer?,
            newRectF: RectF
        ) {
            logInstance.d("onTranslationEnd: Kết thúc dịch")
        }

    }

    /**
     * Brings editViewMap in line with mCurrentPaint. It fetches a new pen from PenManager only if
     * there is none or the id changed, applies the current colour, and ends any cut in progress.
     * It then hands the pen to editViewMap in EDITOR mode. Every tool, colour, size, brush, undo
     * and redo change in this class ends here.
     */
    private fun onPaintChanged() {
        if (mPen == null || mPen?.id != mCurrentPaint.id) {
            mPen = PenManager.getPen(mCurrentPaint)
        }
        mPen?.setColor(mCurrentPaint.color)
        binding.cutView.finish()
        binding.editViewMap.editMode = PvsEditView.EditMode.EDITOR
        binding.editViewMap.onUpdate()
        binding.editViewMap.currentPen = mPen
        binding.editViewMap.editMode = PvsEditView.EditMode.EDITOR
    }

    /**
     * Pushes mCanvasWidth and mCanvasHeight into the view model, the timeline and the fmCanvas
     * layout params. Call it after those fields are set. With their initial values of 0, fmCanvas
     * gets a 0 x 0 layout size.
     */
    private fun initLayerSize() {
        maxLayerCount = ScreenUtils.getMaxLayerCount(mCanvasWidth, mCanvasHeight)
        viewModel.viewWidth = mCanvasWidth
        viewModel.viewHeight = mCanvasHeight
        binding.editViewMap.pvsTimeLine.apply {
            setViewWidth(mCanvasWidth)
            setViewHeight(mCanvasHeight)
        }

        binding.fmCanvas.also {
            val params = it.layoutParams
            params.width = mCanvasWidth
            params.height = mCanvasHeight
            it.layoutParams = params
        }
        binding.fmZoomView.post {
            val sr =  binding.fmZoomView.width.toFloat() / mCanvasWidth
            val sr1 =  binding.fmZoomView.height.toFloat() /  mCanvasHeight
            val initScale = min(sr, sr1)
        }
    }

    /**
     * Always builds a fresh pen from PenManager and attaches the drag listener. onPaintChanged
     * then finds the ids equal and keeps that pen.
     */
    private fun initPaint() {
        mPen = PenManager.getPen(mCurrentPaint)
        mPen?.setOnDragPenListener(onDragPenListener)
        onPaintChanged()
    }

    private val onDragPenListener = object : BasePen.OnDragPenListener {}

    /**
     * Copies the tool fields from the given bean into mCurrentPaint. The colour is copied only
     * when it is not exactly Color.BLACK, so a black bean leaves the current colour unchanged.
     */
    private fun updatePaint(it: PaintBean) {
        mCurrentPaint.id = it.id
        mCurrentPaint.path = it.path
        mCurrentPaint.penType = it.penType
        mCurrentPaint.name = it.name
        if (it.color != Color.BLACK) {
            mCurrentPaint.color = it.color
        }
        onPaintChanged()
    }

    /**
     * While zooming, simulation mode is turned off with one redraw, and DISTORT mode is stopped.
     * Each step runs only when that state is active.
     */
    private fun onZoomGestureListener() {
        binding.fmZoomView.setZoomLayoutGestureListener(object : ZoomView.ZoomLayoutGestureListener{
            override fun onZooming() {
                binding.let {
                    if (it.editViewMap.isSimulation) {
                        it.editViewMap.isSimulation = false
                        it.editViewMap.onUpdate()
                    }

                    if (it.editViewMap.editMode == PvsEditView.EditMode.DISTORT) {
                        it.editViewMap.stopDistort()
                    }
                }
            }

            override fun onZoomChanged(scale: Int, rotate: Int) {
                // Any scale other than 100 tints imgZoom with color_FF9900. At exactly 100, the
                // current filter is left as it is.
                if (scale != 100) {
                    binding.imgZoom.setColorFilter(
                        ContextCompat.getColor(
                            binding.imgZoom.context,
                            com.norribex.and_ar_draw.R.color.color_FF9900
                        )
                    )
                }
            }
        })

    }

    /**
     * Marks the pencil as selected. With isShow, it also opens the pencil menu anchored to
     * ctlBrush, seeded with the current size, opacity and brush. The pen id always comes from
     * listBrush[brushSelected].
     */
    private fun onSelectedPencilListener(isShow: Boolean = true) {
        isPencilSelected = true
        if (isShow) {
            activity?.let {
                pencilMenu = MenuPencilView(it, progressSize, progressOpacity, brushSelected).also { menu ->
                    menu.showToolTip(binding.ctlBottom.ctlBrush)
                    menu.setCallbackTouchListener(this)
                }
            }
        }
        mCurrentPaint.id = listBrush[brushSelected].idBrush
        onPaintChanged()
    }

    /**
     * Fits the background layer's size into editViewMap's current size with RectUtils.getShowRect.
     * It resizes the canvas to that rect, swaps noneBitmap in as the layer's bitmap, and
     * initialises editViewMap with it. editViewMap's width and height feed the fit, so it should
     * already be laid out.
     */
    fun observeBgLayer(layer: PvsBackgroundLayer?) {
        if (layer != null) {
            Log.d(
                "RectUtils",
                "observeBgLayer: ${layer.getBgLayerWidth()} ${layer.getBgLayerHeight()}"
            )
            val rect = RectUtils.getShowRect(
                binding.editViewMap.width,
                binding.editViewMap.height,
                layer.getBgLayerWidth(),
                layer.getBgLayerHeight()
            )
            layer.setBitmap(noneBitmap)
            binding.editViewMap.also {
                it.changeCanvasSize(rect.width(), rect.height())
                it.init(layer)
                onLayerListUpdate()
            }

        }
    }

    /**
     * Custom getter. Each read decodes no_background again and returns a new Bitmap.
     */
    private val noneBitmap: Bitmap
        private get() = BitmapFactory.decodeResource(
            resources,
            com.norribex.and_ar_draw.R.mipmap.no_background
        )

    /**
     * Adds the layer as the only selected one: all timeline layers and the background are
     * deselected first. An empty list gets the layer directly. Otherwise it goes through
     * OperationUtils.addRichLayer at the end position, which records it for undo and requires a
     * PvsRichLayer or the cast throws.
     */
    fun observeLayer(layer: PvsLayer?) {
        if (layer != null) {
            val oldSize = binding.editViewMap.pvsTimeLine.getLayerList().size

            binding.editViewMap.pvsTimeLine.apply {
                getLayerList().forEach { it.setSelected(false) }
                bgLayer?.setSelected(false)
                layer.setSelected(true)
            }
            if (oldSize == 0) {
                binding.editViewMap.pvsTimeLine.getLayerList().add(layer)
            } else {
                OperationUtils.addRichLayer(oldSize, layer as PvsRichLayer)
            }
            onLayerListUpdate()
            binding.editViewMap.onUpdate()
        }
    }

    private fun onLayerListUpdate() {
        val layers = ArrayList<PvsLayer>()
        binding.editViewMap.pvsTimeLine.bgLayer?.let { layers.add(it) }
        layers.addAll(binding.editViewMap.pvsTimeLine.getLayerList())
    }

    /**
     * Shows a layer in the drag box for editing. Any earlier pending layer is committed first, so
     * only one stays pending. The new layer then becomes the timeline's pre-add layer, and its
     * paint is set to an anti-aliased, round-capped 10-pixel stroke. Text layers also set
     * isEditTextLayer, and text and path layers get their own edit type for the box.
     */
    fun observePreLayer(layer: PvsLayer?) {
        if (layer != null) {
            addPreEditToLayer()
            binding.editViewMap.also {
                it.pvsTimeLine.setPreAddLayer(layer)
                val paint = it.pvsTimeLine.paint
                paint.isAntiAlias = true
                paint.isDither = true
                paint.style = Paint.Style.STROKE
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                paint.strokeWidth = 10f
                it.onUpdate()
                binding.dragRectView.setPvsLayer(layer)
                var type = 1
                if (layer is PvsTextLayer) {
                    type = 2
                    isEditTextLayer = true
                } else if (layer is PvsPathLayer) {
                    type = 8
                }
                binding.dragRectView.setEditTypeAndShow(type, layer)
            }
        }
    }

    /**
     * Resets fmZoomView's rotation, then its scale.
     */
    private fun onResetZoomListener() {
        binding.fmZoomView.apply {
            resetRotation()
            resetScale()
        }
    }

    /**
     * Sets up the initial UI and the canvas wiring. Text and lesson launches hide rG. model.urlOri
     * is loaded into imgAction, with model.url as a fallback. Lessons show the step bar and their
     * first step. The one-second draw timer starts, the opacity tab is selected, and editViewMap,
     * dragRectView, pen and layer sizes are set up as in observeBg.
     */
    override fun initView() {
        super.initView()
        activity?.let {
            it.topMarginStatusBar()
        }
        if (fromText || lesson != null) binding.rG.gone()

        CemAnalytics.logEventAndParams(activity, "Draw_on_paper_shown")

        // imgAction's alpha follows the seek bar through the listener in initClickListener as
        // progress / 100, so 45 maps to 0.45.
        binding.sbOpacity.progress = 45
        // Loads at most 800 x 800. When the original fails, the url image is loaded with
        // loadBitmapFromUrl instead. Both listeners return false, so Glide still delivers the
        // result or error to the target itself.
        model?.let { childModel ->
            Glide.with(binding.imgAction.context)
                .load(childModel.urlOri)
                .override(800, 800)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        activity?.loadBitmapFromUrl(childModel.url) {
                            binding.imgAction.setImageBitmap(it)
                            lifecycleScope.launch(Dispatchers.IO) {
                                genBitmap = null
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        lifecycleScope.launch(Dispatchers.IO) {
                            genBitmap = null
                        }
                        return false
                    }

                })
                .into(binding.imgAction)

        }
        // Only lessons show the step bar. indexStep starts at 0, so the first image in imagePaths
        // is loaded.
        lesson?.let { folder ->
            binding.ctlStep.root.visible()
            loadStepWithIndex(indexStep)
        }
        showAds()
        // The handler runs on the main looper and posts timeDrawRunnable once a second. onStop
        // removes it, and onStart posts it again.
        timeDrawTimer = Handler(Looper.getMainLooper())
        timeDrawTimer?.postDelayed(timeDrawRunnable, 1000)
        // Starts with the opacity tab selected and the opacity panel visible. rG is hidden here,
        // and showRG then chooses between rG and the step bar.
        binding.let {
            it.rG.gone()
            it.ctlBottom.btnOpacity.isSelected = true
            it.ctlBottom.tvOpacity.colorSelected()
            it.ctlBottom.btnBrush.isSelected = false
            it.ctlBottom.tvBrush.colorUnSelected()
            it.ctlBottom.btnEraser.isSelected = false
            it.ctlBottom.tvErase.colorUnSelected()
            it.ctlBottom.btnShape.isSelected = false
            it.ctlBottom.tvShape.colorUnSelected()

            it.ctlViewOpacity.visible()
            showRG()
        }

        binding.apply {

            fmCanvas.also {
                TimeLineData.pvsTimeLine = editViewMap.pvsTimeLine
                editViewMap.setOnCutBmpGenerated { bmp, rectF ->
                    viewModel.addBitmapLayer(bmp, rectF)
                }
                // Same registration as in observeBg, but here frameIndex is passed, so the update
                // is recorded on that frame.
                editViewMap.onLayerUpdate { old, new ->
                    shouldEnsure = true
                    OperationUtils.updateRichLayer(old as PvsRichLayer, new as PvsRichLayer, frameIndex)
                }
                editViewMap.setDrawTimesChanged {
                    addDrawTimes()
                }
                editViewMap.addCanvasSizeChangeListener(dragRectView)
            }

            dragRectView.isVisible = false
            dragRectView.setPvsEditView(editViewMap)
            dragRectView.mode = 7
            dragRectView.setBolderColor(Color.parseColor("#FF0000"))
            dragRectView.setOnDragGestureListener(dragGestureListener)
            initLayerSize()
            initPaint()
            // Adds the template background layer when fetchData managed to build it.
            frameBackground?.let { bmp ->
                viewModel.addBgImageLayer(bmp)
            }
            onSelectedPencilListener(false)
        }
    }

    override fun initClickListener() {
        // Registering the listener first lets every undo, redo or layer operation reach
        // operationListener.onDataChange.
        OperationUtils.setOperationListener(operationListener)
        binding.btnBack.setOnSingleClickListener {
            // The countdown is cancelled and its callback detached before any popup, so no
            // onFinish shows the countdown view behind the dialog.
            countDownTime?.cancel()
            countDownTime = null
            binding.countDown.invisible()
            binding.countDown.setInterFace(null)
            // The rate popup is skipped when a review was done or the review popup was already
            // shown. A stored failure time of 0 means no failure was recorded, so the rate popup
            // is shown. Otherwise it waits until the start of the day after the failure. For a
            // failure at 15:30, the threshold is 00:00 the next day: a back press at 09:00 the
            // next day shows the rate popup, while one at 23:00 on the failure day goes straight
            // to showPopUpBack.
            if (cemAdManager.getIsReview() || cemAdManager.popupReviewShow()) {
                showPopUpBack()
            }else {
                if(cemAdManager.getTimeReviewFail() == 0L) {
                    activity?.showPopupRate {
                        showPopUpBack()
                    }
                } else {
                    val currentTime = System.currentTimeMillis()
                    val calendarFail = Calendar.getInstance()
                    calendarFail.time = Date(cemAdManager.getTimeReviewFail())
                    calendarFail[Calendar.HOUR_OF_DAY] = 0
                    calendarFail[Calendar.MINUTE] = 0
                    calendarFail[Calendar.SECOND] = 0
                    calendarFail[Calendar.MILLISECOND] = 0
                    calendarFail.add(Calendar.DATE, 1)
                    if (currentTime > calendarFail.time.time) {
                        activity?.showPopupRate {
                            showPopUpBack()
                        }
                    } else {
                        showPopUpBack()
                    }
                }
            }
        }

        binding.btnFinish.setOnSingleClickListener {
            // Same countdown teardown as the back button. When the rate popup is shown, its
            // callback leads into showPopupFinish.
            countDownTime?.cancel()
            countDownTime = null
            binding.countDown.invisible()
            binding.countDown.setInterFace(null)
            if (cemAdManager.getIsReview() || cemAdManager.popupReviewShow()) {
                showPopupFinish()
            }else {
                activity?.showPopupRate {
                    showPopupFinish()
                }
            }
        }

        binding.btnFlip.setOnSingleClickListener {
            binding.imgAction.flip()
        }

        // The selected state enables dragging on fmZoomView, and a second tap disables it.
        binding.imgZoom.setOnSingleClickListener {
            binding.imgZoom.apply {
                isSelected = !isSelected
            }
            if (binding.imgZoom.isSelected) {
                binding.fmZoomView.setDrag(true)
            } else {
                binding.fmZoomView.setDrag(false)
            }
        }

        // Selected hides every control group except this toggle. Unselected shows them again and
        // reloads the native ad. rG or the step bar return only in the opacity function, through
        // showRG.
        binding.imgStateHideFunction.setOnSingleClickListener {
            binding.imgStateHideFunction.apply {
                isSelected = !isSelected
            }
            if (binding.imgStateHideFunction.isSelected) {
                binding.rG.gone()
                binding.ctlStep.root.gone()

                binding.ctlFunction.gone()
                binding.ctlBottom.root.gone()
                binding.layoutMenuEnd.gone()
                binding.ctlAds.gone()

                CemAnalytics.logEventAndParams(activity, "Sketch_click_hide")
            }else {
                if(typeFunction == TYPE_OPACITY) {
                    showRG()
                }  else {
                    binding.rG.gone()
                    binding.ctlStep.root.gone()
                }
                binding.ctlFunction.visible()
                binding.ctlBottom.root.visible()
                binding.layoutMenuEnd.visible()
                binding.ctlAds.visible()
                showAds()

                CemAnalytics.logEventAndParams(activity, "Sketch_click_unhide")
            }

        }

        binding.sbOpacity.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress linearly to alpha: 45 gives 0.45, and 100 gives a fully opaque
                // image.
                binding.imgAction.alpha = progress.toFloat() / 100
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Swaps the highlight between the two options and switches imgAction's content. Original
        // restores the original image through showOriginal.
        binding.rG.setOnCheckedChangeListener { _, buttonId ->
            when(buttonId) {
                com.norribex.and_ar_draw.R.id.rbOriginal -> {
                    binding.rbOriginal.setBackgroundResource(com.norribex.and_ar_draw.R.drawable.bg_8a64e8_corner_16)
                    binding.rbOriginal.setTextColor(resources.getColor(com.norribex.and_ar_draw.R.color.color_FEFFFB))
                    binding.rbLineArt.setBackgroundColor(resources.getColor(com.norribex.and_ar_draw.R.color.color_trans))
                    binding.rbLineArt.setTextColor(resources.getColor(com.norribex.and_ar_draw.R.color.color_8A64E8))
                    binding.imgAction.showOriginal()
                    CemAnalytics.logEventAndParams(activity, "Sketch_opacity_click_original")
                }
                com.norribex.and_ar_draw.R.id.rbLineArt -> {
                    binding.rbLineArt.setBackgroundResource(com.norribex.and_ar_draw.R.drawable.bg_8a64e8_corner_16)
                    binding.rbLineArt.setTextColor(resources.getColor(com.norribex.and_ar_draw.R.color.color_FEFFFB))
                    binding.rbOriginal.setBackgroundColor(resources.getColor(com.norribex.and_ar_draw.R.color.color_trans))
                    binding.rbOriginal.setTextColor(resources.getColor(com.norribex.and_ar_draw.R.color.color_8A64E8))
                    // Line art reuses genBitmap when it is cached. Otherwise it shows ctlLoading,
                    // fetches model.url and caches the result, and it moves back to the UI thread
                    // with runOnUiThread before touching any view.
                    if (genBitmap != null) {
                        binding.imgAction.setImageBitmap(genBitmap)
                    } else {
                        binding.ctlLoading.visible()
                        lifecycleScope.launch(Dispatchers.IO) {
                            val image = model?.url
                            if (image != null) {
                                activity?.loadBitmapFromUrl(image) { bitmap ->
                                    activity?.runOnUiThread {
                                        try {
                                            genBitmap = bitmap
                                            binding.imgAction.setImageBitmap(bitmap)
                                            binding.ctlLoading.gone()
                                        } catch (e : java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    CemAnalytics.logEventAndParams(activity, "Sketch_opacity_click_line_art")
                }
            }

        }

        binding.imgUndo.setOnSingleClickListener {
            onUndoListener(it)
        }

        binding.imgRedo.setOnSingleClickListener {
            onRedoListener(it)
        }

        binding.apply {
            // A null pick keeps the previous colour. The colour tints btnColor, goes into
            // mCurrentPaint, and reaches the pen through onPaintChanged. Choosing a colour also
            // hides rG, the step bar and the opacity panel.
            ctlBottom.ctlColor.setOnSingleClickListener {
                activity?.let {
                    SelectedColorSheetFragment.show(it, colorSelectedT) { picked -> val color = picked ?: colorSelectedT
                        colorSelectedT = color
                        binding.ctlBottom.btnColor.apply {
                            setColorFilter(color)
                        }
                        mCurrentPaint.color = color
                        onPaintChanged()
                        hideRG()
                        binding.ctlViewOpacity.gone()
                    }
                }
            }

            // Each bottom tab marks itself and clears the other three, so exactly one of opacity,
            // brush, eraser and shape is selected. Only the opacity tab shows the opacity panel
            // and rG or the step bar. The drawing tabs hide those and open their own menu.
            ctlBottom.ctlOpacity.setOnSingleClickListener {
                ctlBottom.btnOpacity.isSelected = true
                ctlBottom.tvOpacity.colorSelected()
                ctlBottom.btnBrush.isSelected = false
                ctlBottom.tvBrush.colorUnSelected()
                ctlBottom.btnEraser.isSelected = false
                ctlBottom.tvErase.colorUnSelected()
                ctlBottom.btnShape.isSelected = false
                ctlBottom.tvShape.colorUnSelected()

                typeFunction = TYPE_OPACITY
                ctlViewOpacity.visible()
                showRG()
            }
            ctlBottom.ctlEraser.setOnSingleClickListener {
                ctlBottom.btnOpacity.isSelected = false
                ctlBottom.tvOpacity.colorUnSelected()
                ctlBottom.btnBrush.isSelected = false
                ctlBottom.tvBrush.colorUnSelected()
                ctlBottom.btnEraser.isSelected = true
                ctlBottom.tvErase.colorSelected()
                ctlBottom.btnShape.isSelected = false
                ctlBottom.tvShape.colorUnSelected()

                binding.ctlViewOpacity.gone()
                hideRG()
                onSelectedEraserListener()
            }
            ctlBottom.ctlBrush.setOnSingleClickListener {
                ctlBottom.btnOpacity.isSelected = false
                ctlBottom.tvOpacity.colorUnSelected()
                ctlBottom.btnBrush.isSelected = true
                ctlBottom.tvBrush.colorSelected()
                ctlBottom.btnEraser.isSelected = false
                ctlBottom.tvErase.colorUnSelected()
                ctlBottom.btnShape.isSelected = false
                ctlBottom.tvShape.colorUnSelected()
                binding.ctlViewOpacity.gone()
                hideRG()
                onSelectedPencilListener()
            }
            ctlBottom.ctlShape.setOnSingleClickListener {
                ctlBottom.btnOpacity.isSelected = false
                ctlBottom.tvOpacity.colorUnSelected()
                ctlBottom.btnBrush.isSelected = false
                ctlBottom.tvBrush.colorUnSelected()
                ctlBottom.btnEraser.isSelected = false
                ctlBottom.tvErase.colorUnSelected()
                ctlBottom.btnShape.isSelected = true
                ctlBottom.tvShape.colorSelected()
                binding.ctlViewOpacity.gone()
                hideRG()
                onSelectedShapeListener()
            }
        }

        binding.ctlStep.btnPreview.setOnSingleClickListener {
            // The index is decremented before loading, so from index 1 the previous button shows
            // index 0. At index 0 it does nothing. Going back also restores the normal next button
            // background.
            if (indexStep > 0) {
                loadStepWithIndex(--indexStep)
                binding.ctlStep.btnNext.setBackgroundResource(com.norribex.and_ar_draw.R.drawable.bg_button_next_corner_16)
            }
        }

        binding.ctlStep.btnNext.setOnSingleClickListener {
            lesson?.let {
                // Advances while a later image exists. On reaching the last image, the lesson's
                // folderName is added once to a Gson JSON list stored with setType under
                // parentPath. A missing list gives null from fromJson and starts a new list, and a
                // name already present is not added again. With three images, the second press
                // moves to index 2 and records the folder. Further presses re-check but add
                // nothing.
                if (indexStep + 1 < it.imagePaths.size) {
                    loadStepWithIndex(++indexStep)
                }
                if (indexStep + 1 == it.imagePaths.size) {
                    try {
                        val type = object : TypeToken<ArrayList<String>>() {}.type
                        val arr = Gson().fromJson<ArrayList<String>>(cemAdManager.getType(it.parentPath), type)
                        if (arr == null) {
                            val listTmp = ArrayList<String>()
                            listTmp.add(it.folderName)
                            cemAdManager.setType(it.parentPath, Gson().toJson(listTmp))
                        } else {
                            if (!arr.contains(it.folderName)) {
                                arr.add(it.folderName)
                                cemAdManager.setType(it.parentPath, Gson().toJson(arr))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    binding.ctlStep.btnNext.setBackgroundResource(com.norribex.and_ar_draw.R.drawable.bg_caccc8_corner_16)
                }
            }
        }

        onZoomGestureListener()
    }


    /**
     * The native_detail_banner key picks cluNativeMedia. Otherwise cluNative shows native_detail,
     * and only one of the two containers stays visible.
     */
    private fun showAds() {
        if(cemAdManager.getNativeEnablePlaceKey("native_detail_banner")) {
            binding.cluNative.gone()
            showAndReloadNative(binding.cluNativeMedia, "native_detail_banner")
        } else {
            binding.cluNativeMedia.gone()
            showAndReloadNative(binding.cluNative, "native_detail")
        }
    }

    /**
     * Opens the shape menu anchored to ctlShape with the current paint and colour. The chosen
     * shape comes back through onSelectShape.
     */
    private fun onSelectedShapeListener() {
        if (isShapeShowGuide) {
            binding.let {

            }
        }

        activity?.let {
            ContextMenuShapeView(
                it,
                mCurrentPaint, colorSelectedT
            ).also { menu ->
                menu.showToolTip(binding.ctlBottom.ctlShape)
                menu.setCallbackClickListener(this)
                shapeMenu = menu
            }
        }
    }

    /**
     * Undo and redo act on frameIndex only when OperationUtils reports a step to apply. The pen
     * refresh in onPaintChanged runs either way.
     */
    private fun onUndoListener(view: View) {
        if (OperationUtils.hasUndoOperation(frameIndex)) {
            OperationUtils.undo(frameIndex)
        }
        onPaintChanged()
    }

    private fun onRedoListener(view: View) {
        if (OperationUtils.hasRedoOperation(frameIndex)) {
            OperationUtils.redo(frameIndex)
        }
        onPaintChanged()
    }

    /**
     * Switches mCurrentPaint to PenManager.ERASER, so onPaintChanged fetches the eraser pen. The
     * menu starts at progressEraser.
     */
    private fun onSelectedEraserListener() {
        activity?.let {
            MenuEraserView(it, progressEraser).also { menu ->
                menu.showToolTip(binding.ctlBottom.ctlEraser)
                menu.callbackTouchListener = this
                eraserMenu = menu
            }
        }
        mCurrentPaint.id = PenManager.ERASER
        onPaintChanged()
    }

    /**
     * On confirm, shows the inter_finish interstitial and finishes the activity from its callback.
     */
    private fun showPopUpBack() {
        CemAnalytics.logEventAndParams(activity, "Draw_on_paper_click_back")
        activity?.let { fragmentActivity ->
            fragmentActivity.showPopUpExit(
                {
                    activity?.let {
                        cemAdManager.showInterstitialReloadCallback(it, "inter_finish") {
                            activity?.finish()
                        }
                    }
                },
                getString(com.norribex.and_ar_draw.R.string.leave_canvas_drawing),
                getString(com.norribex.and_ar_draw.R.string.are_you_sure_you_want_to_exit_all_your_progress_will_be_lost)
            )
        }
    }

    /**
     * Both choices only record typeSave and request storage permission. The save itself happens in
     * launcherRequireStorage.
     */
    private fun showPopupFinish(){
        CemAnalytics.logEventAndParams(activity, "Draw_on_paper_click_finish")
        PopupFinishDrawCanvas.newInstance(activity, object : onFishCanvasClick{
            override fun savePhoto() {
                typeSave = SAVE_NOT_TEMP
                checkStoragePermission(launcherRequireStorage)
            }

            override fun savePhotoWithTemp() {
                typeSave = SAVE_WITH_TEMP
                checkStoragePermission(launcherRequireStorage)
            }

        })
    }

    /**
     * Saves the base time plus all seconds counted so far, then stops the ticking.
     */
    override fun onStop() {
        super.onStop()
        cemAdManager.setTimeDraw(totalTimeDraw + timeDraw)
        timeDrawTimer?.removeCallbacks(timeDrawRunnable)
    }

    /**
     * Removing pending callbacks before posting leaves at most one timeDrawRunnable chain on this
     * handler, even if one was already posted.
     */
    override fun onStart() {
        super.onStart()
        // The timer stopped in onStop counts again when the screen comes back.
        timeDrawTimer?.removeCallbacks(timeDrawRunnable)
        timeDrawTimer?.postDelayed(timeDrawRunnable, 1000)
    }

    /**
     * Clears the static state set during setup so it no longer refers to this fragment or its
     * views: TimeLineData, the OperationUtils listener and history, the PenManager cache and the
     * PvsRichLayer hook. It also cancels the countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
        TimeLineData.pvsTimeLine = null
        OperationUtils.setOperationListener(null)
        OperationUtils.clear()
        PenManager.getPenCache().clear()
        PvsRichLayer.onShapeGenerated = null
        countDownTime?.cancel()
        countDownTime = null
    }

    private val operationListener = object : OperationListener {
        override fun onDataChange() {
            val match = TimeLineData.pvsTimeLine?.getLayerList()?.filter { it.isSelected }
            // Select the topmost visible layer when nothing is selected
            if (match.isNullOrEmpty() && TimeLineData.pvsTimeLine?.bgLayer?.isSelected == false) {
                for (index in (TimeLineData.pvsTimeLine?.getLayerList()?.size ?: 0) downTo 1) {
                    if (TimeLineData.pvsTimeLine?.getLayerList()?.getOrNull(index - 1)?.isShow == true) {
                        TimeLineData.pvsTimeLine?.getLayerList()?.getOrNull(index - 1)?.isSelected =
                            true
                        break
                    }
                }
            }
            // An empty layer list gets a new empty layer from the view model, so the timeline
            // always keeps at least one drawing layer.
            if (TimeLineData.pvsTimeLine?.getLayerList()?.size == 0) {
                viewModel.addEmptyLayer(null)
            }
            binding.editViewMap.onUpdate()
            onLayerListUpdate()
            shouldEnsure = true
        }

        override fun onUpdateBackground(bg: PvsBackgroundLayer) {
            logInstance.d("onUpdateBackground: $bg")
        }
    }

    /**
     * Runs after the storage permission request. If permission is denied, the user is sent to the
     * settings screen instead.
     */
    private val launcherRequireStorage = registerForActivityResult(ActivityResultContracts.RequestPermission(),)
    { isGranted ->
        if (isGranted) {
            try {
                // SAVE_NOT_TEMP renders only editViewMap. Any other value renders ctlAll. A null
                // at any step (bitmap, uri or path) ends the chain silently without a popup. After
                // a save, the album entry is added and the confirmation popup closes the activity.
                if(typeSave == SAVE_NOT_TEMP) {
                    binding.editViewMap.loadBitmap()?.let { bitmap ->
                        activity?.let { fragmentActivity ->
                            fragmentActivity.saveBitmap(bitmap)?.let { uri ->
                                fragmentActivity.getPath(uri)?.let { path ->
                                    viewModel.insertAlbum(
                                        Album(url = path)
                                    )
                                    PopupTakePhoto.newInstance(
                                        fragmentActivity,
                                        getString(com.norribex.and_ar_draw.R.string.your_picture_has_been_saved),
                                        object : PopupTakePhoto.onBackListenter {
                                            override fun onBack() {
                                                activity?.finish()
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                } else {
                    binding.ctlAll.loadBitmap()?.let { bitmap ->
                        activity?.let { fragmentActivity ->
                            fragmentActivity.saveBitmap(bitmap)?.let { uri ->
                                fragmentActivity.getPath(uri)?.let { path ->
                                    viewModel.insertAlbum(
                                        Album(url = path)
                                    )
                                    PopupTakePhoto.newInstance(
                                        fragmentActivity,
                                        getString(com.norribex.and_ar_draw.R.string.your_picture_has_been_saved),
                                        object : PopupTakePhoto.onBackListenter {
                                            override fun onBack() {
                                                activity?.finish()
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e : Exception){
                // Any exception during rendering or saving shows the error toast.
                e.printStackTrace()
                activity?.toastMessageShortTime(getString(com.norribex.and_ar_draw.R.string.an_error_occurred_please_try_again))
            }
        } else {
            activity?.goToSetting()
        }
    }

    /**
     * Set by showCamera and read by cameraResult to find the captured image, or to delete the
     * empty entry.
     */
    private var image_uri: Uri? = null
    /**
     * Creates a MediaStore entry first, so the camera app can write to it through EXTRA_OUTPUT. If
     * the device has no camera, that empty entry is deleted. Open ads are blocked while the camera
     * is in front.
     */
    fun showCamera() {
        try {
            activity?.let {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, "New Picture")
                values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
                image_uri = it.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
                if (it.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    cameraResult.launch(cameraIntent)
                    cemAdManager.blockOpenAds()
                } else image_uri?.let { uri -> it.contentResolver.delete(uri, null, null) }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    private val cameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Open ads are re-enabled 2000 ms after returning, whatever the result.
                Handler(Looper.getMainLooper()).postDelayed({
                    cemAdManager.enableOpenAds()
                }, 2000)
                if (result.resultCode == Activity.RESULT_OK) {
                    image_uri?.let {
                        activity?.getPath(it)?.let { path ->
                            PopupResultCamera.newInstance(
                                activity,
                                path,
                                CameraResultCallback(this, path)
                            )
                        }
                    }
                    // A cancelled or failed capture leaves the empty entry, which is removed.
                } else image_uri?.let { uri -> activity?.contentResolver?.delete(uri, null, null) }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }


    /**
     * While cutView is cutting, the size goes to the cut tool. Otherwise the pen size is rounded
     * (8.6 becomes 9), and the stored opacity is applied again.
     */
    override fun onChangeSizeListener(value: Float) {
        try {
            progressSize = value
            if (binding.cutView.isCutting()) {
                binding.cutView.setPenSize(value)
            } else {
                mPen?.setSize(value.roundToInt())
                mPen?.setAlpha(progressOpacity)
                onPaintChanged()
            }
        } catch (e : IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    /**
     * progressOpacity is saved first so a later size change can apply it again.
     */
    override fun onChangeOpacityListener(value: Int) {
        progressOpacity = value
        mPen?.setAlpha(value)
        onPaintChanged()
    }

    /**
     * Opens the brush sheet at the current brush. The chosen position must be a valid index into
     * listBrush, as it selects the pen id and the menu preview.
     */
    override fun onChangeBrushListener() {
        SelectedBrushSheetFragment.newInstance(activity, brushSelected, object : SelectedBrushSheetFragment.BrushClick{
            override fun onClick(position: Int) {
                Log.d("TAG123", "onClick: $position")
                brushSelected = position
                mCurrentPaint.id = listBrush[position].idBrush
                pencilMenu?.changePreviewBrush(position)
                onPaintChanged()
            }
        })
    }

    /**
     * Same routing as onChangeSizeListener, but no alpha is set.
     */
    override fun onChangeSizeEraserListener(value: Float) {
        try {
            progressEraser = value
            if (binding.cutView.isCutting()) {
                binding.cutView.setPenSize(value)
            } else {
                mPen?.setSize(value.roundToInt())
                onPaintChanged()
            }
        } catch (e : IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    /**
     * Text launches hide both rG and the step bar. Otherwise a lesson shows the step bar and no
     * lesson shows rG. For example, a lesson that is not from text shows only ctlStep.
     */
    private fun showRG() {
        binding.apply {
            if (!fromText) {
                if (lesson == null) {
                    rG.visible()
                } else {
                    ctlStep.root.visible()
                }
            } else {
                rG.gone()
                ctlStep.root.gone()
            }
        }
    }

    /**
     * Hides rG and the step bar together, whatever the launch type.
     */
    private fun hideRG() {
        binding.apply {
            rG.gone()
            ctlStep.root.gone()
        }
    }

    /**
     * getOrNull makes an out-of-range index do nothing. Otherwise the step image is loaded from
     * assets, and the label gets index + 1 and the image count, for example 1 and 4 for the first
     * of four images.
     */
    private fun loadStepWithIndex(index: Int) {
        lesson?.let {
            it.imagePaths.getOrNull(index)?.let { file ->
                context?.let { context ->
                    context.loadFileFromAsset(file, binding.imgAction)
                }
                binding.ctlStep.tvPreview.text = getString(com.norribex.and_ar_draw.R.string.step_n_d_d, index + 1, it.imagePaths.size)
            }
        }
    }

    /**
     * mCurrentPaint becomes the chosen shape bean itself before updatePaint copies its fields, so
     * later colour and tool edits write into that bean.
     */
    override fun onSelectShape(shapeType: PaintBean) {
        Log.d("TAG777", "onSelectShape: $shapeType")
        mCurrentPaint = shapeType
        updatePaint(shapeType)
    }

    /**
     * Reschedules itself after each tick, so it counts one per second until the handler's
     * callbacks are removed.
     */
    private var timeDrawRunnable = object : Runnable {
        override fun run() {
            timeDraw++
            timeDrawTimer?.postDelayed(this, 1000)
        }
    }

    private fun startCountDown() {
        // The delay is timeShowPopup() seconds converted to milliseconds, ticking once a second;
        // for example 30 gives 30000 ms. When it ends, the countdown view runs for timeCountDown()
        // and then offers PopupCountDownBuy. Only non-free content for non-VIP users starts this (see
        // observeData).
        countDownTime = object : CountDownTimer(cemAdManager.timeShowPopup().toLong() * 1000, 1000) {
            override fun onTick(p0: Long) {

            }

            // Shows the countdown view for timeCountDown() and sets CountDownAnimationEndListener
            // as its interface. The back and finish buttons hide that view and reset the interface
            // to null.
            override fun onFinish() {
                binding.let {
                    it.countDown.visible()
                    it.countDown.startDraw(cemAdManager.timeCountDown())
                    it.countDown.setInterFace(CountDownAnimationEndListener(this@DrawOnPaperFragment))
                }
            }
        }.start()
    }
}
