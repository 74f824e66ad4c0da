/*
 * Click callback that forwards a friend request row's position to onReject.
 */
package app.health.ui

class RejectClickAction(
    val adapter: FriendRequestAdapter,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.listener.onReject(position)
    }
}
