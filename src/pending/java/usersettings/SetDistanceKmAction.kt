package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Takes no arguments and passes the exact string "Km" to distance.k.
 */
class SetDistanceKmAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.distance.k("Km")
    }
}
