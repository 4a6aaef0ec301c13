/*
 * Configures the BottomSheetBehavior it is given so the info content can be hidden and sized to
 * fit. It holds its view binding only between onCreateView and onDestroyView.
 */
package org.welraria.mobile.indexing.review.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import org.welraria.mobile.indexing.review.databinding.FragmentInfoBinding

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment() {
    private var _binding: FragmentInfoBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentInfoBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view tree be freed while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }

    override fun setupInitialBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.apply {
            isHideable = true
            isFitToContents = true
        }
    }

}
