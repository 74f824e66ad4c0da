/*
 * Builds ViewModels from class-keyed initializer lambdas and hands the CreationExtras to each one
 * whose class matches. Only the create overload that takes extras works; the other one always
 * throws.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer runs; the last match wins
        var viewModel: T? = null
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                // The as? cast turns a null or mismatched result into null. A later matching
                // initializer that returns null therefore overwrites an earlier result and ends in
                // the exception below.
                viewModel = initializer.initializer(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )
    }
}
