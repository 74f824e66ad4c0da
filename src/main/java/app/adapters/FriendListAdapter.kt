/*
 * Lists Result entries with the name as title and the phone number in parentheses as subtitle.
 * Each bind attaches debounced handlers that report the row position to itemClickListener: a tap
 * on the row goes to onDetailClick and a tap on valueText goes to onMenuClick. The listener is
 * read from the adapter when a tap happens, so replacing itemClickListener affects rows that are
 * already bound.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import com.zalvaria.data.api.model.Result
import app.databinding.FriendItemBinding
import com.pristyn.exact.R

class FriendListAdapter(
    var context: Context?,
    var arrayList: ArrayList<Result>,
    var itemClickListener: FriendListClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Points at the binding of the most recently bound row; it is reassigned on every bind and
     * unset before the first bind.
     */
    lateinit var friendListCellBinding: FriendItemBinding

    /**
     * Both callbacks get the adapter position captured when the row was bound.
     */
    interface FriendListClickListener {

        fun onMenuClick(position: Int)
        fun onDetailClick(position: Int)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.friend_list_cell, parent,
            false, null
        )
        return FriendViewHolder(binding)
    }

    inner class FriendViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        friendListCellBinding = (holder as FriendViewHolder).binding as FriendItemBinding
        friendListCellBinding.subtitleText.text = "(${arrayList[position].phoneNumber})"
        friendListCellBinding.titleText.text = arrayList[position].name
        friendListCellBinding.rootLayout.setDebouncedClick(FriendDetailClick(this, position))
        friendListCellBinding.valueText.setDebouncedClick(FriendMenuClick(this, position))
        /**
         * Only the last row hides its divider; every other row sets it back to visible, because
         * recycled holders keep their earlier visibility.
         */
        if (position == arrayList.size - 1) {
            friendListCellBinding.dividerView.visibility = View.GONE
        } else {
            friendListCellBinding.dividerView.visibility = View.VISIBLE

        }


    }


}
