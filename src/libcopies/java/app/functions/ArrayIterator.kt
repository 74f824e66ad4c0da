/*
 * Iterates an array in order, with index as the next slot to read.
 */
package app.functions

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the failed increment so that index stays at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
