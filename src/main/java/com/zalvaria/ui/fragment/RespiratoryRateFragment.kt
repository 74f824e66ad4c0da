/*
 * Shows a respiratory-rate chart and list for a date range chosen on a date strip. The data is
 * either the user's own or, when the "respiratory" argument is true, a friend's metrics held in an
 * activity-scoped view model. Own-data ranges are saved in startTime and endTime and loaded
 * through GraphViewModel. Its respiratoryList is observed by a CallbackDispatcher2. While resumed,
 * the fragment is registered on EventBus, and a "respiratoryData" event reloads the saved range
 * when the current time falls inside it.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RespiratoryAdapter
import app.dashboard.BaseFragment
import app.databinding.ChartSummaryBinding
import app.display.setupDateStrip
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

class RespiratoryRateFragment : BaseFragment() {
    lateinit var binding: ChartSummaryBinding
    /**
     * startTime and endTime stay 0 until the date strip first reports an own-data range. With both
     * at 0, the current time is never in 0..0, so earlier events are ignored.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private val graphViewModel: GraphViewModel by lazy { getViewModel(GraphViewModel::class.java, this) }
    /**
     * Shared with other fragments of the same activity, which is where friendData comes from.
     */
    private val friendViewModel: FriendDataSharedViewModel by activityViewModels()
    @Subscribe
    fun fetchRespiratoryRateData(eventReturn: EventReturn) {
        if (eventReturn.eventName == "respiratoryData") {
            val currentTime = Calendar.getInstance().timeInMillis
            val isDataWithinTimeRange = (currentTime in startTime..endTime)
            // A range for an earlier day ends before now, so it is not reloaded. In the friend
            // view, events never reload.
            if (isDataWithinTimeRange && arguments?.getBoolean("respiratory") != true)
                graphViewModel.getAllRespiratoryOfDay(startTime, endTime)
        }
    }
    override fun setupViews() {
        (activity as DashBoardActivity?)?.setToolbarTitle("Respiratory Rate")
        binding = inflateBinding() as ChartSummaryBinding
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the fragment may live on.
        graphViewModel.respiratoryList.observe(viewLifecycleOwner, CallbackDispatcher2(this, 24))
        chartSetup()
        setupRespRecycler()
        setupDateStrip(
            requireContext(),
            binding.recyclerDate,
            binding.ivLeft,
            binding.ivRight
        ) { startDate, endDate ->
            if (arguments?.getBoolean("respiratory") == true) {
                // Falls back to an empty list when friendData has not been loaded.
                val data =
                    friendViewModel.friendData.value?.respiratoryRateMetrics ?: arrayListOf()
                graphViewModel.getAllRespiratoryFriendData(startDate, endDate, data)
            } else {
                startTime = startDate
                endTime = endDate
                graphViewModel.getAllRespiratoryOfDay(startDate, endDate)
            }
        }
    }

    /**
     * Created on first access with an empty list. requireContext means it must first be touched
     * while the fragment is attached.
     */
    val adapter: RespiratoryAdapter by lazy {
        RespiratoryAdapter(requireContext(), arrayListOf())
    }

    private fun setupRespRecycler() {
        val layoutManager = LinearLayoutManager(context)
        with(binding.recyclerMeasure) {
            this.layoutManager = layoutManager
            adapter = this@RespiratoryRateFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
    }
    override fun onPause() {
        super.onPause()
        // Paired with onResume, so events are received only while the screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if a subscriber registers twice, so the check guards repeated resumes.
        if (!EventBus.getDefault().isRegistered(this@RespiratoryRateFragment)) EventBus.getDefault().register(this@RespiratoryRateFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    private fun chartSetup(){
        // Must run after binding is inflated, since the marker is tied to binding.chart.
        val marker = ChartMarkerView(requireContext())
        marker.chartView = binding.chart
        binding.chart.marker = marker
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_respiratory_rate
    }
}
