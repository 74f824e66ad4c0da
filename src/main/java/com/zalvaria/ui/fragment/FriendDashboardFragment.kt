/*
 * Shows a friend's health dashboard. setupViews inflates the binding, labels the three step tiles
 * and asks the view model for data using the "friendId" fragment argument. Each metric tile opens
 * its detail screen only when the activity-scoped shared view model holds a non-empty list for
 * that metric, so a tap on a metric with no data does nothing. Three observers are attached to
 * view-model streams through viewLifecycleOwner, so they are removed when the view is destroyed
 * and attached again on the next setupViews.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.widget.EcgChartView
import app.dashboard.BaseFragment
import app.databinding.HomeScreenBinding
import app.display.setDebouncedClick
import app.display.setTodayDate
import app.observers.FriendDashboardObserver
import app.observers.FriendDashboardObserver2
import com.zalvaria.viewmodels.FriendDashboardViewModel
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.pristyn.exact.R

class FriendDashboardFragment : BaseFragment() {
    lateinit var binding: HomeScreenBinding
    /**
     * Lazy, so getViewModel runs on first use in setupViews, once the fragment is attached, and
     * the same instance is reused after that.
     */
    val viewModel by lazy { getViewModel(FriendDashboardViewModel::class.java, this) }
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for it gets this
     * instance and its friendData.
     */
    val sharedViewModel: FriendDataSharedViewModel by activityViewModels()
    @JvmField
    var cachedData: EcgChartView? = null
    var pendingRefresh = false

    override fun getLayoutId() = R.layout.fragment_dashboard

    override fun setupViews() {
        // Must run before any other binding access, since a lateinit read before assignment
        // throws.
        binding = inflateBinding() as HomeScreenBinding
        // Turns off the pull-to-refresh spinner when the view is built.
        binding.refreshLayout.isRefreshing = false
        activity?.invalidateOptionsMenu()
        setTodayDate(binding.tvDayDate)
        binding.includeCalories.label.text = "Step Calories"
        binding.secondItem.label.text = "Step Distance"
        binding.includeDuration.label.text = "Step Duration"
        binding.includeDuration.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_duration))
        binding.includeCalories.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_calories))
        binding.secondItem.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_awesome_map_marked))
        // If the fragment has no arguments or no "friendId" entry, null is passed on to the view
        // model.
        viewModel.getNewFriendRequest(arguments?.getString("friendId"))

        binding.layoutECG.setDebouncedClick {
            // Comparing to true treats a null friendData, a null list and an empty list the same
            // way, so the tap is ignored in all three cases.
            if (sharedViewModel.friendData.value?.ecgMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.nav_ecg_detection,
                    Bundle().apply { putBoolean("ecgDetection", true) }
                )
            }
        }

        binding.layoutBloodOxygen.root.setDebouncedClick {
            if (sharedViewModel.friendData.value?.bloodOxygenMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.bloodOxygenFragment,
                    Bundle().apply { putBoolean("bloodOxygen", true) })
            }
        }
        binding.layoutBP.root.setDebouncedClick {
            if (sharedViewModel.friendData.value?.bloodPressureMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.bloodPressureFragment,
                    Bundle().apply { putBoolean("bloodPressure", true) })
            }
        }
        binding.layoutRespiratory.root.setDebouncedClick {
            if (sharedViewModel.friendData.value?.respiratoryRateMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.respiratoryRateFragment,
                    Bundle().apply { putBoolean("respiratory", true) })
            }
        }

        binding.layoutHeartRate.root.setDebouncedClick {
            if (sharedViewModel.friendData.value?.heartRateMetrics?.isNotEmpty() == true) {
                // Heart rate is passed as the string "true" under "heartRate", while the other
                // tiles put booleans, so the receiving screen must read it with getString.
                val args = hashMapOf("heartRate" to "true")
                val navController = findNavController()
                val bundle = Bundle()
                if (args.containsKey("heartRate")) {
                    bundle.putString("heartRate", args["heartRate"])
                }
                // Navigates through an action id rather than a destination id, unlike the other
                // tiles.
                navController.navigate(R.id.action_dashboard_to_heartrate, bundle)
            }
        }

        binding.layoutSleep.root.setDebouncedClick {
            if (sharedViewModel.friendData.value?.sleepMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.sleepFragment,
                    Bundle().apply { putBoolean("sleepTarget", true) })
            }
        }

        // The steps logo and the progress bar below both open the steps screen with the same
        // "stepTarget" flag.
        binding.stepsLogo.setDebouncedClick {
            if (sharedViewModel.friendData.value?.stepsMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.stepsFragment,
                    Bundle().apply { putBoolean("stepTarget", true) })
            }
        }
        binding.stepsProgressBar.setDebouncedClick {
            if (sharedViewModel.friendData.value?.stepsMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.stepsFragment,
                    Bundle().apply { putBoolean("stepTarget", true) })
            }
        }
        binding.layoutTemperature.root.setDebouncedClick {
            if (sharedViewModel.friendData.value?.temperatureMetrics?.isNotEmpty() == true) {
                findNavController().navigate(
                    R.id.tempeartureFragment,
                    Bundle().apply { putBoolean("temperature", true) })
            }
        }

        // The same observer class is registered with 0 and 1 for two different streams, and
        // errorMessage uses a separate class.
        viewModel.newFriendListDataRequest.observe(viewLifecycleOwner, FriendDashboardObserver2(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, FriendDashboardObserver(this, 0))
        viewModel.customProgressBar.observe(viewLifecycleOwner, FriendDashboardObserver2(this, 1))
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
