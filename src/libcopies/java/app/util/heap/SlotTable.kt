/*
 * Pairs two fixed-capacity parallel arrays, values and adapters, with a fill count.
 */
package app.util.heap

import bb.n1_2
import la.f_2

@Suppress("UNCHECKED_CAST")
class SlotTable(
    val provider: f_2,
    capacity: Int
) {
    val values = arrayOfNulls<Any>(capacity)
    val adapters = arrayOfNulls<n1_2<Any>>(capacity)
    var count = 0
}
