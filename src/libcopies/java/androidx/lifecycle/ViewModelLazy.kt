package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * [Lazy] that creates the [VM] through a [ViewModelProvider] built from the produced store
 * and factory on first access, and then returns the cached instance.
 */
class ViewModelLazy<VM : ViewModel>(
    val viewModelClass: KClass<VM>,
    val storeProducer: () -> ViewModelStore,
    val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    /**
     * Null until the first successful read of value; there is no lock, so two threads reading at
     * once may each build a provider, and the last write wins.
     */
    var cached: VM? = null
    val extrasProducer: () -> v1.a_2 = { v1.a_2.a }

    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                // The factory is produced before the store, so a producer with side effects sees
                // that order on every first read.
                val factory = factoryProducer()
                val store = storeProducer()
                ViewModelProvider(
                    store, factory, extrasProducer()
                ).get(viewModelClass.java).also {
                    cached = it
                }
            } else {
                viewModel
            }
        }

    /**
     * Stays false if the first read threw, since cached is only set after get returns.
     */
    override fun isInitialized(): Boolean = cached != null
}
