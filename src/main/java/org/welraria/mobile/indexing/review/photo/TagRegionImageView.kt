/*
 * Draws TagRegion rectangles over the image and lets touches select and create them. Each touch is
 * mapped through the inverse image matrix into drawable coordinates. ACTION_DOWN records the press
 * and selects the topmost region under it. ACTION_MOVE either resizes the selection or, once past
 * slop, creates a region and switches to resizing. ACTION_UP clears the gesture flags. The
 * tagRegions deque order is also the draw order, and onDraw scales regions with the matrix values
 * cached in setImageMatrix.
 */
package org.welraria.mobile.indexing.review.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import java.util.concurrent.LinkedBlockingDeque
import kotlin.math.abs
import org.welraria.mobile.indexing.review.R

private val LOG_TAG = TagRegionImageView::class.simpleName

class TagRegionImageView(
    context: Context,
    attributeSet: AttributeSet?
) : ShapeableImageView(context, attributeSet) {

    /**
     * init sets this to true; while true, drawTagRegions shows only regions whose entry equals
     * entry.
     */
    var transcribingMode = false
    /**
     * Any assignment, even of the same value, clears regionSelection.
     */
    var taggingMode: Boolean = false
        set(value) {
            field = value
            regionSelection = null
        }
    var showTaggingReadOnly = false
    @JvmField
    var state: TagRegionState = TagRegionState.FIRST_NAME
    /**
     * One fill paint per category, chosen by getTagRegionPaint; only the name paint has its alpha
     * dimmed and restored during drawing.
     */
    private val regionNeutralPaint: Paint = initPaint(
        ContextCompat.getColor(
            context,
            R.color.yellow900
        )
    )
    private var regionNameRectFillPaint: Paint = initPaint(
        ContextCompat.getColor(
            context,
            R.color.name_filter
        )
    )
    private var regionCityRectFillPaint: Paint = initPaint(
        ContextCompat.getColor(
            context,
            R.color.yellow900
        )
    )
    private var regionDateRectFillPaint: Paint = initPaint(
        ContextCompat.getColor(
            context,
            R.color.yellow900
        )
    )
    private var creating = false
    private var resizing = false
    private var deleting = false
    private var moving = false

    /**
     * Alpha restored to the name paint after each region is drawn; holds REGULAR_HIGHLIGHT_ALPHA.
     */
    private var regionPaintAlpha: Int = REGULAR_HIGHLIGHT_ALPHA

    /**
     * Incremented on ACTION_UP when more than MOVE_THRESHOLD moves went unhandled.
     */
    private var bumpSignal = 0
    /**
     * Counts ACTION_MOVE events that neither resized nor created a region; reset only when it
     * passes MOVE_THRESHOLD.
     */
    private var moveCounter: Int = 0
    /**
     * Press point in drawable coordinates, used for the hit test, the slop checks and the origin
     * of a new region.
     */
    private var mDownX = 0f
    private var mDownY = 0f

    /**
     * Tail is drawn last and hit-tested first. The deque's iterators do not fail when elements are
     * removed during iteration, which the pruning loops rely on.
     */
    val tagRegions = LinkedBlockingDeque<TagRegion>()
    private var regionSelection: TagRegion? = null
    private var scaledTouchSlop = 0
    private var density: Float = 0f

    private var matrixValues: FloatArray

    /**
     * Builds a new list on each read, in deque order, including regions flagged as deleted.
     */
    val tagRegionsForEntry: List<TagRegion> get() {
        val allTagRegions = arrayListOf<TagRegion>()

        for (tagRegion in tagRegions) {
            if (tagRegion.entry == entry)
                allTagRegions.add(tagRegion)
        }

        return allTagRegions
    }

    /**
     * Recounts only here, not when regions are added or change state. Example: FIRST_NAME,
     * LAST_NAME and CITY regions for entry 2 give nameCount 2, cityCount 1, dateCount 0. NEUTRAL,
     * NONE and deleted regions are not excluded by any check other than the state match.
     */
    var entry: Int = 0
        set(value) {
            field = value

            nameCount = 0
            cityCount = 0
            dateCount = 0

            val allTagRegions = arrayListOf<TagRegion>()

            // Reads the field already updated above, so the filter uses the new entry.
            for (tR in tagRegions) {
                if (tR.entry == entry)
                    allTagRegions.add(tR)
            }

            for (tagRegion in allTagRegions) {
                if (tagRegion.state == TagRegionState.FIRST_NAME || tagRegion.state == TagRegionState.LAST_NAME) {
                    nameCount++
                } else if (tagRegion.state == TagRegionState.CITY) {
                    cityCount++
                } else if (tagRegion.state == TagRegionState.DATE) {
                    dateCount++
                }
            }
        }

    var nameCount: Int = 0
        private set

    var cityCount: Int = 0
        private set

    var dateCount: Int = 0
        private set

    /**
     * Runs after the property initializers above, so transcribingMode ends up true.
     */
    init {
        scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        density = context.resources.displayMetrics.density
        matrixValues = FloatArray(9)
        transcribingMode = true
    }

    /**
     * Starts each paint at REGULAR_HIGHLIGHT_ALPHA and records that alpha for resetPaintAlphas.
     */
    private fun initPaint(paintColorResInt: Int): Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = paintColorResInt
        paint.alpha = REGULAR_HIGHLIGHT_ALPHA
        regionPaintAlpha = paint.alpha

        return paint
    }

    /**
     * A null collection is ignored. New regions go to the tail, so they draw on top; the category
     * counts are not updated.
     */
    fun addTagRegions(regions: Collection<TagRegion>?) {
        if (regions == null) {
            return
        }

        tagRegions.addAll(regions)
        invalidate()
    }

    fun setTagRegions(regions: Collection<TagRegion>) {
        tagRegions.clear()
        tagRegions.addAll(regions)
        invalidate()
    }

    override fun setImageMatrix(matrix: Matrix) {
        Log.d(LOG_TAG, "setImageMatrix: $matrix")
        // if a deletion event has not occurred then perform a deletion
        if (!deleting) {
            deleteCurrentTagRegion()
        }
        // The values are cached after the selection is dropped, so the next onDraw uses the new
        // scale and translation.
        matrix.getValues(matrixValues)
        super.setImageMatrix(matrix)
    }

    /**
     * Does nothing without a selection. A new region is removed from the deque outright. An
     * existing one stays but is flagged deleted and dirty, so drawing and hit tests skip it.
     */
    private fun deleteCurrentTagRegion() {
        regionSelection ?: return
        creating = false
        resizing = false
        // remove the selection from the list if it is a new TagRegion
        if (regionSelection?.isNew!!) {
            tagRegions.remove(regionSelection)
        }
        regionSelection?.isDeleted = true
        regionSelection?.isDirty = true
        regionSelection = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.d(LOG_TAG, "onTouchEvent ${event.actionMasked}")

        // Without a drawable there are no bounds to map against, so the event is left unconsumed.
        drawable ?: return false

        val mappedPoints = mapEventTouchPoint(event)
        val actionPoint = event.action.and(MotionEvent.ACTION_MASK)

        return when (actionPoint) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = mappedPoints[0]
                mDownY = mappedPoints[1]
                if (state != TagRegionState.NONE) {
                    // The ranges are inclusive and toInt truncates toward zero, so x = -0.5
                    // becomes 0 and still counts as inside.
                    if (mDownX.toInt() in 0..drawable.bounds.width() && mDownY.toInt() in 0..drawable.bounds.height()) {
                        creating = true
                    }
                }

                // selectTagRegionTag is evaluated first, so selection always runs. Returning true
                // on a hit or a started creation claims the gesture, so later MOVE and UP events
                // reach this view.
                selectTagRegionTag() || creating
            }
            MotionEvent.ACTION_UP -> {
                handleActionUp(mappedPoints)
            }
            MotionEvent.ACTION_MOVE -> {
                // Multi-touch moves return false before moveTagRegion runs, so they change no
                // state and are not counted.
                event.pointerCount == 1 && moveTagRegion(mappedPoints)
            }
            else -> {
                // Any other action, such as cancel or a second pointer, clears the gesture flags
                // and defers to the base class.
                resetTouchStates()
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * canvas clicks are handled based on the motion events (creating/resizing/moving/deleting)
     * this is basically a stub to override performClick
     */
    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * The deletion branch runs only for a press that stayed within slop while deleting is set. The
     * method always returns false.
     */
    private fun handleActionUp(mappedPoints: FloatArray): Boolean {
        if (abs((mappedPoints[0] - mDownX).toInt()) < scaledTouchSlop && abs((mappedPoints[1] - mDownY).toInt()) < scaledTouchSlop) {
            Log.d(LOG_TAG, "handleActionUp did not exceed slop movement (stayed in place.")
            // delete selected if hit
            if (regionSelection != null && deleting) {
                deleteCurrentTagRegion()
            }
        }
        if (moveCounter > MOVE_THRESHOLD) {
            bumpSignal++
            moveCounter = 0
        }
        resetTouchStates()
        return false
    }

    /**
     * The loop walks from tail to head, dropping regions that are new and not dirty. A region
     * created here keeps isDirty true from its declaration, so it is pruned only after other code
     * clears that flag.
     */
    private fun createNewTagRegion(point: FloatArray, width: Float, height: Float): TagRegion {
        var currentIfRegion: TagRegion? = null

        // drop 'new' TagRegions that were never changed
        for (tR in tagRegions.descendingIterator()) {
            if (tR.isNew && !tR.isDirty) {
                tagRegions.remove(tR)
                continue
            }
            if (currentIfRegion == null) {
                currentIfRegion = tR
            }
        }

        // left and top are the press point, and right and bottom start as the drag deltas. The
        // next resize move overwrites right and bottom with the current point.
        val newTagRegion = TagRegion(
            TagRegionState.NONE,
            entry,
            point[0],
            point[1],
            width,
            height
        ).apply {
            isNew = true
        }

        tagRegions.add(newTagRegion)

        return newTagRegion
    }

    /**
     * Other regions' isSelected flags are left unchanged here; selectTagRegionTag clears them.
     */
    private fun setTagRegionSelection(tagRegion: TagRegion) {
        Log.d(LOG_TAG, "selected TagRegion ${tagRegion.id}")
        tagRegion.isSelected = true
        regionSelection = tagRegion
    }

    private fun resetTouchStates() {
        deleting = false
        resizing = false
        moving = false
        creating = false
        invalidate()
    }

    private fun selectTagRegionTag(): Boolean {
        val previousSelection = regionSelection
        // -1 stands for no selection, so pressing empty space with nothing selected compares equal
        // and skips the redraw.
        val prevId = previousSelection?.id ?: -1L
        regionSelection = null

        // The topmost region under the press that is not deleted is selected and every other one is
        // deselected; the selection then moves to the tail so it is drawn on top.
        tagRegions.descendingIterator().forEach {
            // getRect scales by drawable bounds, and the first match from the tail wins, so
            // overlapping regions resolve to the one drawn on top.
            if (regionSelection == null && !it.isDeleted &&
                it.getRect(drawable.bounds.width(), drawable.bounds.height()).contains(mDownX.toInt(), mDownY.toInt())) {
                setTagRegionSelection(it)
            } else {
                it?.isSelected = false
            }
        }

        // Re-adding at the tail makes the selection draw last and be hit-tested first next time.
        regionSelection?.apply {
            tagRegions.remove(this)
            tagRegions.add(this)
        }

        val selectedId = regionSelection?.id ?: -1L

        if (prevId != selectedId) {
            // if the previous selection was a new region and is coming deselected then remove it
            if (previousSelection != null && previousSelection.isNew && !previousSelection.isDirty) {
                tagRegions.remove(previousSelection)
            }
            // selection status changed on TagRegion, must invalidate
            Log.d(LOG_TAG, "region selection changed - invalidate")
            invalidate()
        }
        // selection exists/handles event (do not pass to parent)
        return regionSelection != null
    }

    private fun moveTagRegion(mappedPoints: FloatArray): Boolean {
        val imageBounds = drawable.bounds

        // The lambda ends in an if without else, so it yields Unit whenever a selection exists.
        // The run block below therefore runs only when nothing is selected, and dragging an
        // existing region without resizing only counts a move.
        regionSelection?.let { tagRegion: TagRegion ->
            Log.d(LOG_TAG, "move on selectedTagRegion id ${tagRegion.id}")
            if (resizing) {
                Log.d(LOG_TAG, "resize selectedTagRegion id ${tagRegion.id}")
                // Clamps the point into the image. With width 800, x = 950 becomes 800 and x = -20
                // becomes 0.
                mappedPoints[0] =
                    if (mappedPoints[0] > 0) imageBounds.width().toFloat().coerceAtMost(mappedPoints[0]) else 0f
                mappedPoints[1] =
                    if (mappedPoints[1] > 0) imageBounds.height().toFloat().coerceAtMost(mappedPoints[1]) else 0f
                tagRegion.right = mappedPoints[0]
                tagRegion.bottom = mappedPoints[1]
                // New regions are already dirty from their declaration, so only existing ones need
                // marking.
                if (!tagRegion.isNew) {
                    tagRegion.isDirty = true
                }
                invalidate()
                return true
            }
        } ?: run {
            // check if creating and is within the image bounds
            if (creating && mappedPoints[0].toInt() in 0..imageBounds.width() && mappedPoints[1].toInt() in 0..imageBounds.height()) {
                // must exceed slop movement before TagRegion is created
                val slop = scaledTouchSlop / matrixValues[Matrix.MSCALE_X]
                if (abs((mDownX - mappedPoints[0]).toInt()) > slop || abs((mDownY - mappedPoints[1]).toInt()) > slop) {
                    Log.d(
                        LOG_TAG,
                        "action down: $mDownX, $mDownY creating:$creating"
                    )
                    // The origin is always the press point, so dragging up or left yields negative
                    // x and y.
                    val minX = mDownX
                    val minY = mDownY

                    // calculate when a new TagRegion is starting position and width/height
                    val x = mappedPoints[0] - mDownX
                    val y = mappedPoints[1] - mDownY
                    val tagRegion = createNewTagRegion(floatArrayOf(minX, minY), x, y)

                    // set selection
                    setTagRegionSelection(tagRegion)

                    // must change to resizing before drawn below (or will set to top/left)
                    resizing = true
                    // draw new TagRegion
                    invalidate()
                    return true
                }
            }
        }

        // Reached only when neither a resize nor a creation handled the move.
        moveCounter++
        return false
    }

    /**
     * Maps view coordinates into drawable coordinates. Example: with scale 2 and translation 100,
     * touch x = 300 maps to 100.
     */
    private fun mapEventTouchPoint(event: MotionEvent): FloatArray {
        // get current matrix zoom() view position
        val matrixInverse = Matrix()
        imageMatrix.invert(matrixInverse)

        // get event touch values and map them to the TagRegion matrix
        val mappedPoints = floatArrayOf(event.x, event.y)
        matrixInverse.mapPoints(mappedPoints)

        return mappedPoints
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Regions are drawn when any one of the three flags is set.
        if (taggingMode || transcribingMode || showTaggingReadOnly) {
            drawTagRegions(
                canvas,
                matrixValues[Matrix.MSCALE_X],
                matrixValues[Matrix.MTRANS_X],
                matrixValues[Matrix.MTRANS_Y]
            )
        }
    }

    /**
     * Uses the cached matrixValues instead of reading imageMatrix. Each edge becomes edge × size ×
     * scale + translation; for example, left 0.25, width 400, scale 2 and transX 50 give 250.
     */
    private fun drawTagRegions(
        canvas: Canvas,
        scale: Float,
        transX: Float,
        transY: Float
    ) {
        drawable ?: return
        val bounds = drawable.copyBounds()
        val width = bounds.width()
        val height = bounds.height()

        val allTagRegions = arrayListOf<TagRegion>()
        for (tR in tagRegions) {
            if (!tR.isDeleted) {
                // Outside transcribing mode, regions of every entry are drawn.
                if (!transcribingMode || tR.entry == entry)
                    allTagRegions.add(tR)
            }
        }

        for (tagRegion in allTagRegions) {
            val left = ((tagRegion.left * width * scale) + transX)
            val top = ((tagRegion.top * height * scale) + transY)
            val right = ((tagRegion.right * width * scale) + transX)
            val bottom = ((tagRegion.bottom * height * scale) + transY)
            // Dimming and resetting around each region keeps a dimmed alpha from carrying over to
            // the next region that shares the paint.
            setSelectionDimmedPaintAlphas(tagRegion)
            getTagRegionPaint(tagRegion).apply {
                // Stroke width grows with screen density and with zoom.
                strokeWidth = (DEFAULT_RADIUS * density) * scale
                canvas.drawRect(left, top, right, bottom, this)
            }
            resetPaintAlphas()
        }
    }

    /**
     * return the color paint resource based on status
     */
    private fun getTagRegionPaint(tagRegion: TagRegion): Paint {
        // The when is exhaustive over the enum, so adding a state requires a new branch here.
        return when (tagRegion.state) {
            TagRegionState.NEUTRAL -> regionNeutralPaint
            TagRegionState.FIRST_NAME, TagRegionState.LAST_NAME -> regionNameRectFillPaint
            TagRegionState.CITY -> regionCityRectFillPaint
            TagRegionState.DATE -> regionDateRectFillPaint
            TagRegionState.NONE -> regionNeutralPaint
        }
    }

    /**
     * dim the name fill alpha when the tag region is not the current selection
     */
    private fun setSelectionDimmedPaintAlphas(tagRegion: TagRegion) {
        if (regionSelection == null || regionSelection!!.id != tagRegion.id)
            regionNameRectFillPaint.alpha = DIMMED_HIGHLIGHT_ALPHA
    }

    /**
     * reset the name fill alpha
     */
    private fun resetPaintAlphas() {
        regionNameRectFillPaint.alpha = regionPaintAlpha
    }

    companion object {
        const val TITLE_PADDING_OFFSET = 10
        const val TITLE_MARGIN_OFFSET = 10
        /**
         * Alpha values are out of 255, so 128 is about half opacity and 76 about 30 percent.
         */
        const val REGULAR_HIGHLIGHT_ALPHA = 128
        const val DIMMED_HIGHLIGHT_ALPHA = 76
        const val DEFAULT_RADIUS = 14
        const val MOVE_THRESHOLD = 10
        const val BUMP_THRESHOLD = 3
    }
}
