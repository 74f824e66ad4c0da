/*
 * Counterpart of the cm action: stores "ft" as the height value before updateHeightUnit and
 * updateDataOnWatch run.
 */
package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

class SetHeightFtAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.height.value = "ft"
        fragment.viewModel.updateHeightUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
