/*
 * Gives RandomBase the calling thread's ThreadLocalRandom, so each thread works with its own
 * generator.
 */
package app.random.impl

import app.random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [RandomBase] backed by [ThreadLocalRandom.current].
 */
 class ThreadLocalRandomProvider :RandomBase() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
