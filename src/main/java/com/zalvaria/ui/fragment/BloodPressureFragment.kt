/*
 * Shows a date range of blood pressure readings as a list, together with the highest and lowest
 * reading. The data is either the user's own or, when the "bloodPressure" argument is true, a
 * friend's metrics held in the activity-scoped shared view model. The date strip callback asks
 * GraphViewModel to load the range. Three LiveData observers tied to the view lifecycle then push
 * the list and the two extreme readings into the views. While the fragment is resumed, an EventBus
 * "bloodPressure" event reloads the user's range if that range contains the current time.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BloodPressureAdapter
import app.dashboard.BaseFragment
import app.databinding.ChartDetailBinding
import app.display.setTimeText
import app.display.setupDateStrip
import app.sync.EventReturn
import com.zalvaria.model.BloodPressure
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.zalvaria.viewmodels.GraphViewModel
import com.pristyn.exact.R
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BloodPressureFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_pressure
    }

    val graphViewModel by lazy {
        getViewModel(GraphViewModel::class.java, this)
    }

    private val friendViewModel: FriendDataSharedViewModel by activityViewModels()

    private lateinit var binding: ChartDetailBinding
    /**
     * Lazy because requireContext() needs an attached fragment. It starts empty until the list
     * observer replaces its items.
     */
    private val adapter by lazy {
        BloodPressureAdapter(
            requireContext(),
            arrayListOf()
        )
    }
    /**
     * Both stay 0 until a user range is chosen, so no event can trigger a reload before then.
     * Friend ranges never update them.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Subscribe
    fun fetchBloodPressureData(eventReturn: EventReturn){
        if (eventReturn.eventName == "bloodPressure") {
            var currentMillies = Calendar.getInstance().timeInMillis
            // For a range of today 00:00 to 23:59, an event at 09:30 falls inside it and triggers
            // a reload. A past day's range does not.
            if (currentMillies in startTime..endTime){
                // Friend metrics come from the shared view model, so events never reload them.
                if (arguments?.getBoolean("bloodPressure") != true) {
                    graphViewModel.getAllBloodPressureOfDay(startTime, endTime)
                }
            }
        }
    }

    override fun setupViews() {
        (activity as DashBoardActivity?)?.setToolbarTitle("Blood Pressure")
        binding = inflateBinding() as ChartDetailBinding
        setupDateStrip(
            requireContext(),
            binding.recyclerDate,
            binding.ivLeft,
            binding.ivRight
        ) { start, end -> // fetch the data for the selected range
            if (arguments?.getBoolean("bloodPressure") == true){
               // Falls back to an empty list when no friend data has been loaded.
               val bloodPressure = friendViewModel.friendData.value?.bloodPressureMetrics ?: arrayListOf()
                graphViewModel.getAllBloodPressureFriendData(start, end, bloodPressure)
            }else {
                // Stored so the event handler can later reload the same range.
                startTime = start
                endTime = end
                graphViewModel.getAllBloodPressureOfDay(startTime, endTime)
            }
        }
        binding.recyclerMeasure.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerMeasure.adapter = adapter
        binding.recyclerMeasure.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        // Each new result replaces the whole list and redraws every row.
        graphViewModel.bloodPressureList.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // The maximum fills the higher-reading views and the minimum fills the lower ones.
        graphViewModel.bloodPressureMax.observe(viewLifecycleOwner) { showSystolicReading(it) }
        graphViewModel.bloodPressureMin.observe(viewLifecycleOwner) { showDiastolicReading(it) }

    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so events arrive only while the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    override fun onResume() {
        super.onResume()
        // register event bus class
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this);
        }
    }

    fun showSystolicReading(data: BloodPressure) {
        // Shows the full reading as systolic/diastolic, for example 120/80, with its time beside
        // it. The lower-reading method below uses the same format.
        binding.higherBp.text = "${data.systolicBP}/${data.diastolicBP}"
        binding.higherBpTime.setTimeText(data.timeStamp)
    }

    fun showDiastolicReading(data: BloodPressure) {
        binding.lowerBp.text = "${data.systolicBP}/${data.diastolicBP}"
        binding.lowerBpTime.setTimeText(data.timeStamp)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
