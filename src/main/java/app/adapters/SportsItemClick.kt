/*
 * When invoked, reads array[position].timeStamp at that moment and passes it to onItemClick.
 */
package app.adapters

import kotlin.jvm.internal.Lambda

class SportsItemClick(
    val adapter: SportsAdapter,
    val position: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        adapter.itemClickListener.onItemClick(adapter.array[position].timeStamp)
    }
}
