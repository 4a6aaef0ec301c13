package org.welraria.mobile.indexing.review.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

const val EMAIL_SPACER = "  "
const val EMAIL_URI_SCHEME = "mailto:"

/**
 * Use Intent to send an Email.
 *
 * @param email the email to send the message to
 * @param subject the subject
 * @param text the message text
 * @param title the dialog title
 */
fun Context.sendEmail(
    email: String = "",
    subject: String = "",
    text: String = "",
    title: String = ""
) {
    Intent(Intent.ACTION_SENDTO).run {
        // A bare "mailto:" URI with ACTION_SENDTO limits the handlers to email apps, while the
        // address travels in EXTRA_EMAIL.
        data = Uri.parse(EMAIL_URI_SCHEME)
        // EXTRA_EMAIL expects a String array, not a single String.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(this, title))
    }
}

/**
 * Use Intent to send an Email.
 *
 * @param email the email to send the message to
 * @param subject the subject
 * @param text the message text
 * @param title the dialog title
 */
fun Fragment.sendEmail(
    email: String = "",
    subject: String = "",
    text: String = "",
    title: String = ""
): Unit? {
    // This returns null and sends nothing when the fragment is not attached to a context.
    return context?.sendEmail(email, subject, text, title)
}

/**
 * Appends line with spacer to StringBuilder.
 * @param value String
 */
internal fun StringBuilder.appendLine(value: String): StringBuilder {
    // For example, "abc" is appended as "  abc\n".
    return append(EMAIL_SPACER).append(value).append("\n")
}
