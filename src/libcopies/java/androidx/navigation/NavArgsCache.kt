package androidx.navigation

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

// Caches the "fromBundle" method found for each args class.
object NavArgsCache {
    /**
     * Reused as the parameter list for every getMethod call instead of allocating a fresh array
     * each time.
     */
    @JvmField
    val bundleParamTypes = arrayOf(Bundle::class.java)
    /**
     * Keyed by KClass, so each args type maps to a single fromBundle Method.
     */
    @JvmField
    val methodCache = i0.a_2<KClass<out NavArgs>, Method>()
}
