/*
 * Stores "Mile" as the distance value, then calls updateDistanceUnit and updateDataOnWatch in that
 * order.
 */
package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

class SetDistanceMileAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.distance.value = "Mile"
        fragment.viewModel.updateDistanceUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
