/*
 * Shows a sleep chart for the date range picked on a date strip, either for the user or for a
 * friend when the "sleepTarget" argument is true. A range change calls a GraphViewModel loader,
 * and its sleepList LiveData is bound into the chart as it emits. The fragment is registered with
 * EventBus from onResume until onDestroy, so "sleepData" events can reload the user's current
 * range while it is shown.
 */
package com.zalvaria.ui.fragment

import androidx.fragment.app.activityViewModels
import app.databinding.BaseSleepChartBinding
import app.dashboard.BaseFragment
import app.display.setupDateStrip
import app.health.ui.TimeRangeListener
import app.sync.EventReturn
import com.zalvaria.data.api.model.FriendListResult
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.zalvaria.viewmodels.GraphViewModel
import com.pristyn.exact.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

class SleepFragment : BaseFragment() {

    private val graphViewModel: GraphViewModel by lazy {
        getViewModel(GraphViewModel::class.java, this)
    }
    /**
     * Activity-scoped, so it holds the friend data placed there by another screen of the same
     * activity.
     */
    private val friendDataViewModel: FriendDataSharedViewModel by activityViewModels()

    private lateinit var binding: BaseSleepChartBinding
    /**
     * Set only in the user's own branch; until the first range change both bounds are 0, so no
     * current time falls in 0..0 and events reload nothing.
     */
    var rangeStart: Long = 0L
    var rangeEnd: Long = 0L
    var selectedTab: Int = 0

    override fun getLayoutId() = R.layout.fragment_sleep
    override fun setupViews() {

        (activity as DashBoardActivity?)?.setToolbarTitle("Sleep")

        binding = inflateBinding() as BaseSleepChartBinding
        graphViewModel.sleepList
            .observe(viewLifecycleOwner) {
                binding.sleepChartModel = it
                // Applies the new chart model at once instead of on the next frame.
                binding.executePendingBindings()
            }

        setupDateStrip(
            requireContext(),
            binding.recyclerDate,
            binding.ivLeft,
            binding.ivRight,
            object : TimeRangeListener {
                override fun onTimeRangeChanged(startMillis: Long, endMillis: Long) {
                    // Friend branch: if friendData or its sleepMetrics is null, nothing is loaded,
                    // and rangeStart/rangeEnd keep their old values.
                    if (arguments?.getBoolean("sleepTarget") == true) {
                        val list =
                            friendDataViewModel.friendData.value
                        list?.let {
                            val metrics = it.sleepMetrics

                            metrics?.let {
                                graphViewModel
                                    .getAllSleepFriendData(startMillis, endMillis, it)
                            }
                        }
                    } else {
                        rangeStart = startMillis
                        rangeEnd = endMillis
                        graphViewModel.getAllSleepOfDay(startMillis, endMillis)
                    }
                }
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun fetchSleepData(eventReturn: EventReturn) {
        val eName = eventReturn.eventName
        if (eName == "sleepData") {
            // Reloads only when now lies in the shown range; with a range covering yesterday, an
            // event leaves the chart unchanged.
            if (Calendar.getInstance().timeInMillis in rangeStart..rangeEnd) {
                if (arguments?.getBoolean("sleepTarget") != true)
                    graphViewModel.getAllSleepOfDay(rangeStart, rangeEnd)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    companion object {
        const val initialTab = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
