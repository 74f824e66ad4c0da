package app.health.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import com.zalvaria.data.api.model.FriendRequestListResult
import com.zalvaria.databinding.NewFriendRequestItemLayoutBinding
import com.pristyn.exact.R
import p2.a_2
import java.util.ArrayList

class FriendRequestAdapter(
    var context: Context,
    var requests: ArrayList<FriendRequestListResult>,
    var listener: FriendRequestListener
) : RecyclerView.e_2<RecyclerView.b0_2>() {

    /**
     * Holds only the most recently bound row; rows clicked later still use the position they
     * captured.
     */
    lateinit var friendListCellBinding: NewFriendRequestItemLayoutBinding

    override fun f(parent: ViewGroup): RecyclerView.b0_2 {
        val binding = androidx.databinding.c_2.c(
            LayoutInflater.from(
                context
            ), R.layout.new_friend_request_item_layout, parent, false, null
        )
        return FriendRequestViewHolder(binding)
    }

    override fun a(): Int {
        return requests.size
    }

    override fun e(holder: RecyclerView.b0_2, position: Int) {
        val viewHolder = holder as FriendRequestViewHolder
        friendListCellBinding = viewHolder.binding as NewFriendRequestItemLayoutBinding
        // The phone number is shown in parentheses, e.g. "(12345)".
        friendListCellBinding.secondaryText.text = "("+requests[position].senderPhoneNumber+")"
        friendListCellBinding.primaryText.text = requests[position].senderName
        friendListCellBinding.btnAccept.setDebouncedClick(AcceptClickAction(this, position))
        // Hides the divider on the last row only; others set it visible again because holders are
        // reused.
        if (position == requests.size - 1) {
            (viewHolder.binding as NewFriendRequestItemLayoutBinding).divider.visibility = View.GONE
        } else {
            (viewHolder.binding as NewFriendRequestItemLayoutBinding).divider.visibility = View.VISIBLE
        }
        friendListCellBinding.btnReject.setDebouncedClick(RejectClickAction(this, position))
    }

    inner class FriendRequestViewHolder(val binding: a_2) :
        RecyclerView.b0_2((binding as ViewDataBinding).V)

    interface FriendRequestListener {
        fun onAccept(position: Int)
        fun onReject(position: Int)
    }
}
