package com.zalvaria.ui

import android.content.Intent
import app.dashboard.BaseFragment
import app.databinding.AbstractPermissionsBinding
import app.display.setDebouncedClick
import com.zalvaria.viewmodels.ProminentDisclosureViewModel
import com.pristyn.exact.R

/**
 * Shows the permission disclosure, where both buttons lead to the same outcome. Deny replays a
 * click on allow, and allow calls updateVisited on the view model. Allow then starts a fresh
 * MainActivity and finishes every activity in the task, so MainActivity chooses its start
 * destination again with the updated flags.
 */
class ProminentDisclosureFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.permission_disclosure_layout

    private val viewModel by lazy {
        getViewModel(ProminentDisclosureViewModel::class.java, this)
    }
    private lateinit var binding: AbstractPermissionsBinding
    override fun setupViews() {
        binding = inflateBinding() as AbstractPermissionsBinding
        binding.denyButton.setDebouncedClick {
            // performClick goes through allow's debounced listener, so both buttons share exactly
            // the same steps.
            binding.allowButton.performClick()
        }
        binding.allowButton.setDebouncedClick {
            viewModel.updateVisited()
            // The new MainActivity is started before finishAffinity, so the app keeps a screen
            // after the current task's activities close.
            val intent = Intent(requireContext(), MainActivity::class.java);
            startActivity(intent)
            // Finish all activities
            requireActivity().finishAffinity()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
