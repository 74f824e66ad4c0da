package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.databinding.AlarmBaseBinding
import app.dashboard.BaseFragment
import app.display.celsiusToFahrenheit
import app.display.setDebouncedClick
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.pristyn.exact.R

class TempAlarm : BaseFragment() {
  private lateinit var binding: AlarmBaseBinding
  private val viewModel by lazy { provideViewModel(MyDeviceViewModel::class.java, this) }

  override fun setupViews() {
    binding = _binding as AlarmBaseBinding
    viewModel.getSettingsData()
    binding.highTempAlarm.setDebouncedClick {
      val bundle = Bundle().apply {
        putBoolean("alarmThreshold", true)
        // The threshold is passed in the unit the user sees. For example, a stored 38 is shown as
        // 100.4 when the unit is "F", matched case-insensitively.
        if (viewModel.dataSource.temperatureUnit().equals("F", true)) {
          putString(
            "alarmThresholdValue",
            celsiusToFahrenheit(viewModel.tempAlarm.value!!.toFloat()).toString()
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

    // The bottom sheet sends its result back through this entry's saved state under
    // "alarmThreshold", and that value is saved here.
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("alarmThreshold")
      ?.observe(viewLifecycleOwner) { result ->
        viewModel.saveTempThreshold(result)
      }

    viewModel.tempAlarm.observe(
      viewLifecycleOwner
    ) { result ->
      setupTempThresholds(result.toFloat(), binding.root)
    }

    viewModel.isTempValue.observe(
      viewLifecycleOwner
    ) { result ->
      binding.alarmSwitch.isChecked = result
    }

    binding.alarmSwitch.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked != viewModel.isTempValue.value)
        viewModel.saveTempConfirm(isChecked)
    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_temp_alarm
  }
}
