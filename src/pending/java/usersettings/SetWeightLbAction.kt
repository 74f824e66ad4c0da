package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Unlike SetWeightKgAction, this does not call updateWeightUnit after setting "Lb".
 */
class SetWeightLbAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.weight.k("Lb")
    }
}
