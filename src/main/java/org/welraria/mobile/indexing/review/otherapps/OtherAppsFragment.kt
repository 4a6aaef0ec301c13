/*
 * Shows the other apps in a swipe-to-refresh ListView and launches the app that is tapped. The
 * list and the busy flag come from OtherAppsViewModel LiveData, observed through the view
 * lifecycle owner so the observers stop when the view is destroyed. The fragment passes refresh
 * gestures to the view model and back presses to the nav controller.
 */
package org.welraria.mobile.indexing.review.otherapps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.welraria.mobile.domain.model.OtherAppModel
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentOtherAppsBinding
import org.welraria.mobile.indexing.review.util.launchApp
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class OtherAppsFragment : Hilt_OtherAppsFragment(R.layout.fragment_other_apps) {
    private val binding by viewBinding(FragmentOtherAppsBinding::bind)
    private val otherAppsViewModel: OtherAppsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // A pull asks for an update with expire set. The spinner is then driven by
            // isBusyLiveData, not by this listener.
            swipeRefresh.setOnRefreshListener { otherAppsViewModel.updateOtherApps(expire = true) }
            otherAppListView.setOnItemClickListener { _, _, position, _ ->
                 binding.otherAppListView.adapter?.let {
                     // The item is read from the adapter currently attached, and its package name
                     // is the app that gets launched.
                     val appModel = it.getItem(position) as OtherAppModel
                     launchApp(requireContext(), appModel.packageName)
                }
            }
        }

        observeOtherApps()
        observeBusy()
    }

    private fun observeOtherApps() {
        otherAppsViewModel.otherAppsLiveData.observe(viewLifecycleOwner) {
            // A null or empty emission keeps the old adapter. Any other list replaces it with a
            // new adapter that holds a copy of the list.
            if (it != null && it.isNotEmpty()) {
                binding.otherAppListView.adapter = OtherAppsAdapter(requireContext(), it.toMutableList())
            }
        }
    }

    private fun observeBusy() {
        otherAppsViewModel.isBusyLiveData.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
    }
}
