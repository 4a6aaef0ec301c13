/*
 * Runs a step-by-step tutorial over a sample record image. The view model publishes a state and
 * step pair, and displayStep maps each step to button and title text, the dialog's expansion and
 * visibility, a highlighted option button and a MotionLayout transition. resetState can reload the
 * entry's tag regions and bubble text through setupEntry, then jumps or animates the transition.
 * panZoom waits for the next layout pass and then animates the image onto the entry's regions.
 * Every advance goes through the bottom button to viewModel.nextStep, and a fresh step past 9
 * navigates to the outro screen.
 */
package org.welraria.mobile.indexing.review.onboarding

import android.graphics.Matrix
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Stack
import org.welraria.mobile.domain.model.FieldElementModel
import org.welraria.mobile.extensions.observeEvent
import org.welraria.mobile.extensions.setCurrentText
import org.welraria.mobile.extensions.setText
import org.welraria.mobile.extensions.showKeyboard
import org.welraria.mobile.extensions.toggleTransition
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentOnboardingBinding
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.dialog.CompletionDialogViewModel
import org.welraria.mobile.indexing.review.photo.FSPhotoViewAttacher
import org.welraria.mobile.indexing.review.photo.PanZoomMatrixAnimation
import org.welraria.mobile.indexing.review.photo.TagRegion
import org.welraria.mobile.indexing.review.photo.TagRegionState
import org.welraria.mobile.indexing.review.util.viewBinding

