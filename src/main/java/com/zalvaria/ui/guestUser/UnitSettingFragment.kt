/*
 * Screen for choosing distance, weight, temperature and height units. setupViews sets the toolbar
 * title and publishes the fragment through the companion instance. It then inflates the binding,
 * attaches a usersettings action object to each unit button, and observes the view model's
 * messages. Last, it checks the buttons that match the units already stored in the view model's
 * data source. Each action receives this fragment rather than a value, so it can reach the
 * fragment itself.
 */
package com.zalvaria.ui.guestUser

import app.databinding.RadioGroupBaseBinding
import app.dashboard.BaseFragment
import app.display.setDebouncedClick
import usersettings.SetDistanceKmAction
import usersettings.SetDistanceMileAction
import usersettings.SetHeightCmAction
import usersettings.SetHeightFtAction
import usersettings.SetTempCelsiusAction
import usersettings.SetTempFahrenheitAction
import usersettings.SetWeightKgAction
import usersettings.SetWeightLbAction
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.UnitPrefsViewModel
import com.pristyn.exact.R

class UnitSettingFragment : BaseFragment() {


    lateinit var binding: RadioGroupBaseBinding
    /**
     * Emptied both by clearCache and when the view is destroyed.
     */
    private val unitCacheMap: MutableMap<Any, Any> = mutableMapOf()


    /**
     * Created on first access through getViewModel, with this fragment passed as the owner.
     */
    val viewModel: UnitPrefsViewModel by lazy {
        getViewModel(UnitPrefsViewModel::class.java, this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_unit_setting

    companion object {
        /**
         * Holds the fragment whose setupViews ran most recently.
         */
        var instance: UnitSettingFragment? = null
    }

    override fun clearCache() {
        unitCacheMap.clear()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        unitCacheMap.clear()
    }


    override fun setupViews() {

        (activity as DashBoardActivity?)?.setToolbarTitle("Unit Settings")

        // Lets code that reads UnitSettingFragment.instance reach this fragment.
        instance = this

        // The binding must be assigned here, before the click wiring and preference checks below
        // read it.
        binding = inflateBinding() as RadioGroupBaseBinding

        // Each button gets its own action object built with this fragment; setDebouncedClick wraps
        // it for clicks.
        binding.btnKm.setDebouncedClick(SetDistanceKmAction(this))
        binding.btnMile.setDebouncedClick(SetDistanceMileAction(this))


        binding.radioBtnKg.setDebouncedClick(SetWeightKgAction(this))
        binding.radioBtnLb.setDebouncedClick(SetWeightLbAction(this))
        binding.radioBtnC.setDebouncedClick(SetTempCelsiusAction(this))
        binding.radioBtnF.setDebouncedClick(SetTempFahrenheitAction(this))
        binding.radioBtnCm.setDebouncedClick(SetHeightCmAction(this))
        binding.radioBtnFt.setDebouncedClick(SetHeightFtAction(this))


        // The message is shown only when consume() returns a value; a null result skips
        // showMessage.
        viewModel.message.observe(viewLifecycleOwner) { it.consume()?.let(::showMessage) }



        // Initialize UI based on saved preferences
        if (viewModel.dataSource.heightUnit.contains("ft", false)) {
            // The "ft" check runs before "cm", and both matches are case-sensitive. For example,
            // "Ft" matches neither and falls to the final branch.
            binding.radioBtnFt.isChecked = true
        } else if (viewModel.dataSource.heightUnit.contains("cm", false)) {
            binding.radioBtnCm.isChecked = true
        } else {
           // When no known unit matches, both height buttons are left unchecked.
           binding.radioBtnCm.isChecked = false
           binding.radioBtnFt.isChecked = false
        }

        // The match is case-sensitive, so a value like "°C" checks Celsius, while "c" leaves both
        // buttons unchecked.
        if (viewModel.dataSource.temperatureUnit.contains("C", false)) {
            binding.radioBtnC.isChecked = true
        } else if (viewModel.dataSource.temperatureUnit.contains("F", false)) {
            binding.radioBtnF.isChecked = true
        } else {
            binding.radioBtnC.isChecked = false
            binding.radioBtnF.isChecked = false
        }

        // The match is case-sensitive: "Kg" or "Lb" must appear exactly as written, so "kg" clears
        // both buttons.
        if (viewModel.dataSource.weightUnit.contains("Kg", false)) {
            binding.radioBtnKg.isChecked = true
        } else if (viewModel.dataSource.weightUnit.contains("Lb", false)) {
            binding.radioBtnLb.isChecked = true
        } else {
            binding.radioBtnKg.isChecked = false
            binding.radioBtnLb.isChecked = false
        }

        // "Km" is tested before "Mile", so a value containing both checks the kilometre button.
        if (viewModel.dataSource.distanceUnit.contains("Km", false)) {
            binding.btnKm.isChecked = true
        } else if (viewModel.dataSource.distanceUnit.contains("Mile", false)) {
            binding.btnMile.isChecked = true
        } else {
          binding.btnKm.isChecked = false
            binding.btnMile.isChecked = false
        }

    }

}
