/*
 * Temperature alarm settings screen: it loads the device settings through MyDeviceViewModel, shows
 * the stored threshold, and opens a bottom sheet to edit it. The sheet's result comes back under
 * "alarmThreshold" in the current back-stack entry's saved state and is handled by a
 * TempAlarmObserver. Changes of isTempValue go to another TempAlarmObserver, and the switch is
 * handled by CheckedChangeListener.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.databinding.AlarmBaseBinding
import app.dashboard.BaseFragment
import app.display.celsiusToFahrenheit
import app.display.setDebouncedClick
import app.observers.CheckedChangeListener
import app.observers.TempAlarmObserver
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.pristyn.exact.R

class TempAlarm : BaseFragment() {
  lateinit var binding: AlarmBaseBinding
  val viewModel by lazy { getViewModel(MyDeviceViewModel::class.java, this) }

  override fun setupViews() {
    binding = inflateBinding() as AlarmBaseBinding
    viewModel.getSettingsData()
    binding.highTempAlarm.setDebouncedClick {
      val bundle = Bundle().apply {
        putBoolean("alarmThreshold", true)
        // The stored threshold is treated as Celsius and passed through celsiusToFahrenheit only
        // when the unit is "F" (any case) and the text parses as a number; otherwise the raw
        // stored string, possibly null, is passed on.
        val threshold = viewModel.tempAlarm.value?.toFloatOrNull()
        if (viewModel.dataSource.temperatureUnit.equals("F", true) && threshold != null) {
          putString(
            "alarmThresholdValue",
            celsiusToFahrenheit(threshold).toString()
          )
        } else {
          putString("alarmThresholdValue", viewModel.tempAlarm.value)
        }
      }
      findNavController().navigate(
        R.id.action_tempAlarm_to_myDeviceBottomSheetDialog,
        bundle,
        null
      )
    }

    // Reads what the sheet writes to this entry's savedStateHandle; the safe-call chain skips
    // observing when there is no current entry.
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("alarmThreshold")
      ?.observe(viewLifecycleOwner, TempAlarmObserver(this, 0))

    viewModel.tempAlarm.observe(
      viewLifecycleOwner
    ) { result ->
      // The value is empty until the settings row is read.
      result.toFloatOrNull()?.let { setupTempThresholds(it, binding.root) }
    }

    // Same observer class as the threshold result, told apart only by its second argument.
    viewModel.isTempValue.observe(viewLifecycleOwner, TempAlarmObserver(this, 1))

    binding.alarmSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 4))

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_temp_alarm
  }

    companion object {
        /** Read by the screen's observers when they start. */
        const val defaultIndex = 0
    }
}
