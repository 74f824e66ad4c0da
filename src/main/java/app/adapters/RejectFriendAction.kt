package app.adapters

import android.view.MenuItem

/**
 * Menu click handler that forwards the row position to onDecline.
 */
class RejectFriendAction(
    val adapter: FriendRequestAdapter,
    val position: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        adapter.itemClickListener.onDecline(position)
        // Returning true marks the click as consumed, so the menu does no further handling.
        return true
    }
}
