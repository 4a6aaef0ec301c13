/*
 * Shows a bottom sheet that cannot be dismissed, where the user picks a goal of 20, 30 or 50 names
 * from a chip group. The user then either saves the goal and navigates up, or pops back to the
 * search screen. onViewCreated checks that there is one chip per GOAL_NUMBERS entry, then labels
 * and tags each chip with the goal at its position and checks the one matching the stored goal. On
 * confirm, the goal is read back from the checked chip's tag, tracked in analytics and saved
 * through the injected data store.
 */
package org.welraria.mobile.indexing.review.review.goals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentGoalsBottomSheetBinding

/**
 * The chip at child index i gets GOAL_NUMBERS[i], so this order must match the layout's chip
 * order. The first entry is also the preselected goal when none is stored.
 */
private val GOAL_NUMBERS = arrayOf(20, 30, 50)

private const val PLAIN_MIME = "text/plain"

/**
 * A bottom sheet fragment with the Goals screen
 */
@AndroidEntryPoint
class GoalsBottomSheetFragment : Hilt_GoalsBottomSheetFragment() {

    private var _binding: FragmentGoalsBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private val args: GoalsBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGoalsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to views after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun setupInitialBehavior(behavior: BottomSheetBehavior<View>) {
        // Neither swiping down nor cancelling dismisses the sheet.
        behavior.isHideable = false
        isCancelable = false
        behavior.isFitToContents = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException when the layout's chip count differs from GOAL_NUMBERS,
        // because the loop below indexes GOAL_NUMBERS by child position.
        if (GOAL_NUMBERS.size != binding.selectGoalsRoot.goalsChipGroup.childCount) {
            require(false) { "GoalsBottomSheetFragment: GOAL_NUMBERS.size is not equal to goalsChipGroup.size" }
        }

        // Add the content
        binding.bottomSheetSubtitle.text = getString(R.string.goals_more_names)

        binding.bottomSheetEncouragment.text =
            getString(R.string.goals_encouragement, args.countryName)

        binding.selectGoalsRoot.goalsChipGroup.forEach { view ->
            val chip = view as Chip
            // The goal comes from the chip's position in the group, e.g. the second child (index
            // 1) gets 30.
            val chipName = GOAL_NUMBERS[binding.selectGoalsRoot.goalsChipGroup.indexOfChild(view)]
            chip.apply {
                setup(chipName)
            }
        }
        // Show the goal chips
        binding.selectGoalsRoot.goalsChipGroup.visibility = View.VISIBLE

        binding.selectGoalsRoot.dismissAction.setOnClickListener {
            appAnalytics.trackAction(
                "post: continue dialog",
                mapOf("option" to "maybe later")
            )
            // Pops every entry above searchFragment and leaves searchFragment itself on the stack
            // (inclusive is false). No goal is saved on this path.
            findNavController().popBackStack(R.id.searchFragment, false)
        }
        binding.selectGoalsRoot.confirmAction.setOnClickListener {
            appAnalytics.trackAction(
                "post: continue dialog",
                mapOf("option" to "continue")
            )
            // Only the id of the currently checked chip is passed; setGoal reads the goal value
            // from that chip's tag.
            setGoal(binding.selectGoalsRoot.goalsChipGroup.checkedChipId)
        }

        binding.bottomSheetShareApp.setOnClickListener {
            appAnalytics.trackAction("more: share app")
            shareApp()
        }
    }

    private fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the app link string; the subject goes in a separate extra for
            // targets that use it.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_this_app_link_url))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_intent_subject))
            type = PLAIN_MIME
        }
        requireActivity().startActivity(sendIntent)
    }

    private fun setGoal(checkedChipId: Int) {
        // Deferred until the view lifecycle is resumed, so the chip lookup, save and navigation
        // run against a live, resumed view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val chip = binding.selectGoalsRoot.goalsChipGroup.findViewById<Chip>(checkedChipId)
            // The tag holds the Int goal that setup stored, e.g. 50 for the third chip.
            val names: Int = chip!!.tag as Int
            appAnalytics.trackAction("post: more names", mapOf("number" to names.toString()))
            // The goal is saved before navigating up, so the previous screen can read the new
            // value.
            appDataStore.goalItem.freshSave(names)
            findNavController().navigateUp()
        }
    }

    private fun Chip.setup(goal: Int) {
        text = getString(R.string.goals_x_names, goal)
        tag = goal
        // Checked when goal equals the stored goal, or equals 20 (GOAL_NUMBERS[0]) when nothing is
        // stored. A stored 30 checks the 30 chip, and a stored value outside GOAL_NUMBERS checks
        // no chip.
        isChecked =
            (goal == (appDataStore.goalItem.value ?: GOAL_NUMBERS[0]))
    }
}
