package com.zalvaria.ui.fragment

import android.os.Bundle
import app.dashboard.BaseFragment
import app.display.setDebouncedClick
import app.listeners.CallbackDispatcher
import app.observers.HeartRateObserver
import app.observers.CheckedChangeListener
import app.databinding.SwitchRowBinding
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.pristyn.exact.R

/**
 * Switch screen for the dangerous heart-rate alarm and its threshold.
 */
class DangerousHRAlarm : BaseFragment() {

    lateinit var binding: SwitchRowBinding
    val viewModel: MyDeviceViewModel by viewModel()



    override fun setupViews() {
        binding= inflateBinding() as SwitchRowBinding
        // Stored settings are loaded first so the switch and value show the saved state.
        viewModel.getSettingsData()
        binding.heartRateAlarm.setDebouncedClick {
            val bundle = Bundle().apply {
                putBoolean("heartRateAlarm", true)
                putString("heartRateAlarmValue", viewModel.hrValue.value)
            }
            // The switch state is pushed into the view model before opening the picker, so the
            // chosen value is saved together with the current on/off state.
            viewModel.isHrValue().l(binding.toggleSwitch.isChecked)
            z.d.w(this)
                .h(R.id.action_dangerousHRAlarm2_to_myDeviceBottomSheetDialog, bundle, null)
        }
        viewModel.hrValue.observe(viewLifecycleOwner,HeartRateObserver(this,0))
        viewModel.isHrValue().observe(viewLifecycleOwner,CallbackDispatcher(this,19))

        // The picker reports its result through the previous entry's savedStateHandle under
        // "heartRateAlarm". The lookup is null-safe, so a missing entry just means no result is
        // observed.
        z.d.w(this).d()?.savedStateHandle?.getLiveData<String>("heartRateAlarm")?.observe(viewLifecycleOwner,
            HeartRateObserver(this,1))
        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,0))


    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_dangerous_alarm
    }
}
