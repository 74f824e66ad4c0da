package app.adapters

import app.functions.FunctionBase

/**
 * Click handler that sends the bound row's timestamp to the adapter listener.
 */
class SportsItemClick(
    val adapter: SportsAdapter,
    val position: Int
) : FunctionBase<Unit>(0), Function0<Unit> {

    override fun invoke() {
        adapter.itemClickListener.onItemClick(adapter.array[position].timeStamp)
    }
}
