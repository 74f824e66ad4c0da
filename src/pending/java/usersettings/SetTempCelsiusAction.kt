package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Passes the single letter "C"; its Fahrenheit counterpart passes "F" to temp.k.
 */
class SetTempCelsiusAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.temp.k("C")
    }
}
