/*
 * Click callback that forwards a friend request row's position to onAccept.
 */
package app.health.ui

class AcceptClickAction(
    val adapter: FriendRequestAdapter,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.listener.onAccept(position)
    }
}
