/*
 * Lets a heap element record its BinaryHeap and array slot.
 */
package app.util.heap

interface HeapNode {
    var owner: BinaryHeap<*>?
    var index: Int
}
