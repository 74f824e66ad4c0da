package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Saves "Kg" and sends the units to the watch.
 */
class SetWeightKgAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.weight.value = "Kg"
        fragment.viewModel.updateWeightUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
