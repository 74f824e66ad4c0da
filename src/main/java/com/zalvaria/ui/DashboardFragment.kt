/*
 * Home screen fragment: setupViews inflates the binding, labels the cards, wires each vitals card
 * to a SubscriberViewModel click event followed by navigation, and attaches observers to the view
 * model's LiveData before calling getData. DashboardLiveDataObserver and DashboardDataObserver are
 * shared observer classes whose integer selects the handler. observeSteps adds the steps observer
 * separately, taking the goal, gender and height as arguments. When YCBTClient reports connect
 * state 10, theme info is requested and the fetch and sync jobs are scheduled.
 */
package com.zalvaria.ui

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseFragment
import app.dashboard.DashboardDataObserver
import app.dashboard.DashboardLiveDataObserver
import app.dashboard.StepsObserver
import app.databinding.HomeScreenBinding
import app.display.setDebouncedClick
import app.display.setTodayDate
import app.ui.widget.EcgChartView
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.viewmodels.SubscriberViewModel
import kotlin.jvm.internal.Ref

/**
 * The home screen: today's steps, distance, calories and duration, and the latest vitals from the
 * database, each card opening its history screen.
 */
class DashboardFragment : BaseFragment() {
    /**
     * Assigned first thing in setupViews; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeScreenBinding

    /** The ECG chart last added to the ECG card. */
    @JvmField
    var captureView: EcgChartView? = null

    /**
     * Lazy, so it is first resolved when setupViews touches it, not when the fragment object is
     * constructed.
     */
    private val subscriberViewModel by lazy { getViewModel(SubscriberViewModel::class.java, this) }

    /**
     * Exposes the private lazy view model to code outside this class.
     */
    fun getViewModel(): SubscriberViewModel = subscriberViewModel

    override fun getLayoutId() = R.layout.fragment_dashboard

    override fun setupViews() {
        binding = inflateBinding() as HomeScreenBinding
        (activity as DashBoardActivity?)?.setToolbarTitle("Dashboard")
        setTodayDate(binding.tvDayDate)
        // The three summary tiles reuse one included layout, so their labels and icons are set in
        // code; secondItem is the distance tile.
        binding.includeCalories.label.text = "Step Calories"
        binding.secondItem.label.text = "Step Distance"
        binding.includeDuration.label.text = "Step Duration"
        binding.includeDuration.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_duration))
        binding.includeCalories.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_calories))
        binding.secondItem.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_icon_awesome_map_marked))
        binding.layoutHeartRate.title.text = "Heart Rate"
        binding.layoutBloodOxygen.title.text = "Blood Oxygen"
        binding.layoutBP.title.text = "Blood Pressure"
        binding.layoutTemperature.title.text = "Temperature"
        binding.layoutRespiratory.title.text = "Respiratory Rate"
        binding.layoutSleep.title.text = "Sleep"

        // Every vitals card follows one pattern: the view model's click event first, then
        // navigation by id. ECG sets the click on layoutECG itself, the others on their root view.
        binding.layoutECG.setDebouncedClick {
            subscriberViewModel.ecgClickEvent()
            findNavController().navigate(R.id.nav_ecg_detection)
        }
        binding.layoutHeartRate.root.setDebouncedClick {
            subscriberViewModel.heartClickEvent()
            findNavController().navigate(R.id.action_dashboard_to_heartrate)
        }
        binding.layoutBloodOxygen.root.setDebouncedClick {
            subscriberViewModel.spo2ClickEvent()
            findNavController().navigate(R.id.bloodOxygenFragment)
        }
        binding.layoutBP.root.setDebouncedClick {
            subscriberViewModel.bpClickEvent()
            findNavController().navigate(R.id.bloodPressureFragment)
        }
        binding.layoutRespiratory.root.setDebouncedClick {
            subscriberViewModel.respiratoryClickEvent()
            findNavController().navigate(R.id.respiratoryRateFragment)
        }
        binding.layoutTemperature.root.setDebouncedClick {
            subscriberViewModel.temperatureClickEvent()
            findNavController().navigate(R.id.tempeartureFragment)
        }
        binding.layoutSleep.root.setDebouncedClick {
            subscriberViewModel.sleepClickEvent()
            findNavController().navigate(R.id.sleepFragment)
        }
        // The steps logo and progress bar both open the steps screen and, unlike the vitals cards,
        // report no click event.
        binding.stepsLogo.setDebouncedClick { findNavController().navigate(R.id.stepsFragment) }
        binding.stepsProgressBar.setDebouncedClick { findNavController().navigate(R.id.stepsFragment) }
        // A pull fetches from the watch again; the spinner stops when the steps arrive.
        binding.refreshLayout.setOnRefreshListener {
            // Nothing in this listener clears refreshLayout's refreshing state.
            subscriberViewModel.scheduleDataFetchJob(requireContext())
            subscriberViewModel.getSteps()
        }

        // The integer picks which handler the shared observer class runs.
        subscriberViewModel.profile.observe(viewLifecycleOwner, DashboardLiveDataObserver(this, 0))
        subscriberViewModel.respiratoryList.observe(viewLifecycleOwner, DashboardLiveDataObserver(this, 1))
        subscriberViewModel.bloodOxygenList.observe(viewLifecycleOwner, DashboardLiveDataObserver(this, 2))
        subscriberViewModel.bloodPressureList.observe(viewLifecycleOwner, DashboardLiveDataObserver(this, 3))
        subscriberViewModel.heartRateList.observe(viewLifecycleOwner, DashboardLiveDataObserver(this, 4))
        // These three use DashboardDataObserver, whose integers are numbered apart from
        // DashboardLiveDataObserver's, so the same number selects different handlers in the two
        // classes.
        subscriberViewModel.sleepData.observe(viewLifecycleOwner, DashboardDataObserver(this, 0))
        subscriberViewModel.ecgData.observe(viewLifecycleOwner, DashboardDataObserver(this, 1))
        subscriberViewModel.temperatureList.observe(viewLifecycleOwner, DashboardDataObserver(this, 2))
        // Called after every observer above is attached, so whatever it loads reaches them.
        subscriberViewModel.getData()
        // With the watch connected: its theme and default settings, then its data fetched and
        // synced.
        if (YCBTClient.connectState() == 10) {
            subscriberViewModel.getThemeInfo()
            subscriberViewModel.scheduleDataFetchJob(requireContext())
            subscriberViewModel.scheduleDataSyncingJob(requireContext())
        }
    }

    /** Shows today's steps against the goal, once the profile gives the goal, sex and height. */
    fun observeSteps(stepGoal: Int, gender: String?, height: String?) {
        // Each call adds another StepsObserver bound to viewLifecycleOwner; its IntRef starts at 0
        // and its DoubleRef at 0.0.
        subscriberViewModel.stepsList.observe(
            viewLifecycleOwner,
            StepsObserver(this, stepGoal, Ref.IntRef(), gender, Ref.DoubleRef(), height)
        )
    }
}
