/*
 * Heart-rate alarm settings screen. It loads the device settings, shows hrValue and the isHrValue
 * switch state, and opens a picker bottom sheet when the alarm row is tapped. The picker's result
 * comes back through this back-stack entry's savedStateHandle. Switch changes go to
 * CheckedChangeListener with index 0.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseFragment
import app.display.setDebouncedClick
import app.observers.HeartRateObserver
import app.observers.CheckedChangeListener
import app.databinding.SwitchRowBinding
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.pristyn.exact.R

class DangerousHRAlarm : BaseFragment() {

    lateinit var binding: SwitchRowBinding
    val viewModel: MyDeviceViewModel by lazy { getViewModel(MyDeviceViewModel::class.java, this) }



    override fun setupViews() {
        binding= inflateBinding() as SwitchRowBinding
        // Requested before any observer is registered. Results that arrive later still reach the
        // observers once they are attached.
        viewModel.getSettingsData()
        binding.heartRateAlarm.setDebouncedClick {
            val bundle = Bundle().apply {
                putBoolean("heartRateAlarm", true)
                putString("heartRateAlarmValue", viewModel.hrValue.value)
            }
            // postValue applies the value on the main thread later. The observer below then writes
            // this same state back to the switch, so the checked state does not change.
            viewModel.isHrValue.postValue(binding.toggleSwitch.isChecked)
            findNavController()
                .navigate(R.id.action_dangerousHRAlarm2_to_myDeviceBottomSheetDialog, bundle, null)
        }
        viewModel.hrValue.observe(viewLifecycleOwner,HeartRateObserver(this,0))
        // Setting isChecked to a different value fires the CheckedChangeListener attached below,
        // once that listener exists.
        viewModel.isHrValue.observe(viewLifecycleOwner) { binding.toggleSwitch.isChecked = it }

        // The picker reports its result through this entry's savedStateHandle under
        // "heartRateAlarm". The lookup is null-safe, so a missing entry just means no result is
        // observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("heartRateAlarm")?.observe(viewLifecycleOwner,
            HeartRateObserver(this,1))
        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,0))


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dangerous_alarm
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val INITIAL_INDEX = 0
    }
}
