/*
 * Bottom sheet that lets the user pick one value for a device setting from a scrolling list. Four
 * boolean arguments select the setting: heart rate alarm, watch face theme, temperature alarm
 * threshold or health monitoring interval. onViewCreated gets MyDeviceViewModel from the shared
 * factory, builds the option list and the current value, and hands them to AgeAdapter with this
 * dialog as its listener. Each pick reaches onValueSelected, which writes it into view model
 * state. Confirm saves through updateSettingsData and, for the two alarm settings, also returns
 * the value to the previous screen; Cancel only dismisses.
 */
package com.zalvaria.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pristyn.exact.R
import app.dao.ProfileRepository
import app.databinding.RecyclerListBinding
import app.display.setDebouncedClick
import app.events.ViewModelFactory
import persistence.PersistenceDataSource
import usersettings.AgeAdapter
import usersettings.AgeSelectionListener
import app.observers.BottomSheetShowListener
import kotlin.math.round

class MyDeviceBottomSheetDialog : BottomSheetDialogFragment(),AgeSelectionListener{

    private lateinit var binding: RecyclerListBinding
    private val values = ArrayList<String>()
    private lateinit var viewModel: MyDeviceViewModel
    private var settingType: String = ""
    private lateinit var ageBottomSheetAdapter: AgeAdapter
    private var currentValue: String = ""

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_device_bottom_sheet_dialog,container,false)
        binding.run {
            // viewModel is set in onViewCreated, so it is ready by the time a click arrives.
            tvConfirm.setDebouncedClick {
                if (arguments?.getBoolean("heartRateAlarm") == true) {
                    settingType = "heartRateAlarm"
                    viewModel.updateSettingsData(settingType)
                    // The alarm screen below waits for the value under the same key.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(settingType, viewModel.hrValue.value)
                }else if(arguments?.getBoolean("watchFaceClick") == true){
                    settingType = "watchFaceClick"
                    viewModel.updateWatchFacesTheme()
                    viewModel.updateSettingsData(settingType)
                }else if(arguments?.getBoolean("alarmThreshold") == true){
                    settingType = "alarmThreshold"
                    viewModel.updateSettingsData(settingType)
                    // The temperature threshold goes back the same way, under the "alarmThreshold"
                    // key.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(settingType, viewModel.tempAlarm.value)
                }else if(arguments?.getBoolean("HealthMonitoring") == true){
                    // All three monitors are updated before the settings are saved, so the save
                    // sees the new interval.
                    viewModel.setBloodOxygen()
                    viewModel.setTempMonitor()
                    viewModel.setHeartMonitor()
                    settingType = "HealthMonitoring"
                    viewModel.updateSettingsData(settingType)
                }
                dismiss()
            }
            tvCancel.setDebouncedClick {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the dialog is no longer attached to an activity.
        val application = this.activity?.application!!
        // The factory is shared and created only once
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = ViewModelFactory(
                application = application,
                profileRepository = ProfileRepository(application),
                persistenceDataSource = PersistenceDataSource.getInstance(application),
                analyticsTracker = AnalyticsTracker(application)
                )
        }
        val viewModelFactory = ViewModelFactory.instance
        // The view model is scoped to this dialog, so a new one is made each time the sheet opens.
        viewModel = viewModelFactory?.let { ViewModelProvider(this, it)[MyDeviceViewModel::class.java] }!!

        if (arguments?.getBoolean("watchFaceClick") == true) {
            settingType = "watchFaceClick"
            binding.tvPleaseSelect.text = "Select Theme"
            // A missing count gives 0, and the range 1..0 adds no themes.
            val totalWatchFaces = arguments?.getInt("watchTotalFace") ?: 0
            val currentWatchFace = arguments?.getInt("watchCurrentFace")!!
            for(i in 1..totalWatchFaces){
                values.add("Theme $i")
            }
            // Faces are counted from zero but labels from one: face index 2 is shown as "Theme 3".
            currentValue = "Theme ${currentWatchFace+1}"
        } else if (arguments?.getBoolean("HealthMonitoring") == true) {
            settingType = "HealthMonitoring"
            // A missing argument becomes the text "null".
            currentValue = arguments?.getString("HealthMonitoringValue").toString()
            binding.tvPleaseSelect.text = "Health Monitoring"
            // Adds six options, "10 min" through "60 min".
            for(i in 10..60 step 10){
                values.add("$i min")
            }
        }else if (arguments?.getBoolean("alarmThreshold") == true) {
            settingType = "alarmThreshold"
            binding.tvPleaseSelect.text = "Alarm Threshold"
            currentValue = arguments?.getString("alarmThresholdValue").toString()
            // Celsius gives 101 options from 33.0 to 43.0; Fahrenheit gives 181 from 91.0 to
            // 109.0. Rounding to one decimal strips the drift that comes from adding 0.1 many
            // times, so a sum like 33.300000000000004 is stored as 33.3.
            if(viewModel.dataSource.temperatureUnit.startsWith("C", ignoreCase = true)){
                var value = 33.0
                for (i in 0..100) {
                    val rounded = (round(value * 10) / 10)
                    values.add(rounded.toString())
                    value += 0.1
                }
            }else {
                var value = 91.0
                for (i in 0..180) {
                    val rounded = (round(value * 10) / 10)
                    values.add(rounded.toString())
                    value += 0.1
                }
            }
        }else if (arguments?.getBoolean("heartRateAlarm") == true) {
            settingType = "heartRateAlarm"
            currentValue = arguments?.getString("heartRateAlarmValue").toString()
            binding.tvPleaseSelect.text = "Heart Rate Alarm"
            // Adds 181 whole values, from 40 to 220 beats.
            for(i in 40..220){
                values.add(i.toString())
            }
        }
        // The adapter gets the options, this dialog as the selection listener, the setting type
        // and the current value.
        ageBottomSheetAdapter = AgeAdapter(values, this,settingType,currentValue)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ageBottomSheetAdapter
        }
        // Loads the stored settings once the list is in place.
        viewModel.getSettingsData()
    }




    override fun onValueSelected(data: String, type: String) {
        if (arguments?.getBoolean("heartRateAlarm") == true) {
            viewModel.hrValue.value = data
        }else if (arguments?.getBoolean("watchFaceClick") == true) {
            // Undoes the label offset: "Theme 3" splits to "3", which is stored as index 2.
            viewModel.theme.value = data.split(" ")[1].toInt() - 1
        }else if(arguments?.getBoolean("alarmThreshold") == true){
            viewModel.updateTempAlarmValue(data)
        }else if(arguments?.getBoolean("HealthMonitoring") == true){
            // postValue hands the value to the main thread later, unlike the direct assignments
            // above.
            viewModel.healthMonitor.postValue(data)
        }
    }

    private val cachedViews = mutableMapOf<Any?, Any?>() // clear in onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()

        cachedViews.clear()
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val INITIAL_VALUE = 0
    }
}
