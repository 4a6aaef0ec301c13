/*
 * Shows a bottom sheet of flag chips and reports the user's choice back to the screen that opened
 * it. The incoming flagDialogType argument preselects the matching chip. Tapping either chip
 * closes the sheet with navigateUp and posts the new flag to FlagDialogViewModel, or CLEAR if the
 * tap left the chip unchecked. That ViewModel is scoped to nav_graph rather than to this fragment,
 * so the value outlives the sheet and the caller can observe it.
 */
package org.welraria.mobile.indexing.review.review.flag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.extensions.postEvent
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentFlagBottomSheetBinding

@AndroidEntryPoint
class FlagBottomSheetFragment : Hilt_FlagBottomSheetFragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentFlagBottomSheetBinding? = null

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var appAnalytics: AppAnalytics

    val binding
        get() = _binding!!

    private val args: FlagBottomSheetFragmentArgs by navArgs()
    private val flagDialogType
        get() = args.flagDialogType
    private val flagDialogViewModel: FlagDialogViewModel by navGraphViewModels(R.id.nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFlagBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The sheet cannot be swiped away as hidden, but back or an outside tap still dismisses it,
     * and its height follows its content.
     */
    override fun setupInitialBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.isHideable = false
        isCancelable = true
        behavior.isFitToContents = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CLEAR leaves both chips unchecked.
        when (flagDialogType) {
            FlagDialogType.NOT_A_PERSON -> binding.selectFlagRoot.notPersonChip.isChecked = true
            FlagDialogType.INCORRECT_HIGHLIGHT -> binding.selectFlagRoot.incorrectChip.isChecked = true
            else -> {}
        }

        binding.selectFlagRoot.notPersonChip.setOnClickListener {
            val chip = it as Chip
            findNavController().navigateUp()
            // isChecked is read after the tap has toggled the chip. For example, opening with
            // NOT_A_PERSON and tapping that chip again unchecks it, which sends CLEAR.
            flagDialogViewModel.handleFlagTypeEvent.postEvent(if (chip.isChecked) FlagDialogType.NOT_A_PERSON else FlagDialogType.CLEAR)
        }

        binding.selectFlagRoot.incorrectChip.setOnClickListener {
            val chip = it as Chip
            findNavController().navigateUp()
            flagDialogViewModel.handleFlagTypeEvent.postEvent(if (chip.isChecked) FlagDialogType.INCORRECT_HIGHLIGHT else FlagDialogType.CLEAR)
        }
    }
}
