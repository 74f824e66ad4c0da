package app.adapters

import app.functions.FunctionBase

/**
 * Click handler that forwards the row position to onMenuClick.
 */
class FriendMenuClick(
    val adapter: FriendListAdapter,
    val position: Int
) : FunctionBase<Unit>(0), Function0<Unit> {

    override fun invoke() {
        adapter.itemClickListener.onMenuClick(position)
    }
}
