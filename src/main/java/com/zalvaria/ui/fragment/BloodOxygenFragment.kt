/*
 * Shows SPO2 readings for a chosen date range as a bar chart with a tap marker and a vertical
 * list. The data is either the user's own or, when the "bloodOxygen" argument is true, a friend's,
 * taken from the activity-scoped shared view model. Picking a range on the date strip asks
 * GraphViewModel to load it. While the fragment is resumed, an EventBus "bloodOxygenData" event
 * reloads the user's range if that range contains the current time.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BloodOxygenAdapter
import app.dashboard.BaseFragment
import app.databinding.BarChartBinding
import app.display.setupDateStrip
import app.listeners.CallbackDispatcher2
import app.observers.ChartMarkerView
import app.sync.EventReturn
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.zalvaria.viewmodels.GraphViewModel
import com.github.mikephil.charting.components.MarkerView
import com.pristyn.exact.R
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BloodOxygenFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_oxygen
    }

    /**
     * Created on first access, which happens in setupViews when the list observer is attached.
     */
    val graphViewModel by lazy {
        getViewModel(GraphViewModel::class.java, this)
    }

    private val friendViewModel: FriendDataSharedViewModel by activityViewModels()

    lateinit var binding: BarChartBinding
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    val adapter: BloodOxygenAdapter by lazy {
        BloodOxygenAdapter(
            requireContext(), arrayListOf()
        )
    }
    /**
     * Bounds of the user's selected range, kept so the event handler can reload it. Both stay 0
     * until a user range is picked, so no event can match before then.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Subscribe
    fun fetchBloodOxygenData(eventReturn: EventReturn){
        if (eventReturn.eventName == "bloodOxygenData") {
            var currentMillies = Calendar.getInstance().timeInMillis
            // Reloads only when the shown range contains now. With a range of today 00:00 to
            // 23:59, an event at 14:00 reloads it, while a range for yesterday ignores the event.
            if (currentMillies in startTime..endTime){
                // Friend data is not reloaded here, since it comes from the shared view model.
                if (arguments?.getBoolean("bloodOxygen") != true) {
                    graphViewModel.getAllBloodOxygenOfDay(startTime, endTime)
                }
            }
        }
    }

    override fun setupViews() {
        (activity as DashBoardActivity?)?.setToolbarTitle("SPO2")
        // The binding has to be set before any view below is touched.
        binding = inflateBinding() as BarChartBinding
        graphViewModel.bloodOxygenList.observe(viewLifecycleOwner, CallbackDispatcher2(this, 19))

        val mv: MarkerView = ChartMarkerView(requireContext())
        mv.setChartView(binding.chart)

        binding.chart.marker = mv
        binding.chart.invalidate()

        setupDateStrip(
            requireContext(),
            binding.recyclerDate,
            binding.ivLeft,
            binding.ivRight
        ){ start, end ->
            if (arguments?.getBoolean("bloodOxygen") == true){
                // An empty list is passed when no friend data has been loaded yet.
                val bloodOxygen = friendViewModel.friendData.value?.bloodOxygenMetrics ?: arrayListOf()
                graphViewModel.getAllBloodOxygenFriendData(start, end, bloodOxygen)
            }else {
                // Only user ranges are stored, so friend ranges never feed the event reload.
                startTime = start
                endTime = end
                graphViewModel.getAllBloodOxygenOfDay(startTime, endTime)
            }
        }

        binding.recyclerMeasure.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerMeasure.adapter = adapter
        binding.recyclerMeasure.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()


    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so events reach the fragment only while it is resumed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // register event bus class
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
