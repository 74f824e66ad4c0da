/*
 * Lists incoming friend requests and shows each sender's phone number. Tapping a row's valueText,
 * through a debounced handler, opens an AlertDialog titled Friend Request that offers Accept or
 * Decline. Choosing one calls onAccept or onDecline on the listener with the position captured at
 * bind time. The close button dismisses the dialog without any callback.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import com.zalvaria.data.api.model.FriendRequestResult
import app.databinding.ValueRowBinding
import com.pristyn.exact.R

class FriendRequestAdapter(
    val context: Context?,
    val arrayList: ArrayList<FriendRequestResult>,
    val itemClickListener: FriendRequestClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last bound row's binding and is overwritten on each bind.
     */
    lateinit var friendListCellBinding: ValueRowBinding

    override fun getItemCount(): Int {
        return arrayList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.friend_list_cell, parent,
            false, null
        )
        return FriendRequestViewHolder(binding)
    }

    inner class FriendRequestViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as FriendRequestViewHolder)
        friendListCellBinding = holder.binding as ValueRowBinding
        friendListCellBinding.subtitleText.text = arrayList[position].senderPhoneNumber
        friendListCellBinding.valueText.setDebouncedClick {
            // The dialog uses the row view's context rather than the adapter's nullable context.
            val dialog = AlertDialog.Builder(holder.itemView.context).setTitle("Friend Request")
            val items = arrayOf("Accept", "Decline")
            // A null listener on the neutral button simply dismisses the dialog.
            dialog.setNeutralButton("close", null)
            // which is the index into items, so 0 is Accept and 1 is Decline; reordering the array
            // means changing these branches too.
            dialog.setItems(items) { _, which ->
                when (which) {
                    0 -> {
                        itemClickListener.onAccept(position)
                    }
                    1 -> {
                        itemClickListener.onDecline(position)
                    }

                }
            }.show()


        }

    }

    interface FriendRequestClickListener {
        fun onAccept(position: Int)
        fun onDecline(position: Int)

    }
}
