/*
 * Shows temperature readings in a list and chart, with a date strip choosing the range. A picked
 * range loads either the user's own readings, remembered in startTime and endTime, or, when the
 * "temperature" argument is true, the friend's temperature metrics from the activity-shared view
 * model for any range picked. Between onResume and onPause the fragment listens on the default
 * EventBus. A "temperatureData" event reloads its own readings when the current time falls inside
 * the remembered range. temperatureList updates are dispatched through CallbackDispatcher2, and a
 * ChartMarkerView is attached to the chart.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TemperatureAdapter
import app.dashboard.BaseFragment
import app.databinding.HeartRateChartLandscapeBaseBinding
import app.display.setupDateStrip
import app.health.ui.TimeRangeListener
import app.listeners.CallbackDispatcher2
import app.observers.ChartMarkerView
import app.sync.EventReturn
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.zalvaria.viewmodels.GraphViewModel
import com.pristyn.exact.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

class TemperatureFragment : BaseFragment() {

  lateinit var binding: HeartRateChartLandscapeBaseBinding
  val viewModel by lazy { getViewModel(GraphViewModel::class.java, this) }
  /**
   * Bounds of the last range picked outside friend mode; both are 0 until the date strip reports
   * one.
   */
  private var startTime: Long = 0L
  private var endTime: Long = 0L

  private val friendDataViewModel: FriendDataSharedViewModel by activityViewModels()

  val temperatureAdapter: TemperatureAdapter by lazy {
    TemperatureAdapter(requireContext(), ArrayList())
  }

  //Temperature data
  @Subscribe
  fun fetchTemperatureData(eventReturn: EventReturn) {
    if (eventReturn.eventName == "temperatureData") {
      val currentTime = Calendar.getInstance().getTimeInMillis()
      // Skips the reload unless now is inside the shown range, so viewing a past day, or having no
      // range yet (0..0), ignores the event.
      if (currentTime in startTime..endTime) {
        // Friend readings come from friendDataViewModel, so events never reload them.
        if (arguments?.getBoolean("temperature") != true) {
          viewModel.getAllTemperatureOfDay(startTime, endTime)
        }
      }
    }
  }

  override fun setupViews() {
    (activity as DashBoardActivity?)?.setToolbarTitle("Temperature")
    binding = inflateBinding() as HeartRateChartLandscapeBaseBinding
    setupDateStrip(
      requireContext(),
      binding.recyclerDate,
      binding.ivLeft,
      binding.ivRight,
      object : TimeRangeListener {
        override fun onTimeRangeChanged(from: Long, to: Long) {
          // Unlike the steps screen, friend mode here loads for every picked range, not only
          // today.
          if (arguments?.getBoolean("temperature") == true) {
            val friendData = friendDataViewModel.friendData.value
            // Passes an empty list when no friend data has been published yet.
            viewModel.getAllTemperatureFriendData(
              from,
              to,
              friendData?.temperatureMetrics ?: ArrayList(),
            )
          } else {
            startTime = from
            endTime = to
            viewModel.getAllTemperatureOfDay(startTime, endTime)
          }
        }
      },
    )
    binding.recyclerMeasure.layoutManager = LinearLayoutManager(context)
    binding.recyclerMeasure.adapter = temperatureAdapter
    binding.recyclerMeasure.itemAnimator = DefaultItemAnimator()

    // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
    viewModel.temperatureList.observe(viewLifecycleOwner, CallbackDispatcher2(this, 27))
    val mv = ChartMarkerView(requireContext())
    // The marker is given the chart before it is installed as that chart's marker.
    mv.chartView = binding.chart
    binding.chart.marker = mv
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_tempearture
  }

  override fun onPause() {
    super.onPause()
    // Unregistering on pause and checking isRegistered on resume keeps one registration; EventBus
    // throws if a subscriber registers twice.
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this)
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }
}
