package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Passes the single letter "F"; its Celsius counterpart passes "C" to temp.
 */
class SetTempFahrenheitAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.temp.value = "F"
        fragment.viewModel.updateTempUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
