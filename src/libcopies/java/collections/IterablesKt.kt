package collections

/**
 * Returns the size of this iterable if it is a collection, otherwise 10.
 */
public fun <T> Iterable<T>.collectionSizeOrDefault(): Int = if (this is Collection<*>) size else 10
