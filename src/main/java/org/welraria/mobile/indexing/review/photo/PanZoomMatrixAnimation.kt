package org.welraria.mobile.indexing.review.photo

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.Property
import android.widget.ImageView
import java.util.Stack
import kotlin.math.max
import kotlin.math.min

/**
 * Utility object for Pan Zoom a photo to a list of supplied highlights.
 */
object PanZoomMatrixAnimation {

  /**
   * Pan/Zoom into the highlight or highlights in the supplied [TagRegionImageView]. If there are
   * multiple highlights, they will be merged into a single zoom and translation. If
   * [panZoomIn] is false the supplied image will be reverted back to what was on the stack of
   * matrices.
   *
   * Pan and zoom to the highlights in the given [ImageView]. When zooming out the last
   * transformation is popped off the stack (if any) and used to reverse the pan and zoom.
   */
  fun panZoomRegionSelection(
      swipeHighlightImageView: TagRegionImageView,
      entryHighlights: List<TagRegion>,
      matrixStack: Stack<Matrix>,
      panZoomIn: Boolean,
      duration: Long,
      keyboardShowing: Boolean,
      density: Float,
      firstHighlightOnly: Boolean
  ) {
    // When panZoomIn is true but there are no highlights or no drawable, the else branch still
    // runs and reverts the last saved matrix.
    if (panZoomIn && entryHighlights.isNotEmpty() && swipeHighlightImageView.drawable != null) {
      val targetMatrix = Matrix()

      /** Set and save current image Matrix as pan/zoom source. */
      targetMatrix.set(swipeHighlightImageView.imageMatrix)
      val values = FloatArray(9)
      targetMatrix.getValues(values)
      // Each zoom-in pushes one matrix and each zoom-out pops one, so calls should pair up to
      // return to the original view.
      matrixStack.push(targetMatrix)

      /** Start with an unadjusted image matrix. */
      val destinationMatrix = Matrix()

      // The destination starts from identity, so it places the drawable absolutely rather than
      // relative to the current matrix.
      val drawableIntrinsicWidth = swipeHighlightImageView.drawable.intrinsicWidth
      val drawableIntrinsicHeight = swipeHighlightImageView.drawable.intrinsicHeight

      /** Calculate bounds that include all the highlights. */
      val zoomBounds = getBounds(
          drawableWidth = drawableIntrinsicWidth,
          drawableHeight = drawableIntrinsicHeight,
          entryHighlights = entryHighlights,
          density = density,
          firstHighlightOnly = firstHighlightOnly
      )

      /** Center and zoom into bounds including all highlights. */
      if (zoomBounds != null) {
        // With the keyboard up, setRectToRect with CENTER keeps the aspect ratio and fits the
        // bounds into the top half of the view.
        if (keyboardShowing) {
          /** Fit bounds into upper half of the screen. */
          destinationMatrix.setRectToRect(
              zoomBounds,
              RectF(
                  swipeHighlightImageView.left.toFloat(),
                  swipeHighlightImageView.top.toFloat(),
                  swipeHighlightImageView.right.toFloat(),
                  swipeHighlightImageView.bottom / 2f
              ),
              Matrix.ScaleToFit.CENTER
          )
        } else {
          val screenCenter = Point()
          screenCenter.set(
              swipeHighlightImageView.width,
              swipeHighlightImageView.height
          )

          // A view with zero width or height has not been laid out yet; return without animating.
          if (screenCenter.x >= 1 && screenCenter.y >= 1) {
            /** Handle full screen. */
            /**
             * Calculate the amount of translation needed to move the zoomBounds region into the
             * upper third of the screen.
             */
            val centerX = swipeHighlightImageView.width / 2f
            // Half the height divided by three is the middle of the upper third. For height 1200,
            // centerY is 200 and the band is 0..400.
            val centerY = swipeHighlightImageView.height / 2f / 3f
            // Moves the centre of the bounds onto (centerX, centerY).
            destinationMatrix.preTranslate(
                centerX - (zoomBounds.left + zoomBounds.right) / 2f,
                centerY - (zoomBounds.top + zoomBounds.bottom) / 2f
            )

            /**
             * Calculate the amount of zoom needed to zoom into the zoomBounds and be comfortably
             * inside the borders of the upper third of the screen.
             */
            var zoom: Float
            /** Zoom needed to fit the width. */
            zoom = centerX * 2 / (zoomBounds.right - zoomBounds.left)
            /** Check to see if height is limiting zoom factor and use it if it is. */
            val testZoom = centerY * 2 / (zoomBounds.bottom - zoomBounds.top)
            // The smaller ratio wins so both sides fit. For a 1080-wide view, bounds 270 wide give
            // 4; a 400 band with bounds 200 high gives 2; zoom is 2. Padding keeps the divisors
            // above zero when density is positive.
            if (testZoom < zoom) {
              zoom = testZoom
            }

            /** Zoom into zoomBounds. */
            val pivotPoint = entryHighlights[0].getRect(
                drawableIntrinsicWidth,
                drawableIntrinsicHeight
            )
            /** Scale around the top-left corner of the first highlight. */
            destinationMatrix.preScale(zoom, zoom, pivotPoint.left.toFloat(), pivotPoint.top.toFloat())
          } else {
            return
          }
        }
      }

      // zoomBounds is never null here because the highlights are non-empty, so the destination is
      // never left as identity.
      startMatrixAnimator(
          photoDisplay = swipeHighlightImageView,
          startImageMatrix = targetMatrix,
          endImageMatrix = destinationMatrix,
          duration = duration
      )
    } else if (!matrixStack.empty()) {
      /**
       * Reverse the last zoom and pan on the stack.
       *
       * The most recent transform is on top of the stack.
       */
      val matrix = swipeHighlightImageView.imageMatrix
      // Animates from the current matrix back to the one saved by the matching zoom-in.
      val previousMatrix = matrixStack.pop()
      startMatrixAnimator(swipeHighlightImageView, matrix, previousMatrix, duration)
    }
  }

