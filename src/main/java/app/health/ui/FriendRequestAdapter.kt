/*
 * Lists incoming friend requests, each row showing the sender's name and phone number with accept
 * and reject buttons. The buttons forward the row's bind-time position to FriendRequestListener
 * through AcceptClickAction and RejectClickAction. The divider under each row is hidden only on
 * the last row.
 */
package app.health.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import com.zalvaria.data.api.model.FriendRequestListResult
import app.databinding.FriendRequestBinding
import com.pristyn.exact.R
import java.util.ArrayList

class FriendRequestAdapter(
    var context: Context,
    var requests: ArrayList<FriendRequestListResult>,
    var listener: FriendRequestListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This field is overwritten on every bind, so it holds whichever row was bound most recently.
     */
    lateinit var friendListCellBinding: FriendRequestBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // It inflates with the adapter's context and as a generic ViewDataBinding, which
        // onBindViewHolder later casts to FriendRequestBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.new_friend_request_item_layout, parent, false, null
        )
        return FriendRequestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return requests.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FriendRequestViewHolder
        friendListCellBinding = viewHolder.binding as FriendRequestBinding
        friendListCellBinding.secondaryText.text = "("+requests[position].senderPhoneNumber+")"
        friendListCellBinding.primaryText.text = requests[position].senderName
        friendListCellBinding.leftButton.setDebouncedClick(AcceptClickAction(this, position))
        // With three requests, only position 2 hides centerView. Setting both states keeps a
        // recycled last row from leaving its divider hidden elsewhere.
        if (position == requests.size - 1) {
            (viewHolder.binding as FriendRequestBinding).centerView.visibility = View.GONE
        } else {
            (viewHolder.binding as FriendRequestBinding).centerView.visibility = View.VISIBLE
        }
        friendListCellBinding.rightButton.setDebouncedClick(RejectClickAction(this, position))
    }

    inner class FriendRequestViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface FriendRequestListener {
        fun onAccept(position: Int)
        fun onReject(position: Int)
    }
}
