package collections

/**
 * A sequence that returns values from the underlying [iterator].
 */
class IterableSequence<T>(val source: Iterable<T>) : Sequence<T> {
    /**
     * Each call returns a fresh iterator obtained from source.
     */
    override fun iterator(): Iterator<T> = source.iterator()
}