  /**
   * Pan/Zoom into the highlight of the specified highlightIndex in the supplied
   * [TagRegionImageView]. If [panZoomIn] is false the supplied image will be reverted back to what
   * was on the stack of matrices.
   */
  fun panZoomRegionSelectionHighlightIndex(
      swipeHighlightImageView: TagRegionImageView,
      entryHighlights: List<TagRegion>,
      matrixStack: Stack<Matrix>,
      panZoomIn: Boolean,
      duration: Long,
      keyboardShowing: Boolean,
      density: Float,
      highlightIndex: Int
  ) {
    // highlightIndex must be a valid index into entryHighlights, or the lookup throws.
    if (panZoomIn && entryHighlights.isNotEmpty() && swipeHighlightImageView.drawable != null) {
      val targetMatrix = Matrix()
      targetMatrix.set(swipeHighlightImageView.imageMatrix)
      val values = FloatArray(9)
      targetMatrix.getValues(values)
      matrixStack.push(targetMatrix)
      val destinationMatrix = Matrix()

      val drawableIntrinsicWidth = swipeHighlightImageView.drawable.intrinsicWidth
      val drawableIntrinsicHeight = swipeHighlightImageView.drawable.intrinsicHeight

      val zoomBounds = getBoundsHighlightIndex(
          drawableWidth = drawableIntrinsicWidth,
          drawableHeight = drawableIntrinsicHeight,
          entryHighlights = entryHighlights,
          density = density,
          highlighIndex = highlightIndex
      )

      // Same layout as the merged version, but with one highlight's bounds and that highlight's
      // corner as the pivot.
      if (keyboardShowing) {
        destinationMatrix.setRectToRect(
            zoomBounds,
            RectF(
                swipeHighlightImageView.left.toFloat(),
                swipeHighlightImageView.top.toFloat(),
                swipeHighlightImageView.right.toFloat(),
                swipeHighlightImageView.bottom / 2f
            ),
            Matrix.ScaleToFit.CENTER
        )
      } else {
        val screenCenter = Point()
        screenCenter.set(
            swipeHighlightImageView.width,
            swipeHighlightImageView.height
        )
        if (screenCenter.x >= 1 && screenCenter.y >= 1) {
          val centerX = swipeHighlightImageView.width / 2f
          val centerY = swipeHighlightImageView.height / 2f / 3f
          destinationMatrix.preTranslate(
              centerX - (zoomBounds.left + zoomBounds.right) / 2f,
              centerY - (zoomBounds.top + zoomBounds.bottom) / 2f
          )
          var zoom: Float
          zoom = centerX * 2 / (zoomBounds.right - zoomBounds.left)
          val testZoom = centerY * 2 / (zoomBounds.bottom - zoomBounds.top)
          if (testZoom < zoom) {
            zoom = testZoom
          }
          val pivotPoint = entryHighlights[highlightIndex].getRect(
              drawableIntrinsicWidth,
              drawableIntrinsicHeight
          )
          // preScale applies before the earlier preTranslate, so points are scaled about the pivot
          // in drawable coordinates and then translated.
          destinationMatrix.preScale(zoom, zoom, pivotPoint.left.toFloat(), pivotPoint.top.toFloat())
        } else {
          return
        }
      }

      startMatrixAnimator(
          photoDisplay = swipeHighlightImageView,
          startImageMatrix = targetMatrix,
          endImageMatrix = destinationMatrix,
          duration = duration
      )
    } else if (!matrixStack.empty()) {
      val matrix = swipeHighlightImageView.imageMatrix
      val previousMatrix = matrixStack.pop()
      startMatrixAnimator(swipeHighlightImageView, matrix, previousMatrix, duration)
    }
  }

