/*
 * Shows step history in a list, with a date strip that picks the time range. Picking a range loads
 * the user's own steps and remembers the range in startTime and endTime. When the "stepTarget"
 * argument is true, it instead loads the friend's step metrics from the activity-shared view
 * model. While resumed, the fragment is registered on the default EventBus, and a "stepsHistory"
 * event reloads its own steps only if the current time lies inside the remembered range. Results
 * arrive through the view model's stepsList and replace the adapter's list.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StepsHistoryAdapter
import app.dashboard.BaseFragment
import app.databinding.HeartRateChartBinding
import app.display.setupDateStrip
import app.health.ui.TimeRangeListener
import app.sync.EventReturn
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.zalvaria.viewmodels.GraphViewModel
import com.pristyn.exact.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

class StepsFragment : BaseFragment() {

  private lateinit var binding: HeartRateChartBinding
  private val viewModel by lazy { getViewModel(GraphViewModel::class.java, this) }
  /**
   * Bounds of the range last picked on the date strip; both stay 0 until the strip reports a
   * range, and friend mode never sets them.
   */
  private var startTime: Long = 0L
  private var endTime: Long = 0L

  private val friendDataViewModel: FriendDataSharedViewModel by activityViewModels()

  private val stepsAdapter: StepsHistoryAdapter by lazy {
    StepsHistoryAdapter(requireContext(), ArrayList())
  }

  //Steps history data
  @Subscribe
  fun fetchStepsHistoryData(eventReturn: EventReturn) {
    if (eventReturn.eventName == "stepsHistory") {
      val currentTime = Calendar.getInstance().getTimeInMillis()
      // Only refreshes when now lies within the shown range, such as a range covering today; for a
      // past day, or before any range is picked (0..0), the event is ignored.
      if (currentTime in startTime..endTime) {
        // Friend mode is skipped here, because its list comes from friendDataViewModel rather than
        // getAllStepsOfDay.
        if (arguments?.getBoolean("stepTarget") != true) {
          viewModel.getAllStepsOfDay(startTime, endTime)
        }
      }
    }
  }

  override fun setupViews() {
    (activity as DashBoardActivity?)?.setToolbarTitle("Steps")
    binding = inflateBinding() as HeartRateChartBinding
    viewModel.userProfileData()
    binding.paramRecycler.layoutManager = LinearLayoutManager(context)
    binding.paramRecycler.adapter = stepsAdapter
    binding.paramRecycler.itemAnimator = DefaultItemAnimator()
    // Each new steps list replaces the adapter's contents; the observer stops with the view
    // lifecycle.
    viewModel.stepsList.observe(viewLifecycleOwner) { list ->
      stepsAdapter.updateList(list)
    }

    setupDateStrip(
      requireContext(),
      binding.recyclerDate,
      binding.ivLeft,
      binding.ivRight,
      object : TimeRangeListener {
        override fun onTimeRangeChanged(from: Long, to: Long) {
          if (arguments?.getBoolean("stepTarget") == true) {
            // In friend mode only a range that is today triggers a load; picking any other day
            // leaves the previous list and the number text as they were.
            if (DateUtils.isToday(from)) {
              val friendData = friendDataViewModel.friendData.value
              // Falls back to an empty list when no friend data has been published yet.
              viewModel.getAllStepsFriends(
                from, to, friendData?.stepsMetrics ?: ArrayList()
              )
              binding.numberText.visibility = View.GONE
            }
          } else {
            startTime = from
            endTime = to
            viewModel.getAllStepsOfDay(startTime, endTime)
          }
        }
      },
    )
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_steps
  }

  override fun onPause() {
    super.onPause()
    // Unregistered on pause so events reach the fragment only while resumed; onResume checks
    // isRegistered first because EventBus throws when a subscriber registers twice.
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }
  override fun onDestroyView() {
    super.onDestroyView()
  }
}
