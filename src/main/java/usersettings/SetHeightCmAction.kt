/*
 * Stores lower-case "cm" as the height value, then calls updateHeightUnit and then
 * updateDataOnWatch.
 */
package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

class SetHeightCmAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.height.value = "cm"
        fragment.viewModel.updateHeightUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
