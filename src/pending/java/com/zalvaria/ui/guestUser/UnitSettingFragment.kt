package com.zalvaria.ui.guestUser

import app.databinding.RadioGroupBaseBinding
import app.dashboard.BaseFragment
import display.setDebouncedClick
import app.listeners.CallbackDispatcher
import unit.CancelDeviceAction
import unit.CelsiusSelectAction
import unit.CmSelectAction
import unit.FahrenheitSelectAction
import unit.FtSelectAction
import unit.KgSelectAction
import unit.LbSelectAction
import unit.SetWearingPositionZeroAction
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.UnitPrefsViewModel
import com.pristyn.exact.R

/**
 * Fragment for choosing height, temperature, weight and distance units; each radio button hands
 * its click to a unit action that receives this fragment.
 */
class UnitSettingFragment : BaseFragment() {


    lateinit var binding: RadioGroupBaseBinding
    /**
     * Emptied both by clearCaches and when the view is destroyed, so entries never outlive one
     * view.
     */
    private val unitCacheMap: MutableMap<Any, Any> = mutableMapOf()


    val viewModel: UnitPrefsViewModel by lazy {
        loadViewModel(UnitPrefsViewModel::class.java, this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_unit_setting

    companion object {
        /**
         * Set in setupListeners to the fragment that last built its view; it is not cleared here
         * on destroy.
         */
        var instance: UnitSettingFragment? = null
    }

    override fun clearCaches() {
        unitCacheMap.clear()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        unitCacheMap.clear()
    }


    override fun setupListeners() {

        (activity as DashBoardActivity?)?.setToolbarTitle("Unit Settings")

        instance = this

        // Must run before any binding access below, since binding is lateinit and would throw if
        // read first.
        binding = createBinding() as RadioGroupBaseBinding

        // The distance buttons are wired to these two actions, not to dedicated Km and Mile
        // actions.
        binding.btnKm.setDebouncedClick(SetWearingPositionZeroAction(this))
        binding.btnMile.setDebouncedClick(CancelDeviceAction(this))


        binding.radioBtnKg.setDebouncedClick(KgSelectAction(this))
        binding.radioBtnLb.setDebouncedClick(LbSelectAction(this))
        binding.radioBtnC.setDebouncedClick(CelsiusSelectAction(this))
        binding.radioBtnF.setDebouncedClick(FahrenheitSelectAction(this))
        binding.radioBtnCm.setDebouncedClick(CmSelectAction(this))
        binding.radioBtnFt.setDebouncedClick(FtSelectAction(this))


        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.getMessage().observe(
            viewLifecycleOwner,
            CallbackDispatcher(this, 27)
        )



        // Initialize UI based on saved preferences
        if (viewModel.getDataSource().heightUnit().contains("ft", false)) {
            // Matching uses substring checks, so "ft" is tested before "cm"; a stored unit
            // matching neither leaves both buttons unchecked.
            binding.radioBtnFt.isChecked = true
        } else if (viewModel.getDataSource().heightUnit().contains("cm", false)) {
            binding.radioBtnCm.isChecked = true
        } else {
           binding.radioBtnCm.isChecked = false
           binding.radioBtnFt.isChecked = false
        }

        // "C" is tested before "F", so a unit string containing both letters selects Celsius.
        if (viewModel.getDataSource().temperatureUnit().contains("C", false)) {
            binding.radioBtnC.isChecked = true
        } else if (viewModel.getDataSource().temperatureUnit().contains("F", false)) {
            binding.radioBtnF.isChecked = true
        } else {
            binding.radioBtnC.isChecked = false
            binding.radioBtnF.isChecked = false
        }

        // Case-sensitive match: "kg" or "lb" in lower case falls through to the unchecked branch.
        if (viewModel.getDataSource().weightUnit().contains("Kg", false)) {
            binding.radioBtnKg.isChecked = true
        } else if (viewModel.getDataSource().weightUnit().contains("Lb", false)) {
            binding.radioBtnLb.isChecked = true
        } else {
            binding.radioBtnKg.isChecked = false
            binding.radioBtnLb.isChecked = false
        }

        if (viewModel.getDataSource().distanceUnit().contains("Km", false)) {
            binding.btnKm.isChecked = true
        } else if (viewModel.getDataSource().distanceUnit().contains("Mile", false)) {
            binding.btnMile.isChecked = true
        } else {
          binding.btnKm.isChecked = false
            binding.btnMile.isChecked = false
        }

    }

}
