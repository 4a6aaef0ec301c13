/*
 * Shows one entry at a time from a review task: it loads the entry's document image from a local
 * file, draws the entry's highlight rectangles on it, pans and zooms to them, and lets the user
 * match, edit, skip or flag the entry's text. Each state from the view model's reviewState waits
 * for its image in ensureImageLoaded before ReviewStateAction runs. The public methods
 * onNextEntry, onTitleChanged, onBatchEndReached and onTaskEndReached update the screen or
 * navigate. Flags build up in the view model's fieldFlagsBundle, keyed by entry id, and are
 * submitted before any batch-end, task-end or partial-exit navigation. Completion and flag dialogs
 * report back through view models scoped to the navigation graph. selectedRect, matrixStack,
 * highlightBadge and the image view's tag carry state between these calls.
 */
package org.welraria.mobile.indexing.review.review

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.onNavDestinationSelected
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.domain.model.FieldElementModel
import org.welraria.mobile.extensions.observeEvent
import org.welraria.mobile.extensions.showKeyboard
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentReviewBinding
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.dialog.CompletionDialogViewModel
import org.welraria.mobile.indexing.review.photo.FSPhotoViewAttacher
import org.welraria.mobile.indexing.review.photo.PanZoomMatrixAnimation
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel.ArtifactInfo
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel.ReviewEngineSavedState
import org.welraria.mobile.indexing.review.photo.TagRegion
import org.welraria.mobile.indexing.review.photo.TagRegionState
import org.welraria.mobile.indexing.review.review.flag.FlagDialogType
import org.welraria.mobile.indexing.review.review.flag.FlagDialogViewModel
import org.welraria.mobile.indexing.review.util.runDoubleClickGuarded
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment(R.layout.fragment_review) {

    private val LOG_TAG = ReviewFragment::class.simpleName
    /**
     * Alpha values for the positive (match) button: the text watcher dims it to 0.6 while the
     * bubble text is blank and restores 1.0 once text is entered.
     */
    private val DISABLED_BUTTON_ALPHA = 0.6f
    private val ENABLED_BUTTON_ALPHA = 1.0f

    /**
     * Built in onViewCreated and used by onDestroyView and the image-success path. Touching it
     * before the first onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var attacher: FSPhotoViewAttacher

    private val binding by viewBinding(FragmentReviewBinding::bind)

    /**
     * Navigation arguments, forwarded unchanged to the goals bottom sheet in onBatchEndReached and
     * to the loading screen in onTaskEndReached.
     */
    private val args: ReviewFragmentArgs by navArgs()

    val viewModel by viewModels<ReviewViewModel>()

    /**
     * Scoped to the nav_graph back-stack entry rather than to this fragment, so the completion
     * dialogs can share this instance and post the yes/no events handled in observeLiveData.
     */
    private val dialogViewModel: CompletionDialogViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Shared through nav_graph in the same way, so the flag sheet can post the flag type that
     * observeLiveData applies to the current entry.
     */
    private val flagDialogViewModel: FlagDialogViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Matrix stack handed to PanZoomMatrixAnimation by both panZoom and
     * panZoomToNextHighlightForCurrentEntry, so both animations work on the same stack.
     */
    private val matrixStack = Stack<Matrix>()

    /**
     * Animation length in milliseconds. panZoom also waits this long before the first entry's zoom
     * when shouldDelay is true.
     */
    private val duration = 300L

    // 1-based index of the highlight currently shown for the entry
    private var selectedRect = 1

    // Badge currently attached to the highlights action, if any
    private var highlightBadge: BadgeDrawable? = null

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Coil loader injected by Hilt; ensureImageLoaded enqueues each image request on it.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Registers the back callback with this fragment as lifecycle owner, so system back runs
     * onUserLeaving instead of the default pop while the fragment is alive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onUserLeaving()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Starts the view with no bitmap, so nothing is shown until Coil delivers the current
        // entry's image.
        binding.reviewLayout.reviewImage.setImageBitmap(null)

        attacher = FSPhotoViewAttacher(binding.reviewLayout.reviewImage, true, true)
        attacher.transcribingMode = true

        // Set up pan zoom
        attacher.setScaleLevels(
            0.5f,
            3.0f,
            8.0f
        )

        // Must come after the attacher is built, because an observed state can reach the
        // image-success path, which resets and redisplays the attacher's matrix.
        observeLiveData()

        // The first listener flips the dialog between expanded and collapsed; the second always
        // collapses it.
        attacher.setListeners(
            {
                toggleDynamicDialogExpansion()
            },
            {
                toggleDynamicDialogExpansion(false)
            }
        )

        // Tapping the collapsed card calls toggle with its default argument, which flips the state
        // and so expands the dialog.
        binding.reviewLayout.dynamicDialogContainer.dynamicDialogCollapsedCard.setOnClickListener {
            toggleDynamicDialogExpansion()
        }

        // Hidden at start; onNextEntry shows it only when both the task index and the batch index
        // are non-zero.
        binding.reviewLayout.dynamicDialogContainer.backArrow.visibility = View.GONE
        binding.reviewLayout.dynamicDialogContainer.backArrow.setOnClickListener {
            viewModel.requestPreviousEntry()
        }

        // Cycles through the entry's highlights from 1 up to rects.size and then wraps. With three
        // rects the taps give 1→2→3→1. Nothing happens while there is no current entry.
        binding.reviewLayout.dynamicDialogContainer.reviewHighlights.setOnClickListener {
            val reviewEngineState = viewModel.reviewState.value
            if (reviewEngineState?.engineInfo?.entry != null) {

                val entry = reviewEngineState.engineInfo.entry
                // Uses >= so that a selectedRect left larger than a shorter entry's rect count
                // also wraps back to 1.
                selectedRect = if (selectedRect >= entry.rects.size) 1 else selectedRect + 1

                panZoomToNextHighlightForCurrentEntry()
            }
        }

        binding.reviewLayout.dynamicDialogContainer.reviewFlag.visibility = View.VISIBLE
        // Opening the flag sheet goes through runDoubleClickGuarded, as the batch-end and task-end
        // navigations do.
        binding.reviewLayout.dynamicDialogContainer.reviewFlag.setOnClickListener {
            runDoubleClickGuarded {
                OpenFlagSheetAction(this)()
            }
        }

        // Accepts the text currently in the bubble. The analytics id and the submit call both get
        // naturalGroupParentId, which is null when there is no review state yet.
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.setOnClickListener {
            val reviewEngineState = viewModel.reviewState.value
            val naturalGroupParentId = reviewEngineState?.engineInfo?.artifactInfo?.naturalGroupParentId

            appAnalytics.trackAction("review: match", rmsId = naturalGroupParentId)

            viewModel.submitText(binding.reviewLayout.reviewBubbleText.text.toString(), naturalGroupParentId)
        }

        // Negative means edit: it focuses the bubble and shows the keyboard. Submission happens
        // later, through the editor action.
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNegative.setOnClickListener {
            toggleBubbleTextFocus(true)
        }

        // Unsure skips to the next entry without submitting any text.
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNeutral.setOnClickListener {
            val reviewEngineState = viewModel.reviewState.value
            val naturalGroupParentId = reviewEngineState?.engineInfo?.artifactInfo?.naturalGroupParentId

            appAnalytics.trackAction("review: unsure", rmsId = naturalGroupParentId)

            viewModel.requestNextEntry()
        }

        // Menu items navigate to the destination whose id matches the item id; the lambda returns
        // whether that navigation was handled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            item.onNavDestinationSelected(findNavController())
        }

        // The toolbar's navigation icon takes the same exit path as system back.
        binding.toolbar.setNavigationOnClickListener {
            onUserLeaving()
        }

        binding.reviewLayout.reviewImage.state = TagRegionState.NONE

        // Needed so that requestFocus from the negative button can take focus while the device is
        // in touch mode.
        binding.reviewLayout.reviewBubbleText.isFocusableInTouchMode = true

        // Copies every edit into currentEntryTextSS, which onNextEntry reads back when it fills
        // the bubble. Blank or whitespace-only text disables and dims the positive button. Any
        // other text re-enables it and clears the error set by the editor action.
        binding.reviewLayout.reviewBubbleText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.currentEntryTextSS.value = s?.toString() ?: ""
                if (s.isNullOrBlank()) {
                    binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.alpha = DISABLED_BUTTON_ALPHA
                    binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.isEnabled = false
                } else {
                    binding.reviewLayout.reviewBubbleText.error = null
                    binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.alpha = ENABLED_BUTTON_ALPHA
                    binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Submits on the Done action, or on a hardware Enter key-up, which arrives as IME_NULL
        // with ACTION_UP. Blank text shows the required-field error and consumes the event. Events
        // that do not submit are consumed only when they are key-downs; all others are passed on.
        binding.reviewLayout.reviewBubbleText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                ((event?.action == KeyEvent.ACTION_UP) && (actionId == EditorInfo.IME_NULL))) {
                if (binding.reviewLayout.reviewBubbleText.text.isNullOrBlank()) {
                    binding.reviewLayout.reviewBubbleText.error = getString(R.string.review_field_required)
                    return@setOnEditorActionListener true
                }
                // Clears focus and hides the keyboard before submitting, so the keyboard is not
                // left open when the next entry arrives.
                toggleBubbleTextFocus(false)

                val reviewEngineState = viewModel.reviewState.value
                val naturalGroupParentId = reviewEngineState?.engineInfo?.artifactInfo?.naturalGroupParentId

                appAnalytics.trackAction("review: edit", rmsId = naturalGroupParentId)

                viewModel.submitText(binding.reviewLayout.reviewBubbleText.text.toString(), naturalGroupParentId)
                return@setOnEditorActionListener false
            }
            if (event?.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
    }

    /**
     * Releases the bitmap and the attacher's resources for this view; the next onViewCreated
     * builds a new attacher.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.reviewLayout.reviewImage.setImageBitmap(null)
        attacher.cleanup()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they stop with the view and are registered
     * again on each onViewCreated.
     */
    private fun observeLiveData() {

        viewModel.reviewState.observe(viewLifecycleOwner) { reviewEngineState ->

            val engineInfo = reviewEngineState.engineInfo

            // Every state waits for its image. ReviewStateAction runs only once the image is ready, so
            // the entry's text and highlights are never shown against the previous entry's image.
            ensureImageLoaded(engineInfo.artifactInfo, onImageLoaded = {
                ReviewStateAction(reviewEngineState, this)()
            })
        }

        // Two flag types mark the entry and move on to the next one. Every other type counts as
        // clearing the flag for the current entry.
        flagDialogViewModel.handleFlagTypeEvent.observeEvent(viewLifecycleOwner) { flagDialogType ->
            Log.d(LOG_TAG, "handling flag type: $flagDialogType")
            when (flagDialogType) {

                // These are collections field-based flags.  Append flag to the Bundle and request
                // the next entry.
                FlagDialogType.NOT_A_PERSON -> {

                    appAnalytics.trackAction("review: not a name")

                    // A later flag for the same entry id overwrites the earlier one. The bundle is
                    // sent by submitFieldFlags at batch end, at task end or on a confirmed partial
                    // exit.
                    viewModel.fieldFlagsBundle.value.putParcelable(
                        viewModel.reviewState.value?.engineInfo?.entry?.id, flagDialogType)
                    viewModel.requestNextEntry()
                }
                FlagDialogType.INCORRECT_HIGHLIGHT -> {

                    appAnalytics.trackAction("review: incorrect highlight")

                    viewModel.fieldFlagsBundle.value.putParcelable(
                        viewModel.reviewState.value?.engineInfo?.entry?.id, flagDialogType)
                    viewModel.requestNextEntry()
                }
                // Any other flag type clears the flag for the current entry and updates the flag color.
                else -> {
                    val currentEntry = viewModel.reviewState.value?.engineInfo?.entry
                    currentEntry?.let { entry ->
                        viewModel.fieldFlagsBundle.value.remove(entry.id)
                        // Recolors at once because no new entry follows. After the two flag types
                        // above, the next entry's onNextEntry sets the color instead.
                        setFlagColor(entry)
                    }
                }
            }
        }

        // A confirmed PARTIAL exit submits the flags and then the task, and only then pops back to
        // search, while this fragment's view model is still on the back stack. ERROR and EXIT just
        // pop.
        dialogViewModel.handleYesClickedEvent.observeEvent(viewLifecycleOwner) {
            Log.d(LOG_TAG, "handling yes clicked from dialog $it")
            when (it) {
                CompletionDialogType.PARTIAL -> {
                    viewModel.submitFieldFlags()
                    viewModel.submitTask()
                    taskBasedPopBackStack()
                }
                CompletionDialogType.ERROR,
                CompletionDialogType.EXIT -> taskBasedPopBackStack()

                else -> { /* Not applicable.  Ignore the event. */ }
            }
        }

        // Declining any dialog leaves the user on the review screen with the state unchanged.
        dialogViewModel.handleNoClickedEvent.observeEvent(viewLifecycleOwner) {
            Log.d(LOG_TAG, "handling no clicked from dialog $it")
            when (it) {
                CompletionDialogType.PARTIAL -> { /* Ignore the event. Carry on. */
                }
                CompletionDialogType.ERROR,
                CompletionDialogType.EXIT -> {
                    // Do nothing.  Carry on.
                }
                else -> {}
            }
        }
    }

    /**
     * Pops down to searchFragment and keeps it on screen, because inclusive is false. If
     * searchFragment is not on the back stack, NavController pops nothing.
     */
    private fun taskBasedPopBackStack() {
        findNavController().popBackStack(R.id.searchFragment, false)
    }

    /**
     * The image view's tag marks the image as ready. When the tag is already set, the callback
     * runs at once and no request is made. Otherwise the callback waits for a successful load; on
     * failure it never runs and the error dialog opens instead.
     */
    private fun ensureImageLoaded(artifactInfo: ArtifactInfo, onImageLoaded: () -> Unit) {

        // If the tag has been set on the attacher's ImageView, then the image is ready to go for this
        // entry.
        if (binding.reviewLayout.reviewImage.tag != null) {
            onImageLoaded()
            return
        }

        // Called only from onSuccess. The tag is set and the attacher's matrix is reset and
        // rechecked before the callback, so the entry shown afterwards pans over the new image.
        val onSuccessBlock = {
            // Set the tag on the ImageView that indicates this particular image is ready for this entry.
            // The tag must be set _after_ loading the image.  The reason being, the image could be loaded
            // and ready to go, but the currentEntryIndex could be incremented such that the image from
            // that previous entry is still showing.  Only _after_ loading the new entry's image and
            // _setting the new tag_ should the text be populated.
            binding.reviewLayout.reviewImage.tag = Unit
            attacher.resetImageMatrix(0f, 0f)
            attacher.checkAndDisplayMatrix()
            onImageLoaded()
        }

        Log.d(
            LOG_TAG,
            "About to load image from artifactUrl=${artifactInfo.artifactUrl} or path=${artifactInfo.filePath}"
        )

        // Loads only from the local filePath. artifactUrl appears only in the log messages. Coil
        // sets the result on the image view itself and then calls the listener.
        val request = ImageRequest.Builder(binding.reviewLayout.reviewImage.context)
            .data(File(artifactInfo.filePath ?: ""))
            .target(binding.reviewLayout.reviewImage)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {

                }

                // Opens the error dialog with type ERROR. Confirming that dialog pops back to
                // search, as handled in observeLiveData.
                override fun onError(request: ImageRequest, throwable: ErrorResult) {
                    // We can get here if we couldn't find the image on disk for the supplied URL;

                    Log.e(
                        LOG_TAG,
                        "Error occurred while loading task image artifactUrl=${artifactInfo.artifactUrl}, filepath=${artifactInfo.filePath}",
                        throwable.throwable
                    )
                    findNavController().navigate(
                        ReviewFragmentDirections.actionReviewFragmentToErrorDialog(CompletionDialogType.ERROR)
                    )
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    Log.d(LOG_TAG, "loaded image from filePath")
                    onSuccessBlock()
                }

                override fun onCancel(request: ImageRequest) {

                }
            })
            .build()

        imageLoader.enqueue(request)
    }

    /**
     * Submits the collected flags, then opens the goals sheet.
     */
    fun onBatchEndReached() {
        runDoubleClickGuarded {
            // The first-batch-completed flag is written on the view's lifecycle scope, so it does not
            // hold up navigation.
            viewLifecycleOwner.lifecycleScope.launch { saveFirstBatchCompleted(this@ReviewFragment) }
            viewModel.submitFieldFlags()

            // NavController.navigate throws if the current destination has no such action, so this
            // navigates only while reviewFragment is current, for example not while a dialog is
            // open.
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.reviewFragment) {
                findNavController().navigate(
                    ReviewFragmentDirections.actionReviewFragmentToGoalsBottomSheetFragment(
                        countryName = args.countryName,
                        recordTypeConceptId = args.recordTypeConceptId,
                        task = args.task
                    )
                )
            }
        }
    }

    fun onBatchStartReached() {
        // Not applicable for the Review feature
    }

    /**
     * Prepares the screen for a new entry. The back arrow shows only when both indices are
     * non-zero; for example, taskIndex 2 with batchIndex 0 keeps it hidden.
     */
    fun onNextEntry(taskIndex: Int, batchIndex: Int, entry: FieldElementModel, freshState: Boolean) {
        toggleDynamicDialogVisibility(true)
        binding.reviewLayout.dynamicDialogContainer.backArrow.visibility = if (taskIndex == 0 || batchIndex == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Each integer rect becomes a float TagRegion with the FIRST_NAME state and taskIndex,
        // replacing the previous entry's regions.
        binding.reviewLayout.reviewImage.setTagRegions(entry.rects.map { rect ->
            TagRegion(
                TagRegionState.FIRST_NAME,
                taskIndex,
                rect.x1.toFloat(),
                rect.y1.toFloat(),
                rect.x2.toFloat(),
                rect.y2.toFloat()
            )
        })

        // Resets the cycle, so the first highlights tap moves to the second highlight, which is
        // zero-based index 1.
        selectedRect = 1

        binding.reviewLayout.reviewImage.entry = taskIndex

        // Focus is cleared before setText. setText also runs the text watcher, which updates
        // currentEntryTextSS and the positive button state.
        binding.reviewLayout.reviewBubbleText.clearFocus()
        // Text already in currentEntryTextSS takes precedence; the entry's own first field value
        // is used only when that value is null.
        binding.reviewLayout.reviewBubbleText.setText(viewModel.currentEntryTextSS.value ?: entry.firstFieldValueText)

        setHighlightsAction(entry)
        setFlagColor(entry)

        // The delay applies only to the very first entry of a fresh task: taskIndex 0 with
        // freshState true waits 300 ms before zooming.
        panZoom(shouldDelay = taskIndex == 0 && freshState)
    }

    fun onTitleChanged(currentEntry: Int, totalEntries: Int) {
        // The toolbar title is built from a string resource with the entry's position and the
        // total count.
        binding.toolbar.title = getString(R.string.review_text_title_step, currentEntry, totalEntries)
    }

    /**
     * Submits the flags and the task, then moves to the loading screen with the original arguments
     * and the state returned by newTaskState.
     */
    fun onTaskEndReached(reviewEngineSavedState: ReviewEngineSavedState) {
        runDoubleClickGuarded {
            viewModel.submitFieldFlags()
            viewModel.submitTask()
            findNavController().navigate(
                NavGraphDirections.actionReviewFragmentToLoadingFragment(
                    countryName = args.countryName,
                    surname = args.surname,
                    recordTypeConceptId = args.recordTypeConceptId,
                    task = args.task,
                    placeRepId = args.placeRepId,
                    languageCode = args.languageCode,
                    reviewEngineSavedState = reviewEngineSavedState.newTaskState()
                ))
        }
    }

    /**
     * Three outcomes: with no saved state, or at a fresh task start, it pops back to search.
     * Otherwise it asks for confirmation through the PARTIAL dialog, whose yes submits before
     * popping.
     */
    private fun onUserLeaving() {
        val reviewEngineState = viewModel.reviewState.value
        val reviewSavedState = reviewEngineState?.engineInfo?.reviewEngineSavedState

        if (reviewSavedState != null) {
            // We have review task data.  Check if it is the very start of the task.
            if (reviewSavedState.taskIndex == 0 && reviewSavedState.freshState) {
                // The task index is at the beginning (zero) and the state is fresh, so pop the back
                // stack back to the search fragment.
                taskBasedPopBackStack()
            } else {
                // Dealing with incomplete, not submit task data.  Navigate to success dialog
                // but only if we are currently on the Review Fragment
                val currentDestination = findNavController().currentDestination
                // Checks the destination for the same reason as onBatchEndReached; when another
                // destination is current, it pops to search instead.
                if (currentDestination != null && currentDestination.id == R.id.reviewFragment) {
                    findNavController().navigate(
                        ReviewFragmentDirections.actionReviewFragmentToReviewSuccessIncompleteDialog(CompletionDialogType.PARTIAL)
                    )
                } else {
                    taskBasedPopBackStack()
                }
            }
        } else {
            // There is nothing to save.  Pop back navhost stack until the search screen appears
            taskBasedPopBackStack()
        }
    }

    /**
     * Takes or drops the bubble's focus and passes the same flag to showKeyboard, so the keyboard
     * follows the focus.
     */
    private fun toggleBubbleTextFocus(isAdding: Boolean) {

        if (isAdding) {
            binding.reviewLayout.reviewBubbleText.requestFocus()
        } else {
            binding.reviewLayout.reviewBubbleText.clearFocus()
        }

        binding.reviewLayout.reviewBubbleText.showKeyboard(isAdding)
    }

    /**
     * The flag icon uses the fsRed theme attribute while fieldFlagsBundle holds any value for this
     * entry id, and the small-button foreground color otherwise.
     */
    private fun setFlagColor(currentEntry: FieldElementModel) {
        val theColor =
            if (viewModel.fieldFlagsBundle.value.get(currentEntry.id) != null) {
                R.attr.fsRed
            } else {
                R.attr.fsSmallButtonForeground
            }

        // Fallback color in case MaterialColors can't resolve the attribute
        val defaultColor = Color.RED
        binding.reviewLayout.dynamicDialogContainer.reviewFlag.setColorFilter(
            MaterialColors.getColor(requireContext(), theColor, defaultColor)
        )
    }

    /**
     * Zooms to the entry's first highlight after the next layout pass. launchWhenResumed also
     * holds the animation until the fragment is resumed.
     */
    internal fun panZoom(shouldDelay: Boolean = false) {
        fun panZoom() {
            PanZoomMatrixAnimation.panZoomRegionSelection(
                swipeHighlightImageView = binding.reviewLayout.reviewImage,
                entryHighlights = binding.reviewLayout.reviewImage.tagRegionsForEntry,
                matrixStack = matrixStack,
                panZoomIn = true,
                duration = duration,
                keyboardShowing = true,
                density = resources.displayMetrics.density,
                firstHighlightOnly = true
            )
        }

        // Wait until the view is laid out before running the animation
        lateinit var globalLayoutListener: OnGlobalLayoutListener
        // The listener removes itself first, so each panZoom call animates at most once. The
        // lateinit var lets the lambda refer to its own listener.
        globalLayoutListener = OnGlobalLayoutListener {
            binding.reviewLayout.reviewImage.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            lifecycleScope.launchWhenResumed {
                if (shouldDelay) {
                    delay(duration)
                }
                panZoom()
            }
        }
        binding.reviewLayout.reviewImage.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Zooms to the highlight chosen by selectedRect, converted to a zero-based index; selectedRect
     * 3 gives index 2.
     */
    private fun panZoomToNextHighlightForCurrentEntry() {
        PanZoomMatrixAnimation.panZoomRegionSelectionHighlightIndex(
            swipeHighlightImageView = binding.reviewLayout.reviewImage,
            entryHighlights = binding.reviewLayout.reviewImage.tagRegionsForEntry,
            matrixStack = matrixStack,
            panZoomIn = true,
            duration = duration,
            keyboardShowing = true,
            density = resources.displayMetrics.density,
            highlightIndex = selectedRect - 1
        )
    }

    /**
     * Counts as expanded whenever the collapsed card is not VISIBLE, which includes the INVISIBLE
     * state set below.
     */
    private val dynamicDialogIsExpanded: Boolean
        get() = binding.reviewLayout.dynamicDialogContainer.dynamicDialogCollapsedCard.visibility != View.VISIBLE

    /**
     * With no argument, flips the current state. The constraints are cloned from the container and
     * changed there. The padding in px is the integer resource times scaledDensity cut to an
     * integer; for example, 16 at 2.75 gives 16 × 2 = 32.
     */
    private fun toggleDynamicDialogExpansion(isExpanded: Boolean = !dynamicDialogIsExpanded) {
        val dynamicDialog = binding.reviewLayout.dynamicDialogContainer
        val constraints = ConstraintSet().apply {
            clone(binding.reviewLayout.reviewContainer)
        }
        val containerPadding = resources.getInteger(R.integer.container_padding_int).times(resources.displayMetrics.scaledDensity.toInt())

        if (!isExpanded) {
            // When collapsed, only the start edge is constrained, so the container wraps its
            // content from the left. When expanded, both edges are pinned with padding.
            constraints.clear(R.id.dynamic_dialog_container, ConstraintSet.END)
        } else {
            constraints.connect(R.id.dynamic_dialog_container, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, containerPadding)
        }
        constraints.connect(R.id.dynamic_dialog_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, containerPadding)
        // Replaces the expanded card's layout params with wrap-content in both directions on every
        // toggle, discarding any params it had before.
        dynamicDialog.dynamicDialogExpandedCard.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.reviewLayout.reviewBubbleText.visibility = if (isExpanded) View.VISIBLE else View.GONE
        dynamicDialog.dynamicOptionDialogCardLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // INVISIBLE, not GONE, keeps the collapsed card's space and makes dynamicDialogIsExpanded
        // true.
        dynamicDialog.dynamicDialogCollapsedCard.visibility = if (isExpanded) View.INVISIBLE else View.VISIBLE

        constraints.applyTo(binding.reviewLayout.reviewContainer)
        // After expanding, the zoom is run again, because the layout changes once the constraints
        // are applied.
        if (isExpanded) {
            panZoom(false)
        }
    }

    /**
     * Shows or hides the expanded card and the bubble text layout together; in this class it is
     * called only with true, from onNextEntry.
     */
    private fun toggleDynamicDialogVisibility(isVisible: Boolean) {
        binding.reviewLayout.dynamicDialogContainer.dynamicDialogExpandedCard.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.reviewLayout.reviewBubbleTextLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The highlights button shows only when the entry has more than one rect, but a badge with the
     * rect count is attached either way.
     */
    private fun setHighlightsAction(entry: FieldElementModel) {
        binding.reviewLayout.dynamicDialogContainer.reviewHighlights.visibility =
            if (entry.rects.size > 1) View.VISIBLE else View.GONE
        attachBadgeToHighlightAction(entry.rects.size)
    }

    /**
     * Detaches the previous badge before attaching a new one, so badges do not stack on the
     * button; the new badge is kept in highlightBadge so the next call can remove it.
     */
    private fun attachBadgeToHighlightAction(highlightBadgeCount: Int) {
        highlightBadge?.let { BadgeUtils.detachBadgeDrawable(it, binding.reviewLayout.dynamicDialogContainer.reviewHighlights) }
        val badgeDrawable = BadgeDrawable.create(binding.reviewLayout.dynamicDialogContainer.reviewHighlights.context)
        badgeDrawable.number = highlightBadgeCount
        badgeDrawable.isVisible = true
        badgeDrawable.backgroundColor =
            ContextCompat.getColor(binding.reviewLayout.dynamicDialogContainer.reviewHighlights.context, R.color.name_filter)
        badgeDrawable.badgeTextColor =
            ContextCompat.getColor(binding.reviewLayout.dynamicDialogContainer.reviewHighlights.context, R.color.black)
        badgeDrawable.verticalOffsetWithText = resources.getInteger(R.integer.dynamic_dialog_card_option_badge_offset)
        badgeDrawable.horizontalOffsetWithText = resources.getInteger(R.integer.dynamic_dialog_card_option_badge_offset)
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.reviewLayout.dynamicDialogContainer.reviewHighlights)
        highlightBadge = badgeDrawable
    }
}
