/*
 * Do-not-disturb settings screen. It loads the device settings, passes isDoNotDisturb to
 * CallbackDispatcher2 with code 20, and sends switch changes to CheckedChangeListener with index
 * 1. DangerousHRAlarm uses the same listener class with index 0.
 */
package com.zalvaria.ui.fragment

import app.dashboard.BaseFragment
import app.databinding.SwitchBaseBinding
import app.listeners.CallbackDispatcher2
import app.observers.CheckedChangeListener
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.pristyn.exact.R

class DontDistrub : BaseFragment() {

    lateinit var binding: SwitchBaseBinding
    val viewModel: MyDeviceViewModel by lazy { getViewModel(MyDeviceViewModel::class.java, this) }

    override fun setupViews() {
        binding=
            inflateBinding() as SwitchBaseBinding
        viewModel.getSettingsData()
        viewModel.isDoNotDisturb.observe(viewLifecycleOwner,CallbackDispatcher2(this,20))

        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,1))

    }
    override fun getLayoutId(): Int {
        return R.layout.layout_dont_distrub
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val INITIAL_INDEX = 0
    }
}
