/*
 * Stores "Lb" as the weight value, and only then calls updateWeightUnit followed by
 * updateDataOnWatch.
 */
package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Lb counterpart of SetWeightKgAction.
 */
class SetWeightLbAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.weight.value = "Lb"
        fragment.viewModel.updateWeightUnit()
        fragment.viewModel.updateDataOnWatch()
    }
}
