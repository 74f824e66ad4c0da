/*
 * Pairs a ViewModel class with a builder lambda over CreationExtras that may return null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class ViewModelInitializer<T : ViewModel> (
    val viewModelClass: Class<T>,
    val initializer: (creationExtras: CreationExtras) -> T?
)
