/*
 * Shows one button whose debounced click calls findDevice(1) on the ViewModel. The binding stays
 * local to setupViews, since nothing outside the click handler needs it.
 */
package com.zalvaria.ui.fragment

import app.dashboard.BaseFragment
import app.databinding.BaseButtonBinding
import app.display.setDebouncedClick
import com.zalvaria.viewmodels.FindDeviceViewModel
import com.pristyn.exact.R

class FindDevice : BaseFragment() {
    val findDeviceViewModel by lazy { getViewModel(FindDeviceViewModel::class.java, this) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_find_device
    }

    override fun setupViews() {
        val binding = inflateBinding() as BaseButtonBinding
        binding.findMyWatch.setDebouncedClick {
            findDeviceViewModel.findDevice(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
