/*
 * Passes position to onDetailClick of the adapter's listener, read at the moment of the call.
 */
package app.adapters

class FriendDetailClick(
    val adapter: FriendListAdapter,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        adapter.itemClickListener.onDetailClick(position)
    }
}
