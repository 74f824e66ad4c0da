package app.random

import java.util.Random

/**
 * [RandomBase] that returns the [Random] held by [storage].
 */
class RandomProvider : RandomBase() {
    val storage: ThreadLocalRandomStorage = ThreadLocalRandomStorage()

    /**
     * Each call returns whatever storage holds for the calling thread, so callers on different
     * threads may get different instances.
     */
    override fun getRandom(): Random {
        return storage.get()
    }
}
