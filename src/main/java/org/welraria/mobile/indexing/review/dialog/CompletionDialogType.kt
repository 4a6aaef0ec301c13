package org.welraria.mobile.indexing.review.dialog

/**
 * Enum containing the different kinds of completion and error dialogs that can be
 * displayed.
 */
enum class CompletionDialogType {
    /**
     * Sent with click events so a shared observer knows which dialog answered.
     */
    EXIT,
    PARTIAL,
    NEXT_BATCH,
    NEXT_TASK,
    ERROR
}
