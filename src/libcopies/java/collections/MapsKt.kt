package collections

import java.util.Collections

/**
 * Returns a map built from the key-value pairs of this collection.
 */
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    // A Collection gives its size; any other iterable is read once, straight into a linked map.
    val size = if (this is Collection<*>) size else return toMap(LinkedHashMap<K, V>())
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val pair = first()
            Collections.singletonMap(pair.component1(), pair.component2())
        }
        else -> toMap(LinkedHashMap<K, V>(mapCapacity(size)))
    }
}

/**
 * Populates and returns the [destination] mutable map with key-value pairs
 * from this list.
 *
 * @param K the type of map keys.
 * @param V the type of map values.
 */
public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M =
    forEach {
        // A repeated key keeps the value of its last pair.
        destination[it.component1()] = it.component2()
    }.let {
        destination
    }


/**
 * Returns an empty map, a single entry map, or a linked copy of this map, depending on its size.
 */
public fun <K, V> Map<out K, V>.toSafeMap(): Map<K, V> = when (size) {
    // Two or more entries are copied into a LinkedHashMap, keeping source iteration order.
    0 -> emptyMap()
    1 -> toSingletonMap()
    else -> copyToLinkedMap()
}

/**
 * Creates a new read-only **linked** map with this map's entries.
 */
public fun <K, V> Map<out K, V>.copyToLinkedMap(): Map<K, V> =
    LinkedHashMap<K, V>(this)
