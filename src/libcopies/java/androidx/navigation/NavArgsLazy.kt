/*
 * Builds the args once, on first read of value, by calling the class's static fromBundle(Bundle)
 * reflectively. NavArgsCache shares the Method it finds across instances, so only the first lookup
 * per args class calls getMethod.
 */
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Class to lazily load a [NavArgs] instance via a [Bundle].
 */
class NavArgsLazy<Args : NavArgs>(
    val navArgsClass: KClass<Args>,
    val bundleProducer: () -> Bundle
) : Lazy<Args> {
    var cached: Args? = null

    override val value: Args
        get() {
            var args = cached
            if (args == null) {
                val bundle = bundleProducer()
                val method = NavArgsCache.methodCache.getOrDefault(navArgsClass, null)
                    ?: navArgsClass.java.getMethod("fromBundle", *NavArgsCache.bundleParamTypes).also {
                        NavArgsCache.methodCache[navArgsClass] = it
                    }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, bundle) as Args
                cached = args
            }
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
