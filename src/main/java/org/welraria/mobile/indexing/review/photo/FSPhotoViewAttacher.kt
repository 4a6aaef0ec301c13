/*
 * Adds pinch zoom, two-finger pan and one-finger drag to a TagRegionImageView by making itself the
 * view's touch listener and keeping the view in MATRIX scale type. Each touch event starts by
 * clearing mSuppMatrix, so it holds only that event's change. drawMatrix applies it on top of the
 * view's current image matrix. checkMatrixBounds then adds a translation that keeps the image
 * centred or flush with the view's edges, and checkAndDisplayMatrix writes the result back as the
 * new image matrix. The view is held only weakly, and getImageView detaches this object once the
 * view is gone. In tagging mode the view gets the first chance at each event, and lock mode stops
 * every pan and zoom.
 */
package org.welraria.mobile.indexing.review.photo

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.OverScroller

import java.lang.ref.WeakReference
import java.util.Locale

import org.welraria.mobile.indexing.review.R

private val LOG_TAG = FSPhotoViewAttacher::class.simpleName

class FSPhotoViewAttacher @JvmOverloads constructor(
    imageView: TagRegionImageView,
    zoomable: Boolean = true,
    transcribing: Boolean = false) : View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * When true, onTouch offers each event to the image view before doing any pan or zoom of its
     * own.
     */
    private var taggingMode = false
    /**
     * When true, onTouch still feeds the tap and scroll detector but consumes the event before any
     * matrix change.
     */
    private var isLockPanZoomMode = false
    private var mIsDragging = false
    /**
     * Id of the pointer whose movement drives one-finger dragging. It is swapped for the other
     * pointer when this one lifts while another stays down.
     */
    private var mActivePointerId = INVALID_POINTER_ID
    private var zoomDuration = DEFAULT_ZOOM_DURATION
    /**
     * Finger spacing at the previous two-pointer event. The new spacing divided by this value
     * gives that event's pinch factor.
     */
    private var pointerDistance = 0.0f
    private var mImageView: WeakReference<TagRegionImageView>? = null
    /**
     * Cancelled on every ACTION_DOWN and in cleanup, so no fling keeps moving the image under a
     * new touch.
     */
    private var mCurrentFlingRunnable: FlingRunnable? = null
    /**
     * Set when a two-finger move pans the image. On up or cancel it triggers one matrix-change
     * callback and is then cleared.
     */
    private var twoFingerMoved = false
    private var mMatrixChangeListener: OnMatrixChangedListener? = null
    private var mOnClickListener: (() -> Unit)? = null
    private var mOnGestureStartListener: (() -> Unit)? = null
    private val mGestureDetector: GestureDetector
    /**
     * Makes the gesture-start callback fire only once per gesture. It is cleared again on up or
     * cancel.
     */
    private var mIsScrolling = false
    private var mZoomEnabled = false
    private var mLastTouchX = 0.0f
    private var mLastTouchY = 0.0f
    /**
     * Holds only the current event's change on top of the view's image matrix. onTouch resets it
     * at the start of every event, so earlier gestures survive only in the view's own matrix.
     */
    private val mSuppMatrix = Matrix()
    /**
     * Shared result of getDisplayRect. Each call overwrites it, so a caller must read its values
     * before calling again.
     */
    private val mDisplayRect = RectF()
    private val mMatrixValues = FloatArray(9)
    /**
     * Midpoint of the first two pointers, rewritten by every spacing call. Pinch scaling pivots on
     * it, and two-finger panning follows how far it moves.
     */
    private val mMidPoint = PointF()
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * Records which horizontal image edge was flush with the view after the last bounds check:
     * EDGE_BOTH, EDGE_LEFT, EDGE_RIGHT or EDGE_NONE.
     */
    private var mScrollEdge = EDGE_BOTH
    private val mScaleDragDetector: ScaleGestureDetector

    /**
     * Also pushed to the view, so the view and this object agree on the mode.
     */
    var transcribingMode: Boolean = transcribing
        set(value) {
            field = value
            getImageView()?.transcribingMode = value
        }

    /**
     * Each scale setter checks its new value against the other two current levels and throws
     * IllegalArgumentException unless min < mid < max. The field is assigned only after that check
     * passes.
     */
    var minScale = DEFAULT_MIN_SCALE
        set(minScale) {
            checkZoomLevels(minScale, midScale, maxScale)
            field = minScale
        }

    var midScale = DEFAULT_MID_SCALE
        set(midScale) {
            checkZoomLevels(minScale, midScale, maxScale)
            field = midScale
        }

    var maxScale = DEFAULT_MAX_SCALE
        set(maxScale) {
            checkZoomLevels(minScale, midScale, maxScale)
            field = maxScale
        }

    /**
     * Picks how setInitialMatrix fits the drawable, not the view's own scale type, which stays
     * MATRIX. MATRIX is rejected with IllegalArgumentException, and null or an unchanged value is
     * ignored.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
        set(scaleType) {
            if (isSupportedScaleType(scaleType) && scaleType != field) {
                field = scaleType
            }
        }

    /**
     * Once the view has been collected, this calls cleanup, which clears the reference, so every
     * later call returns null straight away.
     */
    fun getImageView(): TagRegionImageView? {
        var imageView: TagRegionImageView? = null
        if (null != mImageView) {
            imageView = mImageView!!.get()
        }
        if (null == imageView) {
            cleanup()
            Log.i(LOG_TAG, "ImageView no longer exists. You should not use this PhotoViewAttacher any more.")
        }
        return imageView
    }

    /**
     * The weak reference is set first because the transcribingMode setter reads the view through
     * getImageView. The parent is asked not to intercept touches so that drags inside a scrolling
     * parent reach this listener.
     */
    init {
        mImageView = WeakReference<TagRegionImageView>(imageView)
        this.transcribingMode = transcribing
        imageView.setOnTouchListener(this)
        imageView.parent?.requestDisallowInterceptTouchEvent(true)
        setImageViewScaleTypeMatrix(imageView)

        // In transcribing mode no layout listener is added, so the starting matrix is only built
        // when resetImageMatrix is called.
        if (!transcribing) {
            imageView.viewTreeObserver.addOnGlobalLayoutListener(this)

        }
        // Whatever this detector returns for an event becomes the starting value of ev2 in
        // onTouch, which decides whether the matrix is re-applied.
        mScaleDragDetector = ScaleGestureDetector(
            imageView.context,
            object : ScaleGestureDetector.OnScaleGestureListener {
                // Pinch scaling is done manually in onTouch
                override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
                    return true
                }

                override fun onScaleBegin(scaleDetector: ScaleGestureDetector): Boolean {
                    return true
                }

                override fun onScaleEnd(scaleDetector: ScaleGestureDetector) {}
            })
        mGestureDetector = GestureDetector(
            imageView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returns false, so a confirmed tap is reported to the listener but not consumed.
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    mOnClickListener?.invoke()
                    return false
                }

                // Only used to report the start of a drag. The movement itself is applied in
                // onTouch.
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (!mIsScrolling) {
                        mOnGestureStartListener?.invoke()
                        mIsScrolling = true
                    }
                    return true
                }

                // Consumes double taps without zooming.
                override fun onDoubleTap(event: MotionEvent): Boolean {
                    return true
                }

                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    return false
                }
            })



        setZoomable(zoomable)
    }

    /**
     * A negative duration falls back to the default: -5 gives 200 ms.
     */
    private fun setZoomDuration(milliseconds: Int) {
        zoomDuration = milliseconds.takeIf { it >= 0 } ?: DEFAULT_ZOOM_DURATION
    }

    private fun setTaggingMode(taggingMode: Boolean) {
        this.taggingMode = taggingMode
        getImageView()?.taggingMode = taggingMode
    }

    fun isLockPanZoomMode(): Boolean {
        return isLockPanZoomMode
    }

    fun setLockPanZoomMode(lockPanZoomMode: Boolean) {
        isLockPanZoomMode = lockPanZoomMode
    }

    /**
     * Detaches the touch listener, stops any fling and drops the listener and the view reference.
     * After this, getImageView returns null.
     */
    fun cleanup() {
        mImageView?.let { weakRef  ->
            weakRef.get()?.let {
                it.setOnTouchListener(null)
                cancelFling()
            }
        }
        mMatrixChangeListener = null
        mImageView = null
    }

    /**
     * Runs the bounds check first, which adds its correction to mSuppMatrix, so the returned rect
     * shows the corrected position.
     */
    private fun getDisplayRect(): RectF? {
        checkMatrixBounds()
        return getDisplayRect(drawMatrix)
    }

    /**
     * Measures the length of the transformed x axis, so rotation does not change the result. A
     * plain 2x scale gives sqrt(4 + 0) = 2, and the same scale turned 90° has MSCALE_X 0 and
     * MSKEW_Y 2, which also gives 2.
     */
    fun getScale(): Float {
        return kotlin.math.sqrt(
            Math.pow(
                getValue(
                    drawMatrix,
                    Matrix.MSCALE_X
                ).toDouble(), 2.0
            ).toFloat() + Math.pow(
                getValue(
                    drawMatrix,
                    Matrix.MSKEW_Y
                ).toDouble(), 2.0
            ).toFloat()
        ).toFloat()
    }

    /**
     * Only adds translation to mSuppMatrix. Nothing is shown until checkAndDisplayMatrix runs.
     */
    private fun onDrag(dx: Float, dy: Float) {
        if (DEBUG) {
            Log.d(
                LOG_TAG, String.format(
                    Locale.getDefault(),
                    "onDrag: dx: %.2f. dy: %.2f",
                    dx,
                    dy
                )
            )
        }
        mSuppMatrix.postTranslate(dx, dy)
    }

    /**
     * Removes itself first so that it runs once, as soon as the view has a size. Passing 0, 0
     * makes setInitialMatrix use the view's size minus padding.
     */
    override fun onGlobalLayout() {
        try {
            getImageView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            resetImageMatrix(0.0f, 0.0f)
            checkAndDisplayMatrix()
        } catch (e: Exception){
            e.printStackTrace()
            Log.d("attacher", e.localizedMessage ?: "")
        }

    }

    /**
     * Growth is refused once the current scale reaches maxScale, but shrinking is always allowed.
     * At 3.0 with maxScale 3.0, a factor of 1.1 is skipped and 0.9 is applied. A single factor is
     * not trimmed, so at 2.9 a factor of 1.1 gives about 3.19.
     */
    private fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        if (DEBUG) {
            Log.d(
                LOG_TAG, String.format(
                    Locale.getDefault(),
                    "onScale: scale: %.2f. fX: %.2f. fY: %.2f",
                    scaleFactor,
                    focusX,
                    focusY
                )
            )
        }
        if (getScale() < maxScale || scaleFactor < 1f) {
            Log.d(LOG_TAG, "scale: $scaleFactor")
            mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        }
    }

    /**
     * The order is: optional hand-off to the tagging view, then the tap and scroll detector, then
     * the lock check, then pinch and drag handling. The return value tells the view whether the
     * event was consumed.
     */
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        var handled = false
        Log.d(LOG_TAG, "onTouch")
        // Clearing here makes drawMatrix equal to the view's current matrix plus only what this
        // event adds.
        mSuppMatrix.reset()
        // If the view is gone, the event counts as handled. A MOVE that the view handles, such as
        // dragging a tag region, never pans the image.
        if (taggingMode && v.id == R.id.review_image) {
            handled = getImageView()?.onTouchEvent(ev) ?: true
            if (handled && ev.actionMasked == MotionEvent.ACTION_MOVE) {
                Log.d(LOG_TAG, "touch event ACTION_MOVE handled by image")
                return true //allow image to handle touch event
            }
        }
        // The detector sees every event, even in lock mode, so taps and gesture starts are still
        // reported.
        mGestureDetector.onTouchEvent(ev)
        if( isLockPanZoomMode ){
            Log.d(LOG_TAG, "lockPanZoomMode return")
            return true
        }else {
            Log.d(LOG_TAG, "onTouch ${mZoomEnabled} ${getHasDrawable(v as ImageView)}")

            // Without zoom enabled or a drawable, handled keeps whatever the tagging step
            // produced.
            if (mZoomEnabled && getHasDrawable(v as ImageView))
            {

                var ev2 = mScaleDragDetector!!.onTouchEvent(ev)
                Log.d(LOG_TAG, "ev getActionMasked: ${ev.actionMasked} $ev2")

                when (ev.actionMasked) {


                    // Starts a fresh velocity track and drag anchor for the new gesture, and stops
                    // any running fling.
                    MotionEvent.ACTION_DOWN -> {
                        Log.d(LOG_TAG, "ACTION_DOWN")
                        mVelocityTracker = VelocityTracker.obtain()
                        mVelocityTracker?.addMovement(ev)
                            ?: Log.i(LOG_TAG, "Velocity tracker is null")
                        mLastTouchX = ev.x
                        mLastTouchY = ev.y
                        mActivePointerId = ev.getPointerId(0)
                        mIsDragging = false
                        cancelFling()
                    }

                    // Sets the baseline spacing and midpoint before the first two-finger move, so
                    // the first pinch factor is measured against where the fingers landed.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        Log.d(LOG_TAG, "ACTION_POINTER_DOWN")
                        pointerDistance = spacing(ev)
                    }

                    // Returns without re-applying the matrix. The choice of index 0 or 1 considers
                    // only the first two pointers: if index 0 lifts, index 1 takes over, and
                    // otherwise index 0 does.
                    MotionEvent.ACTION_POINTER_UP -> {
                        val actionIndex = ev.actionIndex
                        val pointerId = ev.getPointerId(actionIndex)
                        Log.d(LOG_TAG, "ACTION_POINTER_UP: $pointerId == $mActivePointerId")

                        if (pointerId == mActivePointerId) { //This was our active pointer going up. Choose a new
                            // active pointer and adjust accordingly
                            val newPointerIndex = if (actionIndex == 0) 1 else 0
                            mLastTouchX = ev.getX(newPointerIndex)
                            mLastTouchY = ev.getY(newPointerIndex)
                            mActivePointerId = ev.getPointerId(newPointerIndex)
                        }
                        return true
                    }


                    MotionEvent.ACTION_MOVE -> {
                        // The old midpoint is copied before spacing overwrites mMidPoint, so the
                        // pan distance is how far the finger midpoint moved. A spacing change from
                        // 200 to 220 gives a pinch factor of 1.1.
                        val midPoint_ = PointF()
                        if (ev.pointerCount == 2) {

                            Log.d(LOG_TAG, "ACTION_MOVE scaling")
                            midPoint_.set(mMidPoint)
                            val newDistance = spacing(ev)
                            onScale(((newDistance / pointerDistance)), mMidPoint.x, mMidPoint.y)
                            ev2 = true
                            pointerDistance = newDistance
                        }
                        // One finger drags the image only when the view's state is
                        // TagRegionState.NONE. Otherwise the move is left to the tag-region
                        // handling.
                        if (ev.pointerCount == 2
                            || getImageView()?.state === TagRegionState.NONE
                        ) {
                            Log.d(LOG_TAG,
                                "moving with 2 pointers NEUTRAL, or 1 pointer NONE pointerId:" + mActivePointerId
                            )
                            val pointerIndex = ev.findPointerIndex(mActivePointerId)
                            val x = ev.getX(pointerIndex)
                            val y = ev.getY(pointerIndex)
                            var distanceX = x - mLastTouchX
                            var distanceY = y - mLastTouchY
                            mIsDragging = true
                            // With two fingers, the single-pointer delta is replaced by the
                            // movement of the midpoint.
                            if (ev.pointerCount == 2) {
                                distanceX = mMidPoint.x - midPoint_.x
                                distanceY = mMidPoint.y - midPoint_.y
                            }
                            if (mIsDragging) {
                                if (ev.pointerCount == 2) {
                                    twoFingerMoved = true
                                }
                                Log.d(LOG_TAG,
                                    "calling onDrag: $distanceX $distanceY"
                                )
                                onDrag(distanceX, distanceY)
                                mLastTouchX = x
                                mLastTouchY = y
                                if (null != mVelocityTracker) {
                                    mVelocityTracker!!.addMovement(ev)
                                }
                                ev2 = true
                            }
                        } else {
                            Log.d(LOG_TAG, "ACTION_MOVE not being handled")
                            mIsDragging = false
                        }
                    }

                    // If the gesture ends below minScale, the image animates back up to minScale
                    // around the centre of the displayed image. The listener gets an empty RectF
                    // after a two-finger pan. Returning here skips the re-apply at the end of the
                    // method.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        mActivePointerId = INVALID_POINTER_ID
                        Log.d(LOG_TAG, "cancel/up getScale: ${getScale()}")

                        if (getScale() < minScale) {
                            val rect = getDisplayRect()

                            if ( rect != null) {

                                v.post(
                                    AnimatedZoomRunnable(
                                        getScale(),
                                        minScale,
                                        rect.centerX(),
                                        rect.centerY()
                                    )
                                )
                            }
                        }
                        Log.d(LOG_TAG, "check twoFingerMoved: $twoFingerMoved")
                        if (twoFingerMoved) {
                            if (mMatrixChangeListener != null) {
                                mMatrixChangeListener!!.onMatrixChanged(RectF())

                            }
                        }
                        twoFingerMoved = false

                        mIsScrolling = false
                        if (null != mVelocityTracker) {
                            mVelocityTracker!!.recycle()
                            mVelocityTracker = null
                        }
                        return true
                    }
                }
                // Adds the bounds correction and writes drawMatrix to the view only when this
                // event changed something.
                if (ev2) {
                    Log.d(LOG_TAG, "checkAndDisplayMatrix")
                    checkAndDisplayMatrix()
                }
                handled = ev2
            }
            return handled

        }
    }

    /**
     * Takes height before width, and 0 for either means the view's size minus padding.
     */
    fun resetImageMatrix(viewableHeight: Float, viewableWidth: Float) {
        setInitialMatrix(viewableHeight, viewableWidth)
    }

    /**
     * Builds the matrix from scratch, so any current zoom or pan is discarded. If there is no view
     * or drawable, nothing changes.
     */
    private fun setInitialMatrix(viewableHeight: Float, viewableWidth: Float){
        val imageView = mImageView?.get()
        val drawable = imageView?.drawable ?: return

        val viewableWidth = if(viewableWidth != 0f) viewableWidth else getImageViewWidth(imageView).toFloat()
        val viewableHeight = if(viewableHeight !=0f) viewableHeight else getImageViewHeight(imageView).toFloat()

        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        // With a 1000x500 view and a 500x500 image, the scales are 2 and 1. CENTER_CROP uses 2,
        // giving a 1000x1000 image shifted by (0, -250). CENTER_INSIDE caps the scale at 1, so it
        // never enlarges the image.
        val widthScale = viewableWidth / intrinsicWidth
        val heightScale = viewableHeight / intrinsicHeight
        val newMatrix = Matrix()

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {//Just center the image
                newMatrix.postTranslate(
                    (viewableWidth - intrinsicWidth) / 2f,
                    (viewableHeight - intrinsicHeight) / 2f
                )
            }
            ImageView.ScaleType.CENTER_CROP -> {//Scale the image uniformly (maintain the image's aspect ratio) so
                // that both dimensions (width and height) of the image will be equal to or larger than the corresponding dimension of the view (minus padding).
                val max = widthScale.coerceAtLeast(heightScale)
                newMatrix.postScale(max, max)
                newMatrix.postTranslate(
                    (viewableWidth - intrinsicWidth * max) / 2f,
                    (viewableHeight - intrinsicHeight * max) / 2f
                )
            }
            ImageView.ScaleType.CENTER_INSIDE -> {//Scale the image uniformly (maintain the image's aspect ratio)
                // so that both dimensions (width and height) of the image will be equal to or less than the
                // corresponding dimension of the view (minus padding).
                val min = 1.0f.coerceAtMost(widthScale.coerceAtMost(heightScale))
                newMatrix.postScale(min, min)
                newMatrix.postTranslate(
                    (viewableWidth - intrinsicWidth * min) / 2f,
                    (viewableHeight - intrinsicHeight * min) / 2f
                )
            }
            else -> {

                // Any other scale type leaves newMatrix as identity, so the drawable is drawn at
                // its own size from the top-left corner.
                val mTempSrc = RectF(0f, 0f, intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
                val mTempDst = RectF(0f, 0f, viewableWidth, viewableHeight)
                //fit image in viewable area
                when (scaleType) {
                    ImageView.ScaleType.FIT_CENTER -> newMatrix.setRectToRect(
                        mTempSrc,
                        mTempDst,
                        Matrix.ScaleToFit.CENTER
                    )
                    ImageView.ScaleType.FIT_START -> newMatrix.setRectToRect(
                        mTempSrc,
                        mTempDst,
                        Matrix.ScaleToFit.START
                    )
                    ImageView.ScaleType.FIT_END -> newMatrix.setRectToRect(
                        mTempSrc,
                        mTempDst,
                        Matrix.ScaleToFit.END
                    )
                    ImageView.ScaleType.FIT_XY -> newMatrix.setRectToRect(
                        mTempSrc,
                        mTempDst,
                        Matrix.ScaleToFit.FILL
                    )
                    else -> {
                    }
                }
            }
        }
        // Goes through setImageViewMatrix, which throws if the view's scale type has been changed
        // away from MATRIX.
        setImageViewMatrix(newMatrix)
    }

    /**
     * Uses only the first two pointers and, as a side effect, updates mMidPoint. For pointers at
     * (0,0) and (300,400), the midpoint is (150,200) and the distance is 500.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        mMidPoint[x / 2] = y / 2
        return Math.hypot(
            (event.getX(0) - event.getX(1)).toDouble(),
            (event.getY(0) - event.getY(1)).toDouble()
        ).toFloat()
    }

    /**
     * Assigns max, then mid, then min so that each setter's check passes when levels are raised.
     * For (2, 3, 4) from the defaults, the checks are (1,1.75,4), (1,3,4) and (2,3,4). Setting min
     * first would check (2,1.75,3) and throw.
     */
    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        checkZoomLevels(minimumScale, mediumScale, maximumScale)
        maxScale = maximumScale
        midScale = mediumScale
        minScale = minimumScale
    }

    fun setListeners(onClick: (() -> Unit)?, onGestureStart: (()->Unit)?) {
        mOnClickListener = onClick
        mOnGestureStartListener = onGestureStart
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        mMatrixChangeListener = listener
    }

    fun setScale(scale: Float) {
        setScale(scale, false)
    }

    /**
     * Uses half of the view's right and bottom as the focal point.
     */
    fun setScale(scale: Float, animate: Boolean) {
        getImageView()?.let {
            setScale(
                scale,
                it.right / 2f,
                it.bottom / 2f,
                animate
            )
        }
    }

    /**
     * Requests outside minScale..maxScale are logged and ignored. Without animation, the scale
     * factor is the target divided by the current scale: from 1.5 to 3 gives 2x around the focal
     * point.
     */
    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        val imageView = getImageView()
        if (null != imageView) {
            if (scale < minScale || scale > maxScale) {
                Log.i(
                    LOG_TAG,
                    "Scale must be within the range of minScale and maxScale"
                )
                return
            }
            if (animate) {
                imageView.post(
                    AnimatedZoomRunnable(
                        getScale(), scale, focalX, focalY
                    )
                )
            } else {
                mSuppMatrix.reset()
                val deltaScale = scale / getScale()
                mSuppMatrix.setScale(deltaScale, deltaScale, focalX, focalY)
                checkAndDisplayMatrix()
            }
        }
    }

    fun setZoomable(zoomable: Boolean) {
        mZoomEnabled = zoomable
    }

    /**
     * Builds a new copy on each read. It throws if the view has been collected.
     */
    private val drawMatrix: Matrix
        get() {
            val drawMatrix = Matrix(getImageView()!!.imageMatrix)
            drawMatrix.postConcat(mSuppMatrix)
            return drawMatrix
        }

    private fun cancelFling() {
        mCurrentFlingRunnable?.cancelFling()
        mCurrentFlingRunnable = null
    }

    /**
     * checkMatrixBounds returns false when the view or drawable is missing, and then nothing is
     * written.
     */
    fun checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            Log.d(LOG_TAG, "setting ImageViewMatrix")
            setImageViewMatrix(drawMatrix)
        }
    }


    /**
     * Called before every matrix write, so an outside change to the view's scale type surfaces as
     * an IllegalStateException.
     */
    private fun checkImageViewScaleType() { /*
         * PhotoView should be the only one who can set the scaleType of an
         * ImageView attached to PhotoView.
         */
        val imageView = getImageView() ?: return

        if (ImageView.ScaleType.MATRIX != imageView.scaleType) {
            throw IllegalStateException(
                "The ImageView's ScaleType has been changed since attaching a PhotoViewAttacher"
            )
        }
    }

    /**
     * If the image is smaller than the view along an axis, it is centred, or aligned for FIT_START
     * or FIT_END. If it is larger, any gap at an edge is closed. For view height 1000, image
     * height 800 and top 50: deltaY = (1000 - 800) / 2 - 50 = 50, which moves the top to 100.
     */
    private fun checkMatrixBounds(): Boolean {
        val imageView = getImageView() ?: return false
        val drawMatrix = drawMatrix
        val rect = getDisplayRect(drawMatrix) ?: return false
        val rectHeight = rect.height()
        val rectWidth = rect.width()
        var deltaX = 0f
        var deltaY = 0f
        val viewHeight: Int = getImageViewHeight(imageView)
        if (rectHeight <= viewHeight) {
            when (scaleType) {
                ImageView.ScaleType.FIT_START -> deltaY = -rect.top
                ImageView.ScaleType.FIT_END -> deltaY = viewHeight - rectHeight - rect.top
                else -> deltaY = (viewHeight - rectHeight) / 2 - rect.top
            }
        } else if (rect.top > 0) {
            deltaY = -rect.top
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom
        }
        val viewWidth: Int = getImageViewWidth(imageView)
        if (rectWidth <= viewWidth) {
            when (scaleType) {
                ImageView.ScaleType.FIT_START -> deltaX = -rect.left
                ImageView.ScaleType.FIT_END -> deltaX = viewWidth - rectWidth - rect.left
                else -> deltaX = (viewWidth - rectWidth) / 2 - rect.left
            }
            mScrollEdge = EDGE_BOTH
        } else if (rect.left > 0) {
            mScrollEdge = EDGE_LEFT
            deltaX = -rect.left
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right
            mScrollEdge = EDGE_RIGHT
        } else {
            mScrollEdge = EDGE_NONE
        }
        // Finally actually translate the matrix
        mSuppMatrix.postTranslate(deltaX, deltaY)
        return true
    }

    /**
     * Maps the drawable's own bounds through matrix and returns the shared mDisplayRect, or null
     * if there is no view or drawable.
     */
    private fun getDisplayRect(matrix: Matrix): RectF? {
        val imageView = getImageView()
        if (null != imageView) {
            val d: Drawable? = imageView.getDrawable()
            if (null != d) {
                mDisplayRect.set(
                    0.0f, 0.0f, d.intrinsicWidth.toFloat(),
                    d.intrinsicHeight.toFloat()
                )
                matrix.mapRect(mDisplayRect)
                return mDisplayRect
            }
        }
        return null
    }

    /**
     * Fills the shared mMatrixValues, so a value is only good until the next getValue call.
     */
    private fun getValue(matrix: Matrix, whichValue: Int): Float {
        matrix.getValues(mMatrixValues)
        return mMatrixValues[whichValue]
    }

    private fun setImageViewMatrix(matrix: Matrix){
        val imageView = getImageView() ?: return
        checkImageViewScaleType()
        imageView.imageMatrix = matrix
    }

    /**
     * Content width and height, with padding removed. A null view gives 0.
     */
    private fun getImageViewWidth(imageView: ImageView?): Int {
        return if (imageView == null) 0 else imageView.width - imageView.paddingLeft - imageView.paddingRight
    }

    private fun getImageViewHeight(imageView: ImageView?): Int {
        return if (imageView == null) 0 else imageView.height - imageView.paddingTop - imageView.paddingBottom
    }

    private fun getHasDrawable(imageView: ImageView?): Boolean {
        return imageView?.drawable != null
    }


    /**
     * Steps the scale from currentZoom toward targetZoom on each animation frame, re-posting
     * itself until the interpolated time reaches 1.
     */
    private inner class AnimatedZoomRunnable(
        private val currentZoom: Float,
        private val targetZoom: Float,
        private val mFocalX: Float,
        private val mFocalY: Float
    ) : Runnable {
        /**
         * Taken when the runnable is built, so time spent waiting in the post queue counts toward
         * the duration.
         */
        private val mStartTime: Long = System.currentTimeMillis()
        override fun run() {
            val imageView = getImageView() ?: return

            val t = interpolate()
            // 100 ms into a 200 ms zoom gives t = 0.5, and the accelerate-decelerate curve returns
            // 0.5 there. Going from 0.8 to 1.0 then asks for 0.9.
            val scale = currentZoom + t * (targetZoom - currentZoom)
            // The factor is relative to the scale shown now, so each frame adds only the remaining
            // step.
            val deltaScale = scale / getScale()
            onScale(deltaScale, mFocalX, mFocalY)
            checkAndDisplayMatrix()
            // We haven't hit our target scale yet, so post ourselves
            // again
            if (t < 1f) {
                imageView.postOnAnimation(this)
            }
        }

        private fun interpolate(): Float {
            val delta = System.currentTimeMillis() - mStartTime
            val t = (1.0f * delta / zoomDuration).coerceAtMost(1f)
            return sInterpolator.getInterpolation(t)
        }

    }

    /**
     * Moves the image by how far the scroller's position changed since the last frame, re-posting
     * itself while the scroller is still running.
     */
    private inner class FlingRunnable(context: Context) : Runnable {
        private val mScroller: OverScroller = OverScroller(context)
        private var mCurrentX = 0
        private var mCurrentY = 0
        fun cancelFling() {
            if (DEBUG) {
                Log.d(LOG_TAG, "Cancel Fling")
            }
            mScroller.forceFinished(true)
        }

        override fun run() {
            // A frame already queued before cancelFling can still run, and this check makes it do
            // nothing.
            if (mScroller.isFinished) { // remaining post that should not be handled
                return
            }
            val imageView = getImageView() ?: return

            if (mScroller.computeScrollOffset()) {
                val newX = mScroller.currX
                val newY = mScroller.currY
                if (DEBUG) {
                    Log.d(
                        LOG_TAG, "fling run(). CurrentX:" + mCurrentX
                                + " CurrentY:" + mCurrentY + " NewX:" + newX
                                + " NewY:" + newY
                    )
                }
                // Subtracting the new position from the old one moves the image against the
                // scroller's direction of travel.
                mSuppMatrix.postTranslate((mCurrentX - newX).toFloat(), (mCurrentY - newY).toFloat())
                setImageViewMatrix(drawMatrix)
                mCurrentX = newX
                mCurrentY = newY
                // Post On animation
                imageView.postOnAnimation(this)
            }
        }
    }

    /**
     * Notified after a two-finger pan ends.
     */
    interface OnMatrixChangedListener {
        fun onMatrixChanged(rect: RectF?)
    }

    companion object {
        private const val DEFAULT_MIN_SCALE = 1.0f
        private const val DEFAULT_MID_SCALE = 1.75f
        private const val DEFAULT_MAX_SCALE = 3.0f
        private const val DEFAULT_ZOOM_DURATION = 200
        private const val INVALID_POINTER_ID = 1
        /**
         * Values for mScrollEdge: no edge flush, left edge flush, right edge flush, or the whole
         * width inside the view.
         */
        private const val EDGE_NONE = -1
        private const val EDGE_LEFT = 0
        private const val EDGE_RIGHT = 1
        private const val EDGE_BOTH = 2
        private val sInterpolator: Interpolator = AccelerateDecelerateInterpolator()

        private fun setImageViewScaleTypeMatrix(imageView: ImageView?) {
            if (null != imageView) {
                if (ImageView.ScaleType.MATRIX != imageView.scaleType) {
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }
            }
        }

        /**
         * Read once when the class loads, so changing the log level later does not switch the
         * debug logs on or off.
         */
        private val DEBUG = Log.isLoggable(LOG_TAG, Log.DEBUG)

        /**
         * Strict inequalities, so equal levels are rejected as well.
         */
        private fun checkZoomLevels(
            minZoom: Float,
            midZoom: Float,
            maxZoom: Float
        ) {
            require(minZoom < midZoom) { "MinZoom has to be less than MidZoom" }
            require(midZoom < maxZoom) { "MidZoom has to be less than MaxZoom" }
        }

        /**
         * Returns false for null, which the scaleType setter treats as ignore, and throws for
         * MATRIX.
         */
        private fun isSupportedScaleType(scaleType: ImageView.ScaleType?): Boolean {
            if (scaleType == null) {
                return false
            }
            require(scaleType != ImageView.ScaleType.MATRIX) { "${scaleType.name} is not supported in PhotoView" }
            return true
        }
    }
}