  /**
   * Get the zoom bounds for the highlight at highlightIndex in the entryHighlights.
   */
  private fun getBoundsHighlightIndex(
      drawableWidth: Int,
      drawableHeight: Int,
      entryHighlights: List<TagRegion>,
      density: Float,
      highlighIndex: Int
  ): RectF {
    val region = entryHighlights[highlighIndex].getRect(drawableWidth, drawableHeight)
    val zoomRect = normalizeRect(region)
    // HIGHLIGHT_BOUNDS_PADDING is in dp; at density 3 this adds 96 px on each side.
    val padding = (HIGHLIGHT_BOUNDS_PADDING * density)
    return RectF(
        zoomRect.left - padding,
        zoomRect.top - padding,
        zoomRect.right + padding,
        zoomRect.bottom + padding
    )
  }

  /**
   * Return the padded outer bounds of all the highlights in [entryHighlights]. If
   * [entryHighlights] is empty, then null is returned.
   */
  private fun getBounds(
      drawableWidth: Int,
      drawableHeight: Int,
      entryHighlights: List<TagRegion>,
      density: Float,
      firstHighlightOnly: Boolean
  ): RectF? {
    /**
     * Find one bounds that holds all the regions. A region's rectangle can have a negative
     * width and/or height, so each one is normalized before merging.
     */
    var rawBounds: RectF? = null
    // The merge path yields null on an empty list. first() would throw instead, so both callers
    // check isNotEmpty first.
    if (!firstHighlightOnly) {
      entryHighlights.forEach {
        if (rawBounds == null) {
          rawBounds = normalizeRect(it.getRect(drawableWidth, drawableHeight))
        } else {
          rawBounds = mergeRects(
              rawBounds!!,
              normalizeRect(it.getRect(drawableWidth, drawableHeight))
          )
        }
      }
    } else {
      rawBounds = normalizeRect(entryHighlights.first()
          .getRect(drawableWidth, drawableHeight))
    }

    // Null only when the list is empty and the merge path ran.
    return if (rawBounds != null) {
      val padding = HIGHLIGHT_BOUNDS_PADDING * density
      RectF(
          rawBounds!!.left - padding,
          rawBounds!!.top - padding,
          rawBounds!!.right + padding,
          rawBounds!!.bottom + padding
      )
    } else {
      null
    }
  }

  /**
   * Return a copy of [raw] with the left &lt; right and top &lt; bottom simply by flipping them
   * if they are out of order.
   */
  private fun normalizeRect(raw: Rect): RectF {
    // Equal coordinates take the else branch and come out unchanged. Rect(50, 10, 20, 40) becomes
    // (20, 10, 50, 40).
    val (left, right) = if (raw.left < raw.right) {
      Pair(raw.left.toFloat(), raw.right.toFloat())
    } else {
      Pair(raw.right.toFloat(), raw.left.toFloat())
    }
    val (top, bottom) = if (raw.top < raw.bottom) {
      Pair(raw.top.toFloat(), raw.bottom.toFloat())
    } else {
      Pair(raw.bottom.toFloat(), raw.top.toFloat())
    }
    return RectF(left, top, right, bottom)
  }

