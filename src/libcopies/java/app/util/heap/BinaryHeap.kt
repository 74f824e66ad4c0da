/*
 * Keeps HeapNode elements in an array-backed binary min-heap, where each element records its owner
 * heap and its current slot so it can be removed by index. add puts a node at the end and siftUp
 * moves it toward the root. removeAt fills the gap with the last node and moves it up or down.
 * swap keeps every moved node's index in step with its slot.
 */
package app.util.heap

class BinaryHeap<T> where T : HeapNode, T : Comparable<T> {
    var items: Array<T?>? = null
    @Volatile
    private var size: Int = 0
    fun add(item: T) {
        item.owner = this
        // The array starts with four slots and doubles when full; for example, the fifth add grows
        // it from 4 to 8.
        var currentItems = items ?: arrayOfNulls<HeapNode>(4).also { items = it as Array<T?>? } as Array<T?>
        if (size >= currentItems.size) {
            currentItems = currentItems.copyOf(size * 2)
            items = currentItems
        }
        val index = size++
        currentItems[index] = item
        item.index = index
        siftUp(index)
    }
    fun removeAt(index: Int): T {
        val currentItems = items!!
        var currentIndex = index
        size--
        if (currentIndex < size) {
            // Move the last element into the gap, then restore heap order up or down.
            swap(currentIndex, size)
            // Example: removing index 1 from five items moves the last item into slot 1. It swaps
            // up if it is smaller than slot 0. Otherwise it sinks toward child 3, since slot 4 now
            // lies past the new size of 4.
            val parent = (currentIndex - 1) / 2
            if (currentIndex > 0 && currentItems[currentIndex]!! < currentItems[parent]!!) {
                swap(currentIndex, parent)
                siftUp(parent)
            } else {
                while (true) {
                    var child = currentIndex * 2 + 1
                    if (child >= size) break
                    if (child + 1 < size && currentItems[child + 1]!! < currentItems[child]!!) {
                        child += 1
                    }
                    if (currentItems[currentIndex]!! <= currentItems[child]!!) break
                    swap(currentIndex, child)
                    currentIndex = child
                }
            }
        }
        // Because size was decremented, it now points at the removed node, and clearing owner and
        // index marks that node as out of any heap.
        val removed = currentItems[size]!!
        removed.owner = null
        removed.index = -1
        currentItems[size] = null
        return removed
    }
    fun poll(): T? {
        synchronized(this) {
            return if (size > 0) removeAt(0) else null
        }
    }
    fun siftUp(start: Int) {
        var index = start
        val currentItems = items!!
        while (index > 0) {
            val parent = (index - 1) / 2
            if (currentItems[parent]!! <= currentItems[index]!!) break
            swap(index, parent)
            index = parent
        }
    }
    fun swap(a: Int, b: Int) {
        val currentItems = items!!
        val temp = currentItems[a]
        currentItems[a] = currentItems[b]
        currentItems[b] = temp
        currentItems[a]!!.index = a
        currentItems[b]!!.index = b
    }
    fun peek(): T? = items?.get(0)
    fun isEmpty(): Boolean = size == 0
}
