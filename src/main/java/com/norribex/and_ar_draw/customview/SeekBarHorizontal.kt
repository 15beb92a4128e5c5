/*
 * Wraps a ProgressBar as a horizontal seek bar that reads a range, step, default value, colours,
 * text size and optional images from the CustomSeekBarHorizontal XML attributes. It keeps two
 * values side by side: ProgressBar's own progress, which touch drags set on a 0..100 scale and
 * report to OnProgressChangeListener, and mPoints, which setValue clamps to min..max, turns into a
 * sweep against the screen width and reports to OnValuesChangeListener. Neither path writes the
 * other's value, so getValue and the progress property can differ. Touch only works when the XML
 * sets touchDisabled to false and the bar is enabled.
 */
package com.norribex.and_ar_draw.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.utils.setRadiusPx

import java.util.Objects

class SeekBarHorizontal : ProgressBar {
    private val TAG = "CustomSeekBarHorizontal"
    private val MIN = 0

    private val MAX = 100
    private var backgroundColor = 0
    private var mTextSize = 26f

    private var mDefaultImage: Bitmap? = null
    private var mMinImage: Bitmap? = null
    private var mMaxImage: Bitmap? = null

    private val dRect = Rect()
    private val paint = Paint()
    private var mProgressPaint: Paint? = null
    private val mPath = Path()
    private val mRect = RectF()
    /**
     * mMin and mMax start at MIN and MAX (0 and 100) and are only replaced by the XML min and max
     * attributes; setValue clamps to them.
     */
    private var mMin = MIN
    private var mMax = MAX

    private var mStep = 10
    private var mPoints = 0

    /**
     * Screen size in pixels, read once in init rather than the view's own size;
     * updateProgressByValue scales mProgressSweep by scrWidth.
     */
    private var scrHeight = 0
    private var scrWidth = 0

    private var mCornerRadius = 10
    private var mProgressSweep = 0f
    private var mTextBottomPadding = 20
    private var mImageEnabled = false
    private var mDefaultValue = 0

    private var mEnabled = true
    private var mTextEnabled = true
    /**
     * Defaults to true, so unless the layout sets touchDisabled to false, onTouchEvent returns
     * false for every event and the bar ignores touch.
     */
    private var mTouchDisabled = true
    private var mOnValuesChangeListener: OnValuesChangeListener? = null

    private var mTextPaint: Paint = Paint()
    private var firstRun = true
    private var progressChangeListener: OnProgressChangeListener? = null

