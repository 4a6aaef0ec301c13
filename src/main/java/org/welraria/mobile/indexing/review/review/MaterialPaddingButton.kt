/*
 * A MaterialButton that sets its compound drawable padding from a styled attribute, backed by the
 * MaterialPaddingButton default style.
 */
package org.welraria.mobile.indexing.review.review

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import org.welraria.mobile.indexing.review.R

@SuppressLint("CustomViewStyleable")
class MaterialPaddingButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {
  init {
    context.obtainStyledAttributes(
        attrs,
        R.styleable.MaterialPaddingButton,
        R.attr.compoundDrawablePadding,
        R.style.MaterialPaddingButton
    ).apply {
      // Reads index 0 of the styleable and truncates the float dimension, so 7.8px becomes 7. It
      // falls back to 0 when unset.
      compoundDrawablePadding = getDimension(
          0, 0f
      )
          .toInt()
      recycle()
    }
  }
}
