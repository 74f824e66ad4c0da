package usersettings

import com.zalvaria.ui.guestUser.UnitSettingFragment

/**
 * Of the weight actions, only Kg also calls updateWeightUnit after k.
 */
class SetWeightKgAction(val fragment: UnitSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.weight.k("Kg")
        fragment.viewModel.updateWeightUnit()
    }
}