    /**
     * Both constructors need a non-null AttributeSet, so the view is built by layout inflation or
     * by passing attributes in code; defStyleAttr reaches ProgressBar only, because init reads its
     * attributes with 0 for both style arguments.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // With a density of 3, the default text size of 26 becomes 78 px, truncated to a whole
        // pixel.
        val scale = resources.displayMetrics.density

        var progressColor = ContextCompat.getColor(context, R.color.color_8A64E8)
        backgroundColor = ContextCompat.getColor(context, R.color.color_F3F0FD)
        backgroundColor = ContextCompat.getColor(context, R.color.color_F3F0FD)

        var textColor = ContextCompat.getColor(context, R.color.color_222220)

        mTextSize = (mTextSize * scale).toInt().toFloat()


        // Computed from mMax before the XML is read, so a layout that sets max to 200 but no
        // firstValue still starts at 50.
        mDefaultValue = mMax / 2

        if (attrs != null) {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarHorizontal, 0, 0)
            mPoints = ta.getInteger(R.styleable.CustomSeekBarHorizontal_points, mPoints)
            mMax = ta.getInteger(R.styleable.CustomSeekBarHorizontal_max, mMax)
            mMin = ta.getInteger(R.styleable.CustomSeekBarHorizontal_min, mMin)
            mStep = ta.getInteger(R.styleable.CustomSeekBarHorizontal_step, mStep)
            mDefaultValue = ta.getInteger(R.styleable.CustomSeekBarHorizontal_firstValue, mDefaultValue)
            mCornerRadius = ta.getInteger(R.styleable.CustomSeekBarHorizontal_libCornerRadius, mCornerRadius)
            mTextBottomPadding =
                ta.getInteger(R.styleable.CustomSeekBarHorizontal_textBottomPadding, mTextBottomPadding)

            mImageEnabled = ta.getBoolean(R.styleable.CustomSeekBarHorizontal_imageEnabled, mImageEnabled)

            // When imageEnabled is true, all three drawables must be set or inflation fails with
            // IllegalStateException. Each must also be a BitmapDrawable, since the cast below
            // throws ClassCastException for other drawable types such as vectors.
            if (mImageEnabled) {
                if (ta.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage) == null) {
                    throw IllegalStateException(
                        "When images are enabled, defaultImage can not be null. Please assign a drawable in the layout XML file"
                    )
                }

                if (ta.getDrawable(R.styleable.CustomSeekBarHorizontal_minImage) == null) {
                    throw IllegalStateException(
                        "When images are enabled, minImage can not be null. Please assign a drawable in the layout XML file"
                    )
                }

                if (ta.getDrawable(R.styleable.CustomSeekBarHorizontal_maxImage) == null) {
                    throw IllegalStateException(
                        "When images are enabled, maxImage can not be null. Please assign a drawable in the layout XML file"
                    )
                }

                mDefaultImage =
                    (Objects.requireNonNull(ta.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage)) as BitmapDrawable).bitmap

                mMinImage =
                    (Objects.requireNonNull(ta.getDrawable(R.styleable.CustomSeekBarHorizontal_minImage)) as BitmapDrawable).bitmap

                mMaxImage =
                    (Objects.requireNonNull(ta.getDrawable(R.styleable.CustomSeekBarHorizontal_maxImage)) as BitmapDrawable).bitmap
            }

            progressColor = ta.getColor(R.styleable.CustomSeekBarHorizontal_progressColor, progressColor)
            backgroundColor =
                ta.getColor(R.styleable.CustomSeekBarHorizontal_backgroundColor, backgroundColor)

            // getDimension returns pixels, which are truncated to a whole number, as the
            // density-scaled default was.
            mTextSize = ta.getDimension(
                R.styleable.CustomSeekBarHorizontal_textSize,
                mTextSize
            ).toInt().toFloat()
            textColor = ta.getColor(R.styleable.CustomSeekBarHorizontal_textColor, textColor)

            mEnabled = ta.getBoolean(R.styleable.CustomSeekBarHorizontal_enabled, mEnabled)
            mTouchDisabled = ta.getBoolean(R.styleable.CustomSeekBarHorizontal_touchDisabled, mTouchDisabled)
            mTextEnabled = ta.getBoolean(R.styleable.CustomSeekBarHorizontal_textEnabled, mTextEnabled)

            // The starting value comes from firstValue, or mMax / 2 when firstValue is unset, and
            // replaces the value read from the points attribute.
            mPoints = mDefaultValue

            ta.recycle()

            setRadiusPx(30)
        }

        // Clamping to max before min means min wins if min is set above max. With min 0, max 100
        // and firstValue 150, the value becomes 100.
        mPoints = Math.min(mPoints, mMax)
        mPoints = Math.max(mPoints, mMin)
        // Stroke style means that anything drawn with this paint is outlined, not filled.
        mProgressPaint = Paint()
        mProgressPaint!!.color = progressColor
        mProgressPaint!!.isAntiAlias = true
        mProgressPaint!!.style = Paint.Style.STROKE


        // Both paints are rebuilt here, so their colours and text size reflect the XML values read
        // above.
        mTextPaint = Paint()
        mTextPaint.color = textColor
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = mTextSize

        scrHeight = context.resources.displayMetrics.heightPixels
        scrWidth = context.resources.displayMetrics.widthPixels
    }

    private fun drawText(canvas: Canvas, paint: Paint, text: String) {
        canvas.getClipBounds(dRect)
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(text, 0, text.length, dRect)
        canvas.drawText(
            text,
            (width - dRect.width()).toFloat(),
            (height + dRect.height()) / 2f,
            paint
        )
    }


    private fun drawIcon(bitmap: Bitmap?, canvas: Canvas) {
        if (bitmap == null || bitmap.height < 1) {
            return
        }

        val mBitmap = getResizedBitmap(
            bitmap,
            Math.round(canvas.height * 5 / 7f),
            Math.round(canvas.height * 5 / 7f)
        )

        val margin = (canvas.height - mBitmap.height) / 2f

        canvas.drawBitmap(
            mBitmap, null, RectF(
                margin,
                margin,
                mBitmap.width.toFloat(),
                canvas.height - margin
            ), null
        )
    }

    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height

        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()

        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)

        return resizedBitmap
    }

    /**
     * Called from onTouchEvent on every down and move, with the progress after ProgressBar has
     * clamped it.
     */
    interface OnProgressChangeListener {
        fun onProgressChanged(progress: Int)
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        this.progressChangeListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled or touch-disabled bar leaves its progress as it is.
        if (!mEnabled || mTouchDisabled) return false
        // Down and move both set progress, so a tap jumps the bar and a drag follows the finger.
        // Up, cancel and other actions go to ProgressBar's own handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Maps the touch to 0..100 whatever max is set. The touch x is already local to
                // the view, so x 200 on a width of 400 gives 50. ProgressBar clamps the result to
                // its own range.
                progress = (event.x / width * 100).toInt()
                // Reading progress back gives the clamped value. With x = 500 on a width of 400,
                // the raw 125 is reported as the bar's max.
                progressChangeListener?.onProgressChanged(progress)
            }
            else -> return super.onTouchEvent(event)
        }
        // Returning true consumes ACTION_DOWN, and the view only goes on to receive the move
        // events of a gesture whose down it consumed.
        return true
    }

    private fun updateOnTouch(event: MotionEvent) {
        isPressed = true
        val posX = convertTouchEventPoint(event.x)
        val progress = Math.round(posX).toInt()
        updateProgress(progress)
    }

    private fun convertTouchEventPoint(xPos: Float): Double {
        var newPos: Double

        if (xPos > scrWidth * 2) {
            newPos = (scrWidth * 2).toFloat().toDouble()
        } else {
            newPos = (if (xPos < 0) 0 else xPos).toDouble()
        }
        return newPos
    }

    private fun updateProgress(progress: Int) {
        mProgressSweep = progress.toFloat()

        mPoints = Math.max(Math.min(progress, scrWidth), 0)

        mPoints = (mMax - mMin) * mPoints / scrWidth + mMin

        if (!(mPoints == mMax || mPoints == mMin)) {
            mPoints = mPoints - mPoints % mStep + mMin % mStep
        }

        if (mOnValuesChangeListener != null)
            mOnValuesChangeListener!!.onPointsChanged(this, mPoints)

        invalidate()
    }

    private fun updateProgressByValue(points: Int) {
        mPoints = points
        mPoints = Math.min(points, mMax)
        mPoints = Math.max(mPoints, mMin)
        // Maps points onto the screen width. With min 0, max 100, points 25 and scrWidth 1080, the
        // sweep is 270.
        mProgressSweep = ((mPoints - mMin) * scrWidth).toFloat() / (mMax - mMin)

        // Fires for every value set through setValue, including one equal to the current value.
        if (mOnValuesChangeListener != null)
            mOnValuesChangeListener!!.onPointsChanged(this, mPoints)

        invalidate()
    }


    override fun onDraw(canvas: Canvas) {

    }

    /**
     * Method to set process
     *
     *
     * The value should be between min value and max value, otherwise it will be limited to allowed value range.
     *
     * @param points Current progress
     */
    fun setValue(points: Int) {
        // Clamps here before updateProgressByValue clamps again. setValue(-5) with min 0 stores 0.
        // It leaves ProgressBar's progress untouched.
        updateProgressByValue(Math.max(Math.min(points, mMax), mMin))
    }

    /**
     * Method to retrieve current progress
     *
     * @return Current progress
     */
    fun getValue(): Int {
        // Returns the value from setValue or the XML default, not the progress that touch drags
        // set.
        return mPoints
    }

    /**
     * Method to get enabled status
     *
     * @return True: enable / False: disable
     */
    override fun isEnabled(): Boolean {
        // Reports only the local flag, which onTouchEvent checks, not View's own enabled state.
        return mEnabled
    }

    /**
     * Method to set enabled status
     *
     * @param enabled Enable / Disable the view
     */
    override fun setEnabled(enabled: Boolean) {
        // Stores the flag without calling super, so View's enabled state and drawable state stay
        // as they were; only touch handling reads mEnabled.
        mEnabled = enabled
    }

    fun getCornerRadius(): Int {
        return mCornerRadius
    }

    /**
     * Stores the radius and requests a redraw.
     */
    fun setCornerRadius(radius: Int) {
        this.mCornerRadius = radius
        invalidate()
    }


    fun getDefaultValue(): Int {
        return mDefaultValue
    }

    /**
     * Checks only the upper bound, so a value below min is accepted. It changes neither mPoints
     * nor progress.
     */
    fun setDefaultValue(newValue: Int) {
        if (newValue > mMax) {
            throw IllegalArgumentException("Default value should not be bigger than max value.")
        }

        this.mDefaultValue = newValue
    }

    fun getStep(): Int {
        return mStep
    }

    fun setStep(step: Int) {
        this.mStep = step
    }

    /**
     * Method to get image enable status
     *
     * @return True: Enable / False: Disable
     */
    fun isImageEnabled(): Boolean {
        return mImageEnabled
    }

    /**
     * Method to enable image
     *
     * @param enabled True: Enable / False: Disable
     */
    fun setImageEnabled(enabled: Boolean) {
        // Only flips the flag; the bitmaps are loaded in init, and only when imageEnabled is true
        // there.
        mImageEnabled = enabled
    }

    /**
     * Passing null removes the listener, and updateProgressByValue then skips notification.
     */
    fun setOnBoxedPointsChangeListener(onValuesChangeListener: OnValuesChangeListener?) {
        mOnValuesChangeListener = onValuesChangeListener
    }

    /**
     * In this class only onPointsChanged is called, from updateProgressByValue; the start and stop
     * tracking callbacks are not called.
     */
    interface OnValuesChangeListener {
        /**
         * Notification that the progress level has changed.
         *
         * @param boxedPoints The SeekBarHorizontal view
         * @param points The current progress level. This will be in the range min..max where min
         * and max were set by Min and Max, respectively. (The default values for
         * these are 0 and 100.)
         */
        fun onPointsChanged(boxedPoints: SeekBarHorizontal, points: Int)

        /**
         * Notification that the user has started a touch gesture. Clients may want to use this
         * to disable advancing the seekbar.
         *
         * @param boxedPoints The SeekBarHorizontal view in which the touch gesture began
         */
        fun onStartTrackingTouch(boxedPoints: SeekBarHorizontal)

        /**
         * Notification that the user has finished a touch gesture. Clients may want to use this
         * to re-enable advancing the seekbar.
         *
         * @param boxedPoints The SeekBarHorizontal view in which the touch gesture began
         */
        fun onStopTrackingTouch(boxedPoints: SeekBarHorizontal)
    }


}
