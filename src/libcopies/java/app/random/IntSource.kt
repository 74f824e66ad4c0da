/*
 * An abstract supplier of Ints. The companion holds a shared source taken from RandomHolder, and
 * SerializableIntSource passes each nextInt call on to that source without keeping any state of
 * its own.
 */
package app.random

import java.io.Serializable
import platform.RandomHolder

abstract class IntSource {
    /**
     * Returns the next [Int] from this source.
     */
    abstract fun nextInt(): Int

    class SerializableIntSource : IntSource(), Serializable {
        override fun nextInt(): Int = source.nextInt()
    }

    companion object {
        @JvmField
        val source: IntSource = RandomHolder.instance.intSource
        @JvmField
        val serializableSource: SerializableIntSource = SerializableIntSource()
    }
}