/**
 * Tutorial screen that reuses the review layout: it shows one sample entry and disables
 * review-only controls such as the back arrow, highlights and flag.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(R.layout.fragment_onboarding) {

    /**
     * Scoped to this fragment, so it survives configuration changes and holds the current step and
     * the edited bubble text (currentEntryTextSS).
     */
    private val viewModel: OnboardingViewModel by viewModels()
    /**
     * Scoped to the navigation graph, so completion-dialog events raised on other screens of the
     * graph reach this fragment.
     */
    private val dialogViewModel: CompletionDialogViewModel by navGraphViewModels(R.id.nav_graph)
    private val args: OnboardingFragmentArgs by navArgs()
    private val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)
    /**
     * One stack instance is shared by every panZoom call for the lifetime of the fragment.
     */
    private val matrixStack = Stack<Matrix>()
    /**
     * Pan-zoom animation length in milliseconds.
     */
    private val duration = 600L
    /**
     * Derived from the collapsed card rather than stored. toggleDynamicDialogExpansion makes that
     * card INVISIBLE when expanding, and isVisible is false for both INVISIBLE and GONE.
     */
    private val dynamicDialogIsExpanded: Boolean
        get() = !binding.reviewLayout.dynamicDialogContainer.dynamicDialogCollapsedCard.isVisible
    /**
     * Created in onViewCreated and released in onDestroyView; touching it before onViewCreated
     * throws.
     */
    private lateinit var attacher: FSPhotoViewAttacher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps the review image to handle pan and zoom gestures; the scale levels below are
        // passed in ascending order.
        attacher = FSPhotoViewAttacher(binding.reviewLayout.reviewImage, true, false)
        attacher.setScaleLevels(0.5f, 3f, 8f)

        // Hide the tag regions at first.
        binding.reviewLayout.reviewImage.showTaggingReadOnly = false
        // Pick the onboarding image for the current language.
        binding.reviewLayout.reviewImage.setImageResource(if (Locale.getDefault().language == "pt") R.drawable.onboarding_pt else R.drawable.onboarding_es)

        // Start off with the dialog box hidden so that we don't see it while animating in from the previous fragment.
        toggleDynamicDialogVisibility(false)

        // animate the instructional text in and out to draw attention to it before the dialog appears
        binding.bottomInstructionsTitle.setInAnimation(context, android.R.anim.fade_in)
        binding.bottomInstructionsTitle.setOutAnimation(context, android.R.anim.fade_out)
        // When we transition to onboarding_step_1, we need to zoom in on the image.
        binding.onboardingRoot.addTransitionListener(object : MotionLayout.TransitionListener {
            // Called on every progress frame of the step 0 to 1 transition, so the zoom is
            // recomputed while the image's bounds keep changing.
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // onGlobalLayout sets the zoom scale appropriately
                if (startId == R.id.onboarding_step_0 && endId == R.id.onboarding_step_1) {
                    attacher.onGlobalLayout()
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })

        // A non-null saved state means the first step delivered is a restore, so its transition
        // jumps to the end without animating.
        observeLiveData(savedInstanceState == null)


        // The first callback toggles the dialog and the second always collapses it.
        attacher.setListeners({ toggleDynamicDialogExpansion() },
            { toggleDynamicDialogExpansion(false) })
        binding.reviewLayout.dynamicDialogContainer.dynamicDialogCollapsedCard.setOnClickListener {
            toggleDynamicDialogExpansion()
        }
        binding.bottomInstructionsButton.setOnClickListener {
            viewModel.nextStep()
        }
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.setOnClickListener {
            // Delegates to the bottom button so that every path advances through the same
            // viewModel.nextStep call.
            binding.bottomInstructionsButton.callOnClick()
        }
        // The negative option focuses the bubble text
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNegative.setOnClickListener {
            toggleBubbleTextFocus(true)
        }
        // The neutral option just moves on to the next step
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNeutral.setOnClickListener {
            binding.bottomInstructionsButton.callOnClick()
        }
        binding.reviewLayout.reviewBubbleText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // only store the text once the first change has passed
                if (binding.reviewLayout.reviewBubbleText.tag != null) {
                    viewModel.currentEntryTextSS.value = s?.toString() ?: ""
                }
                binding.reviewLayout.reviewBubbleText.tag = Unit

                // Clear the "required" error if there's now text
                if (!s.isNullOrBlank()) {
                    binding.reviewLayout.reviewBubbleText.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // No reviews on onboarding.
        binding.reviewLayout.dynamicDialogContainer.backArrow.visibility = View.GONE
        binding.reviewLayout.dynamicDialogContainer.reviewHighlights.visibility = View.GONE
        binding.reviewLayout.dynamicDialogContainer.reviewFlag.visibility = View.GONE
        // Make sure the NEXT ACTION button works when the user hits enter in the bubble text field.
        // Require text before moving on.
        binding.reviewLayout.reviewBubbleText.setOnEditorActionListener { _, i, event ->
            if (((i and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) || (event != null && event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_UNKNOWN)) {
                if (binding.reviewLayout.reviewBubbleText.text.isNullOrBlank()) {
                    binding.reviewLayout.reviewBubbleText.error = getString(R.string.review_field_required)
                    true
                } else {
                    binding.bottomInstructionsButton.callOnClick()
                    false
                }
            }
            else {
                // Other actions are consumed only for key-down events.
                event != null && event.action == KeyEvent.ACTION_DOWN
            }
        }
        // Don't show the tag regions until it's time.
        binding.reviewLayout.reviewImage.state = TagRegionState.NONE
    }

    /**
     * Drops the image bitmap and releases the attacher's resources when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.reviewLayout.reviewImage.apply {
            setImageBitmap(null)
        }
        attacher.cleanup()
    }

    private fun observeLiveData(isNewFragment: Boolean) {
        // True only for the first emission after a restore. LiveData redelivers its last value to
        // a new observer, and that redelivery must not replay animations or navigation.
        var fragmentRecreated = !isNewFragment
        viewModel.onboardingStateLiveData.observe(viewLifecycleOwner) {
            displayStep(it, fragmentRecreated)
            fragmentRecreated = false // the next live data is new
        }
        // Only ERROR dialogs are handled. Authenticated users pop back to the search screen and
        // keep it on the stack; everyone else is sent to login.
        dialogViewModel.handleYesClickedEvent.observeEvent(viewLifecycleOwner) {
            if (it == CompletionDialogType.ERROR) {
                if (args.authenticated) {
                    findNavController().popBackStack(R.id.searchFragment, false)
                } else {
                    findNavController().navigate(R.id.loginFragment)
                }
            }
        }
    }

    /**
     * Every step first updates three things. The bubble text is focusable in touch mode only at
     * step 7. The dialog is expanded, with pan-zoom from step 2 onward. The dialog is visible from
     * step 3 onward. For example, step 2 expands the dialog without pan-zoom and keeps it hidden.
     */
    private fun displayStep(onboardingStateStep: OnboardingViewModel.OnboardingState, fragmentRecreated: Boolean) {
        val (state, step) = onboardingStateStep
        val taskIndex = state.engineInfo.reviewEngineSavedState.taskIndex
        val entry = state.engineInfo.entry
        Log.d(LOG_TAG, "Displaying step=$step, fragmentRecreated=$fragmentRecreated")
        binding.reviewLayout.reviewBubbleText.isFocusableInTouchMode = step == 7
        toggleDynamicDialogExpansion(true, step > 1)
        toggleDynamicDialogVisibility(step > 2)
        when (step) {
            1 -> {
                binding.bottomInstructionsButton.setText(R.string.onboarding_button_next)
                binding.bottomInstructionsTitle.setCurrentText(R.string.onboarding_text_step_1)
                // Step 1 neither loads the entry nor shows the tag regions; it only plays the
                // first transition.
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_0_to_1, false, false)
            }
            2 -> {
                binding.bottomInstructionsButton.setText(R.string.onboarding_button_got_it)
                binding.bottomInstructionsTitle.setText(R.string.onboarding_text_step_2)
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_1_to_2, true)
            }
            3 -> {
                binding.bottomInstructionsButton.setText(R.string.onboarding_button_practice)
                binding.bottomInstructionsTitle.setText(R.string.onboarding_text_step_3)
                // Only set up the entry again when restoring.
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_2_to_3, fragmentRecreated)
            }
            4 -> {
                binding.topInstructions.setText(R.string.onboarding_text_step_4)
                binding.reviewLayout.dynamicDialogContainer.run {
                    // Dims and disables the other two options, so only the positive option works
                    // here, and it advances to step 5.
                    resetHighlightTo(dynamicOptionDialogPositive)
                }
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_3_to_4, fragmentRecreated)
            }
            5 -> {
                binding.bottomInstructionsButton.setText(R.string.onboarding_button_next)
                binding.bottomInstructionsTitle.setCurrentText(R.string.onboarding_text_step_5)
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_4_to_5, true)
                // While the text still equals the original value, its first character is dropped
                // to create a mistake for the user to fix, for example "Maria" becomes "aria".
                // Because this edit is stored, the comparison fails after a restore and the
                // character is not dropped a second time.
                if (entry.firstFieldValueText == viewModel.currentEntryTextSS.value) {
                    binding.reviewLayout.reviewBubbleText.setText(entry.firstFieldValueText?.drop(1))
                }
            }
            6 -> {
                binding.bottomInstructionsButton.setText(R.string.onboarding_button_fix_name)
                // Shows the original value in the title so the user knows the correct spelling.
                binding.bottomInstructionsTitle.setText(getString(
                    R.string.onboarding_text_step_6, entry.firstFieldValueText ?: ""
                ))
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_5_to_6, fragmentRecreated)
            }
            7 -> {
                binding.topInstructions.setText(R.string.onboarding_text_step_7)
                // Only the negative option is enabled, and its click focuses the bubble text for
                // editing.
                binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNegative.let {
                    resetHighlightTo(it)
                }
                // We might be restoring state if user was viewing the photo or bubble text.
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_6_to_7, fragmentRecreated)
            }
            8 -> {
                binding.bottomInstructionsButton.setText(R.string.onboarding_button_yay)
                // Echoes whatever the user typed into the title, then clears focus and hides the
                // keyboard.
                binding.bottomInstructionsTitle.setCurrentText(getString(
                    R.string.onboarding_text_step_8,
                    binding.reviewLayout.reviewBubbleText.text
                ))
                toggleBubbleTextFocus(false)
                // We might be restoring state if user was viewing the photo.
                resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_7_to_8, fragmentRecreated)
            }
            9 -> {
                displayFinalStep(taskIndex, entry, fragmentRecreated)
            }
            else -> {
                // A fresh step past 9 ends the tutorial. On a restore, the final step is shown
                // again instead of navigating a second time.
                if (!fragmentRecreated) {
                    onOnboardingEndReached()
                } else {
                    displayFinalStep(taskIndex, entry, fragmentRecreated)
                }
            }
        }
    }

    /**
     * Loads the entry before showing the regions, so the regions the image draws belong to the
     * current entry.
     */
    private fun resetState(
        taskIndex: Int,
        entry: FieldElementModel,
        fragmentRecreated: Boolean,
        transitionId: Int,
        withEntry: Boolean,
        showRegions: Boolean = true
    ) {
        if (withEntry) {
            setupEntry(taskIndex, entry)
        }
        // A restore jumps straight to the transition's end state, while a fresh step animates to
        // it.
        binding.onboardingRoot.toggleTransition(transitionId, animate = !fragmentRecreated, toEnd = true)
        showTagRegions(showRegions)
    }

    /**
     * Highlights only the neutral option, which advances past step 9 and so reaches the outro.
     */
    private fun displayFinalStep(
        taskIndex: Int,
        entry: FieldElementModel,
        fragmentRecreated: Boolean
    ) {
        // transition from step 8 to 9
        binding.topInstructions.setText(R.string.onboarding_text_step_9)
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNeutral.let {
            resetHighlightTo(it)
        }
        // Always reloads the entry and shows the regions.
        resetState(taskIndex, entry, fragmentRecreated, R.id.onboarding_step_8_to_9, true)
    }

    /**
     * Every rectangle of the entry becomes a FIRST_NAME region tagged with the task index. The
     * bubble text prefers the saved edit over the entry's original value, so user changes survive
     * recreation.
     */
    private fun setupEntry(taskIndex: Int, entry: FieldElementModel) {
        binding.reviewLayout.reviewImage.setTagRegions(
            entry.rects.map { rect ->
                TagRegion(TagRegionState.FIRST_NAME, taskIndex,
                    rect.x1.toFloat(), rect.y1.toFloat(),
                    rect.x2.toFloat(), rect.y2.toFloat())
            })
        binding.reviewLayout.reviewImage.entry = taskIndex
        binding.reviewLayout.reviewBubbleText.setText(viewModel.currentEntryTextSS.value ?: entry.firstFieldValueText)
        // Runs last so the animation targets the regions that were just set.
        panZoom()
    }

    private fun onOnboardingEndReached() {
        // Passes the authenticated flag on to the outro screen.
        findNavController()
            .navigate(OnboardingFragmentDirections.actionOnboardingFragmentToOutroFragment(args.authenticated))
    }

    private fun showTagRegions(show: Boolean) {
        binding.reviewLayout.reviewImage.apply {
            showTaggingReadOnly = show
            // Forces a redraw so the new flag takes effect on screen.
            invalidate()
        }
    }

    private fun panZoom() {
        // Declared before it is assigned so the listener can refer to itself and unregister.
        var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        globalLayoutListener =  ViewTreeObserver.OnGlobalLayoutListener {
            runCatching {
                // The listener removes itself on its first callback, so each panZoom call animates
                // once. The animation is deferred until the lifecycle is resumed, and any failure
                // is logged instead of thrown.
                binding.reviewLayout.reviewImage.viewTreeObserver.removeOnGlobalLayoutListener(
                    globalLayoutListener
                )
                lifecycleScope.launchWhenResumed {
                    PanZoomMatrixAnimation.panZoomRegionSelection(
                        binding.reviewLayout.reviewImage, binding.reviewLayout.reviewImage.tagRegionsForEntry, matrixStack,
                        true, duration, true, resources.displayMetrics.density, true
                    )
                }
            }.onFailure {
                Log.e(LOG_TAG, "global layout error", it)
            }
        }
        binding.reviewLayout.reviewImage.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Dims and disables all three options, then restores only the target, so exactly one option is
     * clickable.
     */
    private fun resetHighlightTo(button: MaterialButton) {
        resetButtonHighlight()
        // highlight target button
        button.apply {
            alpha = 1F
            isEnabled = true
        }
    }

    private fun resetButtonHighlight() {
        // reset highlight to unselected
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogPositive.apply {
            alpha = .6F
            isEnabled = false
        }
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNegative.apply {
            alpha = .6F
            isEnabled = false
        }
        binding.reviewLayout.dynamicDialogContainer.dynamicOptionDialogNeutral.apply {
            alpha = .6F
            isEnabled = false
        }
    }

    /**
     * Focuses or unfocuses the text field and shows or hides the keyboard accordingly
     */
    private fun toggleBubbleTextFocus(focus: Boolean) {
        if (focus) {
            binding.reviewLayout.reviewBubbleText.requestFocus()
            // Places the cursor at the end of the text, or at 0 when the text is null.
            binding.reviewLayout.reviewBubbleText.setSelection(binding.reviewLayout.reviewBubbleText.text?.length ?: 0)
            binding.reviewLayout.reviewBubbleText.showKeyboard(true)
        } else {
            binding.reviewLayout.reviewBubbleText.clearFocus()
            binding.reviewLayout.reviewBubbleText.showKeyboard(false)
        }
    }

    /**
     * With no argument this flips the current state; for example, an expanded dialog collapses.
     */
    private fun toggleDynamicDialogExpansion(expand: Boolean = !dynamicDialogIsExpanded,
                                             allowPanZoom: Boolean = true) {
        val dynamicDialogContainer = binding.reviewLayout.dynamicDialogContainer
        val constraints = ConstraintSet().apply { clone(binding.reviewLayout.reviewContainer) }
        // The offset is the integer resource multiplied by scaledDensity truncated to an Int. For
        // example, 16 with a scaledDensity of 2.75 gives 16 × 2 = 32 px.
        val offset = resources.getInteger((R.integer.container_padding_int))

        if (expand.not()) {
            // Collapsed, the container is anchored only at the start, so it shrinks to its
            // content. Expanded, it spans the parent between both margins.
            constraints.clear(R.id.dynamic_dialog_container, ConstraintSet.END)
        }
        else {
            constraints.connect(R.id.dynamic_dialog_container, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, offset * resources.displayMetrics.scaledDensity.toInt())
        }
        constraints.connect(R.id.dynamic_dialog_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, offset * resources.displayMetrics.scaledDensity.toInt())

        // The expanded card is reset to wrap_content on both axes every time the dialog toggles.
        dynamicDialogContainer.dynamicDialogExpandedCard.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.reviewLayout.reviewBubbleText.isVisible = expand
        dynamicDialogContainer.dynamicOptionDialogCardLayout.isVisible = expand
        // INVISIBLE rather than GONE keeps the card's space, and dynamicDialogIsExpanded reads
        // this visibility.
        dynamicDialogContainer.dynamicDialogCollapsedCard.isInvisible = expand

        // Applied after the visibility changes, so the new constraints lay out the views in their
        // final states.
        constraints.applyTo(binding.reviewLayout.reviewContainer)

        // Re-centres the image on the regions after expanding, unless the caller opts out, as
        // steps 0 and 1 do.
        if (expand && allowPanZoom) {
            panZoom()
        }
    }

    /**
     * Separate from expansion: this hides the expanded card and the bubble text layout entirely,
     * which happens on start and through step 2.
     */
    private fun toggleDynamicDialogVisibility(show: Boolean) {
        binding.reviewLayout.dynamicDialogContainer.dynamicDialogExpandedCard.isVisible = show
        binding.reviewLayout.reviewBubbleTextLayout.isVisible = show
    }
}
