package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Passes the single letter "C"; its Fahrenheit counterpart passes "F" to temp.
 */
class SetTempCelsiusAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.temp.value = "C"
        fragment.viewModel.updateTempUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
