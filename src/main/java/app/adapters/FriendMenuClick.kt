/*
 * Passes position to onMenuClick of the adapter's listener, read at the moment of the call.
 */
package app.adapters

class FriendMenuClick(
    val adapter: FriendListAdapter,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        adapter.itemClickListener.onMenuClick(position)
    }
}