  /**
   * Returns a RectF that holds both the supplied Rects.
   */
  private fun mergeRects(oldBounds: RectF, mergeBounds: RectF): RectF {
    /** If one rect contains the other, then return the larger one. */
    return if (oldBounds.contains(mergeBounds)) {
      // Returns the same instance, not a copy. getBounds only reads it to build a new padded
      // RectF.
      oldBounds
    } else if (mergeBounds.contains(oldBounds)) {
      mergeBounds
    } else {
      // Union of both: (0,0,10,10) and (5,20,30,25) give (0,0,30,25).
      RectF(
          min(oldBounds.left, mergeBounds.left),
          min(oldBounds.top, mergeBounds.top),
          max(oldBounds.right, mergeBounds.right),
          max(oldBounds.bottom, mergeBounds.bottom)
      )
    }
  }

  /**
   * Animate between the two Matrices. Use the supplied [duration] for the length of the animation.
   */
  private fun startMatrixAnimator(
      photoDisplay: TagRegionImageView,
      startImageMatrix: Matrix,
      endImageMatrix: Matrix,
      duration: Long
  ) {
    val animator = createMatrixAnimator(photoDisplay, startImageMatrix, endImageMatrix)
    animator.duration = duration
    animator.start()
  }

  /**
   * Create an Animator that be started to animate between the two Matrices.
   */
  private fun createMatrixAnimator(
      imageView: ImageView,
      startMatrix: Matrix,
      endMatrix: Matrix
  ): ObjectAnimator {

    // Both endpoints are supplied, so the animator never needs to read the property.
    return ObjectAnimator.ofObject(
        imageView,
        ANIMATED_TRANSFORM_PROPERTY,
        MatrixUtils.MatrixEvaluator(),
        startMatrix,
        endMatrix
    )
  }

  /** Used to instantiate an ObjectAnimator that will perform the Matrix animation. */
  private val ANIMATED_TRANSFORM_PROPERTY: Property<ImageView, Matrix> =
      object : Property<ImageView, Matrix>(Matrix::class.java, "animatedTransform") {
        override fun set(image: ImageView, value: Matrix) {
          MatrixUtils.animateTransform(image, value)
        }

        override fun get(image: ImageView): Matrix? {
          return null // Property not readable.
        }
      }

  /**
   * Padding in dp around zoom bounds, scaled by density.
   */
  private const val HIGHLIGHT_BOUNDS_PADDING = 32

  /** Utility object that manages Matrix animation. */
  private object MatrixUtils {
    /**
     * Apply a matrix transform to the given `view`.
     * Ensure that the view is redrawn with the new matrix.
     */
    fun animateTransform(imageView: ImageView, matrix: Matrix) {
      imageView.imageMatrix = matrix
      // Forces a redraw so each animation frame shows the new matrix.
      imageView.invalidate()
    }

    /**
     * An implementation of [TypeEvaluator] for [Matrix] objects. Assumes
     * that the result matrices will be modified and returned.
     */
    class MatrixEvaluator : TypeEvaluator<Matrix> {
      /**
       * Arrays and matrix are reused on every frame; one evaluator belongs to one animator, and
       * createMatrixAnimator makes a new one each time.
       */
      var mTempStartValues = FloatArray(9)
      var mTempEndValues = FloatArray(9)
      var mTempMatrix = Matrix()

      override fun evaluate(fraction: Float, startValue: Matrix, endValue: Matrix): Matrix {
        startValue.getValues(mTempStartValues)
        endValue.getValues(mTempEndValues)
        // Interpolates all nine values linearly, perspective included. A scale of 1 to 3 at
        // fraction 0.25 gives 1.5.
        for (i in 0..8) {
          val diff = mTempEndValues[i] - mTempStartValues[i]
          // Writing back into the end array is fine because each index is read before it is
          // overwritten.
          mTempEndValues[i] = mTempStartValues[i] + fraction * diff
        }
        mTempMatrix.setValues(mTempEndValues)
        // The same Matrix object is returned every frame, so callers must not keep it across
        // frames.
        return mTempMatrix
      }
    }
  }
}
