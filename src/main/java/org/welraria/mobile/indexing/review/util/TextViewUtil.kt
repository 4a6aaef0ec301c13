/*
 * Renders an HTML string resource into a TextView and swaps each URLSpan for a ClickableSpan. On
 * tap, the ClickableSpan resolves the link through getUrlString and opens it with
 * startBrowserIntent on the given fragment. setLinks sets the parsed text first, rebuilds its
 * spans on a copy, then sets that copy back.
 */
package org.welraria.mobile.indexing.review.util

import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun TextView.setLinks(fragment: Fragment, @StringRes stringResId: Int) {
    val string = context.getString(stringResId)

    val sequence = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
    // The parsed text is set first so that urls reads its URLSpans; strBuilder copies the same
    // span objects, so their positions can be looked up there.
    text = sequence
    val strBuilder = SpannableStringBuilder(sequence)

    // setting all the urls of the text to be clickable
    for (span in urls) {
        makeLinkClickable(fragment, strBuilder, span)
    }
    setText(strBuilder)
    // Without LinkMovementMethod the ClickableSpans would receive no taps.
    movementMethod = LinkMovementMethod.getInstance() // Allow click events
}

/**
 * Make the url in strBuilder clickable
 */
private fun makeLinkClickable(
    fragment: Fragment,
    strBuilder: SpannableStringBuilder,
    span: URLSpan
) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // If the fragment has no activity, the tap does nothing.
            fragment.activity?.let { fragmentActivity ->
                startBrowserIntent(
                    fragment,
                    Uri.parse(
                        fragmentActivity.getUrlString(
                            span.url,
                        ),
                    ),
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) { // override updateDrawState
            super.updateDrawState(ds)
            // super keeps the link colour; only the underline is dropped.
            ds.isUnderlineText = false // set to false to remove underline
        }
    }
    // Removing the span and re-adding the clickable one with the same start, end and flags
    // replaces the link in place.
    strBuilder.removeSpan(span)
    strBuilder.setSpan(clickable, start, end, flags)
}
