/*
 * Shows the partial-success completion dialog by filling the base dialog's icon, message and
 * button resources, and takes its dialog type from the navigation arguments. On the cancel path it
 * records an analytics action before handing control back to the base class.
 */
package org.welraria.mobile.indexing.review.review

import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType

@AndroidEntryPoint
class ReviewSuccessIncompleteDialog : Hilt_ReviewSuccessIncompleteDialog() {
  @Inject
  lateinit var appAnalytics: AppAnalytics

  private val args: ReviewSuccessIncompleteDialogArgs by navArgs()

  override val iconId: Int = R.drawable.icon_success_incomplete

  override val messageString: String? = null

  override val messageResourceId: Int = R.string.review_completion_dialog_success_partial

  override val positiveResourceId: Int = R.string.completion_dialog_confirm_label

  /**
   * The negative button lets the user stay on the task; its click reaches handleNoClicked.
   */
  override val negativeResourceId: Int = android.R.string.cancel

  /**
   * Read through the navArgs delegate, so it needs the arguments Bundle built by
   * actionReviewFragmentToReviewSuccessIncompleteDialog.
   */
  override val dialogType: CompletionDialogType
    get() = args.dialogType

  override fun handleNoClicked() {
    // Tracked before calling super, so the event is recorded before the base handling runs.
    appAnalytics.trackAction("review: done")
    super.handleNoClicked()
  }
}
