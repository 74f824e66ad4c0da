package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Takes no arguments and passes the exact string "Km" to distance.
 */
class SetDistanceKmAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.distance.value = "Km"
        fragment.viewModel.updateDistanceUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
