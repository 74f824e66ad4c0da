/*
 * Builds and shows a popup menu for one friend-request row, and gets its answer back through the
 * click actions. It is a no-argument function object, so it can be handed to anything that expects
 * `() -> Unit`. It anchors a themed popup to the row's value text and relabels the first two items
 * as Accept and Reject. It then wires those items to AcceptFriendAction and RejectFriendAction,
 * passing the same adapter and row position.
 */
package app.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.widget.PopupMenu
import app.databinding.ValueRowBinding
import com.pristyn.exact.R

class FriendRequestMenu(
    private val adapter: FriendRequestAdapter,
    private val holder: FriendRequestAdapter.FriendRequestViewHolder,
    private val position: Int
) :
    () -> Unit {
    override fun invoke() {
        // The holder's binding must be a ValueRowBinding, otherwise this cast throws
        // ClassCastException.
        val itemView = holder.binding as ValueRowBinding
        val wrapper = ContextThemeWrapper(itemView.root.context, R.style.PopupMenu)
        val popup = PopupMenu(wrapper, itemView.valueText)
        popup.inflate(R.menu.friend_list_pop_menu)

        val menu = popup.menu
        // The inflated menu must have at least two items, because indices 0 and 1 are read
        // directly. The inflated titles are replaced with fixed English labels drawn in one fixed
        // color.
        val acceptMenuItem = menu.getItem(0)
        val acceptSpannableString = SpannableString("Accept")
        acceptSpannableString.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#A0A0A0")
            )
            , 0, acceptSpannableString.length, 0
        )
        acceptMenuItem.title = acceptSpannableString

        val rejectMenuItem = menu.getItem(1)
        val rejectMenuString = SpannableString("Reject")
        rejectMenuString.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#A0A0A0")
            )
            , 0, rejectMenuString.length, 0
        )
        rejectMenuItem.title = rejectMenuString

        popup.show()

        // Listeners are attached after show(), which works because clicks can only arrive once the
        // popup is on screen.
        acceptMenuItem.setOnMenuItemClickListener(AcceptFriendAction(adapter, position))
        rejectMenuItem.setOnMenuItemClickListener(RejectFriendAction(adapter, position))

    }
}
