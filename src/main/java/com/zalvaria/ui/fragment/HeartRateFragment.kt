/*
 * Shows heart rate readings for a time range picked on a date strip, taken either from a friend's
 * shared metrics or from this user's own stored data. Own-data mode is used unless the "heartRate"
 * argument is the string "true". The date strip callback sends the range to GraphViewModel and, in
 * own-data mode, stores it. While resumed, the fragment is subscribed on EventBus and reloads the
 * stored range on a "heartRateData" event. Results are observed from heartRateList for as long as
 * the view lives.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.HeartRateAdapter
import app.health.ui.TimeRangeListener
import com.zalvaria.model.HeartRate
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.zalvaria.viewmodels.GraphViewModel
import com.pristyn.exact.R
import app.dashboard.BaseFragment
import app.databinding.HeartRateChartBaseBinding
import app.display.setupDateStrip
import app.sync.EventReturn
import app.listeners.CallbackDispatcher2
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.observers.ChartMarkerView

class HeartRateFragment : BaseFragment() {
    private val graphViewModel: GraphViewModel by lazy { getViewModel(GraphViewModel::class.java, this) }
    private val friendDataSharedViewModel: FriendDataSharedViewModel by activityViewModels()
    private var rangeStart: Long = 0
    private var rangeEnd: Long = 0

    @Subscribe
    fun fetchHeartRateData(eventReturn: EventReturn) {
        if (eventReturn.eventName == "heartRateData") {
            val timeInMillis = Calendar.getInstance().timeInMillis
            // Reloads only while the current time falls inside the stored range. Both bounds start
            // at 0, so before any range is picked every event is ignored.
            if (!(rangeStart <= timeInMillis && timeInMillis <= rangeEnd)) {
                return
            }
            // Friend data comes from a fixed list, so events never refresh it.
            if (arguments?.getString("heartRate") != "true") {
                graphViewModel.getAllHeartRateOfDay(rangeStart, rangeEnd)
            }
        }
    }

    override fun setupViews() {
        (activity as DashBoardActivity?)?.setToolbarTitle("Heart Rate")

        // The getters for dateRecycler, the arrows and measureRecycler read binding, so nothing
        // below may run before this assignment.
        binding = inflateBinding() as HeartRateChartBaseBinding

        setupDateStrip(requireContext(), dateRecycler, leftArrowImage, rightArrowImage, object : TimeRangeListener {
            override fun onTimeRangeChanged(startTimeStamp: Long, endTimeStamp: Long) {
                if (arguments?.getString("heartRate") == "true") {
                    // With no friend data loaded, an empty list is passed rather than null.
                    graphViewModel.getAllHeartRateFromList(startTimeStamp, endTimeStamp, friendDataSharedViewModel.friendData.value?.heartRateMetrics ?: arrayListOf<HeartRate>())
                } else {
                    // The range is saved only in own-data mode, because only that mode is reloaded
                    // by events.
                    rangeStart = startTimeStamp
                    rangeEnd = endTimeStamp
                    graphViewModel.getAllHeartRateOfDay(startTimeStamp, endTimeStamp)
                }
            }
        })

        measureRecycler.run {
            layoutManager = LinearLayoutManager(this@HeartRateFragment.context)
            // The adapter is built with an empty list on first access and reused after that.
            adapter = adapterLazy.value
            itemAnimator = DefaultItemAnimator()
        }

        graphViewModel.run {
            heartRateList.observe(viewLifecycleOwner, CallbackDispatcher2(this@HeartRateFragment, 22))
        }

        // The marker and the chart hold references to each other, so the marker can read the chart
        // it sits on.
        val mv = ChartMarkerView(requireContext())
        mv.chartView = binding.chart
        binding.chart.marker = mv
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if a subscriber registers twice, so the check guards repeated onResume
        // calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId() = R.layout.fragment_heart_rate

    lateinit var binding: HeartRateChartBaseBinding

    private val dateRecycler get() = binding.recyclerDate
    private val leftArrowImage get() = binding.ivLeft
    private val rightArrowImage get() = binding.ivRight
    private val measureRecycler get() = binding.recyclerMeasure

    val adapterLazy = lazy { HeartRateAdapter(requireContext(), arrayListOf()) }

    private val cachedViews = mutableMapOf<Any?, Any?>()

    override fun clearCache() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }
}
