/*
 * Lets the user pick a screen intensity with three radio buttons. The button matching the
 * intensity navigation argument is preselected, and later changes go to RadioChangeListener. The
 * view model's message is observed through CallbackDispatcher2.
 */
package com.zalvaria.ui.fragment

import androidx.navigation.fragment.navArgs
import app.dashboard.BaseFragment
import app.databinding.RadioGroupBinding
import app.listeners.CallbackDispatcher2
import app.observers.RadioChangeListener
import app.observers.ScreenIntenCityArgs
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.pristyn.exact.R
import java.util.Locale

class ScreenIntenCity : BaseFragment() {
    val viewModel: MyDeviceViewModel by lazy { getViewModel(MyDeviceViewModel::class.java, this) }
    private val navArgs: ScreenIntenCityArgs by navArgs()
    override fun setupViews() {
        binding = inflateBinding() as RadioGroupBinding
        // Stores this fragment in the companion's instance, overwriting any earlier one.
        instance = this
        viewModel.message.observe(viewLifecycleOwner, CallbackDispatcher2(this, 25))
        val data = navArgs.intensity
        if (data != null) {
            // Matching ignores case. "high" checks radioOne, "medium" checks radioThree and "low"
            // checks radioTwo. Any other value leaves none checked.
            when(data.lowercase(Locale.getDefault())){
                "high" -> binding.radioOne.isChecked = true
                "medium" -> binding.radioThree.isChecked =  true
                "low" -> binding.radioTwo.isChecked =  true
            }
        }
        // Set after preselecting, so only the user's choice is sent to the watch.
        binding.radioGroup.setOnCheckedChangeListener(RadioChangeListener(this))
        // Requested after the listener is attached, once per view creation.
        viewModel.getSettingsData()
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
    lateinit var binding: RadioGroupBinding
    override fun getLayoutId(): Int {
        return R.layout.fragment_screen_intencity
    }
    companion object {
        var instance: ScreenIntenCity? = null
    }
}
